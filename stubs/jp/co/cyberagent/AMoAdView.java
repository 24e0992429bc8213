/*
 * Stand-in for AMoAd's SDK banner (the ad network can't be had here): a blank banner that answers
 * a request at once, failing where the sid is missing.
 */
package jp.co.cyberagent;

import android.content.Context;
import android.widget.ImageView;

public class AMoAdView extends ImageView {
	private String _sid;
	private AdCallback _callback;

	public AMoAdView(Context context) {
		super(context);
		setBackgroundColor(0xFFCC3333);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
	public void setSid(String sid) {
		_sid = sid;
	}
	public void setCallback(AdCallback callback) {
		_callback = callback;
	}
	/**
	 * This answers within the call; AMoAd's SDK fetches over the network.
	 */
	public void requestFreshAd() {
		if (_callback == null) {
			return;
		}
		if (_sid == null || _sid.length() == 0) {
			_callback.didFailToReceiveAdWithError();
		} else {
			_callback.didReceiveAd();
		}
	}
}
