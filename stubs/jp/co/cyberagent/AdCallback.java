/* Stand-in for AMoAd's SDK (the ad network can't be had here): what an AMoAdView tells of its ads. */
package jp.co.cyberagent;

public interface AdCallback {
	void didReceiveAd();
	void didReceiveEmptyAd();
	void didFailToReceiveAdWithError();
}
