/*
 * Stand-in for AdMaker's SDK banner (the ad network can't be had here): a blank banner that answers
 * start() at once, failing where an id is missing, and is silent once stopped.
 */
package jp.co.nobot.libAdMaker;

import android.content.Context;
import android.widget.ImageView;

public class libAdMaker extends ImageView {
	public interface AdMakerListener {
		void onReceiveAdMaker(libAdMaker view);
		void onFailedToReceiveAdMaker(libAdMaker view);
	}

	private final String _adId;
	private final String _mediaId;
	private final String _siteId;
	private AdMakerListener _listener;

	public libAdMaker(Context context, String adId, String mediaId, String siteId) {
		super(context);
		_adId = adId;
		_mediaId = mediaId;
		_siteId = siteId;
		setBackgroundColor(0xFF00AAAA);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
	public void setAdMakerListener(AdMakerListener listener) {
		_listener = listener;
	}
	public void start() {
		if (_listener == null) {
			return;
		}
		if (_adId == null || _adId.length() == 0
				|| _mediaId == null || _mediaId.length() == 0
				|| _siteId == null || _siteId.length() == 0) {
			_listener.onFailedToReceiveAdMaker(this);
		} else {
			_listener.onReceiveAdMaker(this);
		}
	}
	public void stop() {
		_listener = null;
	}
}
