/*
 * Stand-in for mediba ad's SDK banner (the ad network can't be had here): a blank banner that answers
 * start() at once, failing where the sid is missing, and is silent once stopped.
 */
package mediba.ad.sdk.android.openx;

import android.content.Context;
import android.widget.ImageView;

public class MasAdView extends ImageView {
	public interface MasAdListener {
		void onReceiveAd(MasAdView view);
		void onFailedToReceiveAd(MasAdView view);
	}

	private final String _sid;
	private MasAdListener _listener;

	public MasAdView(Context context, String sid) {
		super(context);
		_sid = sid;
		setBackgroundColor(0xFF666699);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
	public void setAdListener(MasAdListener listener) {
		_listener = listener;
	}
	public void start() {
		if (_listener == null) {
			return;
		}
		if (_sid == null || _sid.length() == 0) {
			_listener.onFailedToReceiveAd(this);
		} else {
			_listener.onReceiveAd(this);
		}
	}
	public void stop() {
		_listener = null;
	}
}
