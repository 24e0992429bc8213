/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity, which is not in this project: a plain
 * Activity that remembers the running instance for getActivity(). No native library, no GL view.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	private static Cocos2dxActivity sActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sActivity = this;
	}

	public static Cocos2dxActivity getActivity() {
		return sActivity;
	}
}
