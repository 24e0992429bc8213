/*
 * Static entry points that show dialogs, open screens and report or show leaderboard scores for
 * the running game activity. Every method fetches the current Cocos2dxActivity and posts its work
 * to that activity's UI thread with runOnUiThread, so it can be called from a thread that is not
 * the UI thread. No instance state is held. The only shared value is the leaderboard key used by
 * both showRankings and reportScore, and the apps dialog's "yes" button chains into showApps.
 */
package jp.zalleno.android.hopping;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.maru.android.appnotifier.AppNotifier;
import jp.maru.scorecenter.ScoreCenter;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeCodeLauncher {

	//リーダーボードのキー
	private static final String SCORE_BOARD_ID = "jp.zalleno.android.hopping_scoreboard1";
	
	public static void showReviewAlert() {
		
		// The activity is looked up statically on each call instead of being passed in. Dialogs
		// and activity starts must happen on the UI thread, which is why the work is posted below.
		final Cocos2dxActivity activity = Cocos2dxActivity.getActivity();
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
				alertDialogBuilder.setTitle(R.string.app_name);
				// Joining with the system line separator splits the message onto two lines.
				alertDialogBuilder.setMessage("宜しければレビューを書いて"
						+System.getProperty("line.separator")+"頂けないでしょうか<(_ _)>");
		        alertDialogBuilder.setPositiveButton("レビューを書く", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						
						// Opens the store listing for this app's own package. If no installed app
						// handles the market scheme, the dialog only closes.
						Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
						Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
						try {
							activity.startActivity(gotoMarket);
						} catch (ActivityNotFoundException e) {
						}
					}
				});
		        // A null listener means this button only closes the dialog.
		        alertDialogBuilder.setNegativeButton("いいえ", null);
		        AlertDialog alert = alertDialogBuilder.create();
		        alert.show();
		        
			}
		});		
		
	}
	
	public static void showMargeAppsAlert() {
		
		final Cocos2dxActivity activity = Cocos2dxActivity.getActivity();
		
		activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
				alertDialogBuilder.setTitle(R.string.app_name);
				alertDialogBuilder.setMessage("他のマルジュアプリも" 
						+ System.getProperty("line.separator")+"遊んでみませんか？");
				
				alertDialogBuilder.setPositiveButton("はい", new DialogInterface.OnClickListener() {
					
					public void onClick(DialogInterface dialog, int which) {
						// This already runs on the UI thread, so showApps' runOnUiThread call runs
						// its runnable at once rather than queueing it.
						NativeCodeLauncher.showApps();
					}
				});
				alertDialogBuilder.setNegativeButton("いいえ", null);
				AlertDialog alert = alertDialogBuilder.create();
				alert.show();
			}
		});
	}
	
	public static void showAppNotifier() {
		
		final Activity activity = Cocos2dxActivity.getActivity();
		
		activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				AppNotifier.show(activity);
			}
		});
		
	}	
	
	public static void showApps() {
		
		final Cocos2dxActivity activity = Cocos2dxActivity.getActivity();
		
		activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				// An explicit intent to an activity class inside this app, so no intent resolution
				// is involved.
				Intent intent = new Intent(activity,MaruAppsActivity.class);
				activity.startActivity(intent);
			}
		});
		
	}

	public static void showRankings() {

		final Cocos2dxActivity activity = Cocos2dxActivity.getActivity();
		
		activity.runOnUiThread(new Runnable() {
			
			public void run() {
				
				ScoreCenter scoreCenter = ScoreCenter.getInstance();
				// This must use the same board key as reportScore, or the shown rankings will not
				// include the posted scores.
				scoreCenter.show(SCORE_BOARD_ID);
			}
		});
	}
	
	/**
	 * score is final so the anonymous Runnable can capture it.
	 */
	public static void reportScore(final long score) {
		
		final Cocos2dxActivity activity = Cocos2dxActivity.getActivity();
		
		activity.runOnUiThread(new Runnable() {
			
			public void run() {
				ScoreCenter scoreCenter = ScoreCenter.getInstance();
				// The score is sent as its decimal string, so 1234 is posted as "1234".
				scoreCenter.postScore(SCORE_BOARD_ID, String.valueOf(score));
			}
		});
	}
	
}
