/* Stand-in for InMobi's SDK (the ad network can't be had here): what an IMAdView tells of its ads. */
package com.inmobi.androidsdk;

public interface IMAdListener {
	void onAdRequestCompleted(IMAdView view);
	void onAdRequestFailed(IMAdView view, IMAdRequest.ErrorCode error);
	void onShowAdScreen(IMAdView view);
	void onDismissAdScreen(IMAdView view);
	void onLeaveApplication(IMAdView view);
}
