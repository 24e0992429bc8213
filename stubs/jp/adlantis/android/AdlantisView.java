/*
 * Stand-in for AdLantis's SDK banner (the ad network can't be had here): a blank banner that answers
 * requestAds() at once, failing where the publisher id is missing, and is silent once stopped.
 */
package jp.adlantis.android;

import android.content.Context;
import android.widget.ImageView;

public class AdlantisView extends ImageView {
	public interface AdRequestListener {
		void onReceiveAd(AdlantisView view);
		void onFailedToReceiveAd(AdlantisView view);
	}

	private final String _publisherId;
	private AdRequestListener _listener;

	public AdlantisView(Context context, String publisherId) {
		super(context);
		_publisherId = publisherId;
		setBackgroundColor(0xFF9933CC);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
	public void setAdRequestListener(AdRequestListener listener) {
		_listener = listener;
	}
	/**
	 * This answers within the call, whereas AdLantis's SDK fetches ads over the network.
	 */
	public void requestAds() {
		if (_listener == null) {
			return;
		}
		if (_publisherId == null || _publisherId.length() == 0) {
			_listener.onFailedToReceiveAd(this);
		} else {
			_listener.onReceiveAd(this);
		}
	}
	public void stop() {
		_listener = null;
	}
}
