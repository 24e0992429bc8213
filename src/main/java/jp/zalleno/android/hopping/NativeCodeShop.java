/*
 * Shows one-button message dialogs for shop results. Each of the five wrappers passes one fixed
 * message string to showDialog.
 */
package jp.zalleno.android.hopping;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeCodeShop {

	private static String LEVEL_UP_LIFE  = "ハートのレベルが上がりました！";
	private static String LEVEL_UP_JUMP = "ジャンプ力が上がりました！";
    private static String LEVEL_UP_ROCKET = "ロケットの性能が上がりました！";
	private static String ERROR_STRING_LEVEL = "これ以上レベルは上げられません";
	private static String ERROR_STRING_COIN = "コインが足りません";
	
	public static void showAlertLevelUpLife() {
		showDialog(LEVEL_UP_LIFE);
	}	
	public static void showAlertLevelUpJump() {
		showDialog(LEVEL_UP_JUMP);
	}
	public static void showAlertLevelUpRocket() {
		showDialog(LEVEL_UP_ROCKET);
	}
	public static void showAlertErrorLevel() {
		showDialog(ERROR_STRING_LEVEL);
	}
	public static void showAlertErrorCoin() {
		showDialog(ERROR_STRING_COIN );
	}
	
	/**
	 * Posts to the UI thread so that it is callable from other threads. The dialog has no title,
	 * and any message string is shown as given.
	 */
	public static void showDialog(String mes) {
		
		final Cocos2dxActivity activity = Cocos2dxActivity.getActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
			    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity); 
		        alertDialogBuilder.setMessage(mes);
		        alertDialogBuilder.setPositiveButton("はい",new DialogInterface.OnClickListener()
		        {
		        	public void onClick(DialogInterface dialog, int which) {
		        		// Dismisses the dialog explicitly on the single confirm button.
		        		dialog.dismiss();
		            }
		        });
		        AlertDialog alert = alertDialogBuilder.create();
		        alert.show();
		        
			}
		});		
		
	}
		
}
