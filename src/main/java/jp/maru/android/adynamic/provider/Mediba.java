/*
 * Wraps the mediba MasAdView built from a key and a size string. setADProviderListener relays its
 * receive and failure calls with this wrapper and the view, requestAD starts the view, shutdown
 * stops it, and failures are not retried.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;
import mediba.ad.sdk.android.MasAdView;

public class Mediba implements ADProvider{
	private MasAdView _adView;
	public Mediba(Activity activity,String medibaKey,String medibaSize){
		_adView=new MasAdView(activity,medibaKey,medibaSize);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setAdListener(new MasAdView.MasAdListener(){
			public void onReceiveAd(MasAdView arg0) {
				listener.onReceiveAD(Mediba.this,_adView);
			}
			public void onFailedToReceiveAd(MasAdView arg0) {
				listener.onFailedToReceiveAD(Mediba.this);
			}});
	}
	public void requestAD() {
		_adView.start();
	}
	public boolean retryOnFailedRequest() {
		return false;
	}
	public void shutdown() {
		_adView.stop();
	}
}
