/*
 * Shows the splash layout, then after 500 ms starts Hopping and finishes itself, so Back does not
 * return to the splash.
 */
package jp.zalleno.android.hopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // This must come before setContentView, or Android throws an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		
		Handler hdl = new Handler();
		hdl.postDelayed(new splashHandler(), 500);
	}
	
	class splashHandler implements Runnable {
		public void run() {
			Intent intent = new Intent(getApplication(), Hopping.class);
			startActivity(intent);
			
			SplashActivity.this.finish();
		}
	}
}
