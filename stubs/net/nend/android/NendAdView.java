/*
 * Stand-in for nend's SDK banner (the ad network can't be had here): a blank banner that answers
 * loadAd() at once, failing where the api key is missing, and is silent once stopped.
 * The size names the network's banner format; the blank banner here has one.
 */
package net.nend.android;

import android.content.Context;
import android.widget.ImageView;

public class NendAdView extends ImageView {
	public interface NendAdListener {
		void onReceiveAd(NendAdView view);
		void onFailedToReceiveAd(NendAdView view);
	}

	private final String _apiKey;
	private NendAdListener _listener;

	public NendAdView(Context context, String apiKey, String size) {
		super(context);
		_apiKey = apiKey;
		setBackgroundColor(0xFF99CC00);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
	public void setListener(NendAdListener listener) {
		_listener = listener;
	}
	public void loadAd() {
		if (_listener == null) {
			return;
		}
		if (_apiKey == null || _apiKey.length() == 0) {
			_listener.onFailedToReceiveAd(this);
		} else {
			_listener.onReceiveAd(this);
		}
	}
	public void pause() {
		_listener = null;
	}
}
