/*
 * Wraps the openx MasAdView, a different class from the one Mediba uses, built from one sid.
 * Callbacks are relayed with this wrapper and the view, requestAD starts the view, shutdown stops
 * it, and failures are not retried.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;
import mediba.ad.sdk.android.openx.MasAdView;

public class MedibaAd implements ADProvider{
	private MasAdView _adView;
	public MedibaAd(Activity activity,String medibaSid){
		_adView=new MasAdView(activity,medibaSid);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setAdListener(new MasAdView.MasAdListener(){
			public void onReceiveAd(MasAdView arg0) {
				listener.onReceiveAD(MedibaAd.this,_adView);
			}
			public void onFailedToReceiveAd(MasAdView arg0) {
				listener.onFailedToReceiveAD(MedibaAd.this);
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
