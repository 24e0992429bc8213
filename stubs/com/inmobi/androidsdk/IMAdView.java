/*
 * Stand-in for InMobi's SDK banner (the ad network can't be had here): a blank banner that
 * answers a request at once, failing where the app id is missing.
 */
package com.inmobi.androidsdk;

import android.app.Activity;
import android.widget.ImageView;

public class IMAdView extends ImageView {
	private final String _appId;
	private IMAdListener _listener;

	public IMAdView(Activity activity, int adSize, String appId) {
		super(activity);
		_appId = appId;
		setBackgroundColor(0xFFFF9900);
		setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}
	public void setIMAdListener(IMAdListener listener) {
		_listener = listener;
	}
	public void setIMAdRequest(IMAdRequest request) {
	}
	/**
	 * This answers at once; InMobi's SDK fetches over the network first.
	 */
	public void loadNewAd() {
		if (_listener == null) {
			return;
		}
		if (_appId == null || _appId.length() == 0) {
			_listener.onAdRequestFailed(this, IMAdRequest.ErrorCode.INVALID_APP_ID);
		} else {
			_listener.onAdRequestCompleted(this);
		}
	}
}
