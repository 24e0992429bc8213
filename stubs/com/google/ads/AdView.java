/*
 * Stand-in for AdMob's SDK banner (the ad network can't be had here): a blank banner that answers
 * a request at once, failing where the publisher id is missing.
 */
package com.google.ads;

import android.app.Activity;
import android.widget.ImageView;

public class AdView extends ImageView implements Ad {
	private final String _publisherId;
	private AdListener _listener;

	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		_publisherId = publisherId;
		setBackgroundColor(0xFF3366CC);
		setMinimumHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
	}
	public void setAdListener(AdListener listener) {
		_listener = listener;
	}
	/**
	 * This answers synchronously within loadAd, whereas AdMob fetches the ad over the network and
	 * calls back later.
	 */
	public void loadAd(AdRequest request) {
		if (_listener == null) {
			return;
		}
		if (_publisherId == null || _publisherId.length() == 0) {
			_listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.INVALID_REQUEST);
		} else {
			_listener.onReceiveAd(this);
		}
	}
	public void destroy() {
		_listener = null;
	}
}
