/* Stand-in for i-mobile's SDK (the ad network can't be had here): what an AdView tells of its ads. */
package jp.co.imobile.android;

public interface AdViewRequestListener {
	void onCompleted(AdRequestResult result, AdView view);
	void onFailed(AdRequestResult result, AdView view);
}
