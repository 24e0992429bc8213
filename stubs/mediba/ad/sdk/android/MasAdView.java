/*
 * Stand-in for mediba's SDK banner (the ad network can't be had here): a blank banner that answers
 * start() at once, failing where the key is missing, and is silent once stopped.
 * The size names the network's banner format; the blank banner here has one.
 */
package mediba.ad.sdk.android;

import android.content.Context;
import android.widget.ImageView;

public class MasAdView extends ImageView {
	public interface MasAdListener {
		void onReceiveAd(MasAdView view);
		void onFailedToReceiveAd(MasAdView view);
	}

	private final String _key;
	private MasAdListener _listener;

	public MasAdView(Context context, String key, String size) {
		super(context);
		_key = key;
		setBackgroundColor(0xFFCC0066);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
	public void setAdListener(MasAdListener listener) {
		_listener = listener;
	}
	public void start() {
		if (_listener == null) {
			return;
		}
		if (_key == null || _key.length() == 0) {
			_listener.onFailedToReceiveAd(this);
		} else {
			_listener.onReceiveAd(this);
		}
	}
	public void stop() {
		_listener = null;
	}
}
