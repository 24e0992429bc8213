/*
 * Game activity. Once the cocos2d-x base class has run its onCreate, the activity initializes the
 * ScoreCenter singleton with itself.
 */
package jp.zalleno.android.hopping;

import android.os.Bundle;

import jp.maru.scorecenter.ScoreCenter;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game activity. The game itself is native cocos2d-x code outside this project; it calls
 * NativeCodeLauncher and NativeCodeShop on this activity.
 */
public class Hopping extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScoreCenter.getInstance().initialize(this);
	}
}
