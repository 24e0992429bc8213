/*
 * Wraps an AdlantisView built from the publisher id. setADProviderListener turns both view
 * callbacks into ADProviderListener calls that carry this wrapper and the view, requestAD asks the
 * view for ads, and shutdown stops it. A failure asks the caller to request again.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import jp.adlantis.android.AdlantisView;
import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;

public class AdLantis implements ADProvider{
	private AdlantisView _adView;
	public AdLantis(Activity activity,String adlantisPublisherId){
		_adView=new AdlantisView(activity,adlantisPublisherId);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setAdRequestListener(new AdlantisView.AdRequestListener(){
			public void onReceiveAd(AdlantisView arg0) {
				listener.onReceiveAD(AdLantis.this,_adView);
			}
			public void onFailedToReceiveAd(AdlantisView arg0) {
				listener.onFailedToReceiveAD(AdLantis.this);
			}});
	}
	public void requestAD() {
		_adView.requestAds();
	}
	public boolean retryOnFailedRequest() {
		return true;
	}
	public void shutdown() {
		_adView.stop();
	}
}
