/*
 * Stand-in for i-mobile's SDK banner (the ad network can't be had here): a blank banner that
 * answers start() at once, failing where the media or spot id is 0, and is silent once stopped.
 */
package jp.co.imobile.android;

import android.content.Context;
import android.widget.ImageView;

public class AdView extends ImageView {
	private final int _mediaId;
	private final int _spotId;
	private AdViewRequestListener _listener;

	private AdView(Context context, int mediaId, int spotId) {
		super(context);
		_mediaId = mediaId;
		_spotId = spotId;
		setBackgroundColor(0xFF33AA55);
	}
	public static AdView create(Context context, int mediaId, int spotId) {
		return new AdView(context, mediaId, spotId);
	}
	public void setOnRequestListener(AdViewRequestListener listener) {
		_listener = listener;
	}
	/**
	 * This answers within start(), whereas i-mobile's SDK fetches over the network.
	 */
	public void start() {
		if (_listener == null) {
			return;
		}
		if (_mediaId == 0 || _spotId == 0) {
			_listener.onFailed(AdRequestResult.PARAM_ERROR, this);
		} else {
			_listener.onCompleted(AdRequestResult.SUCCESS, this);
		}
	}
	public void stop() {
		_listener = null;
	}
}
