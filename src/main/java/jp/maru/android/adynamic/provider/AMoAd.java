/*
 * Adapts an AMoAdView banner to ADProvider: the constructor sets the sid, setADProviderListener
 * turns the SDK callbacks into onReceiveAD or onFailedToReceiveAD, and requestAD asks the view for
 * a fresh ad.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;
import android.util.Log;

import jp.co.cyberagent.AMoAdView;
import jp.co.cyberagent.AdCallback;
import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;

public class AMoAd implements ADProvider{
	private AMoAdView _adView;
	public AMoAd(Activity activity,String amoadSId){
		_adView=new AMoAdView(activity);
		_adView.setSid(amoadSId);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setCallback(new AdCallback(){

			@Override
			public void didReceiveEmptyAd() {
				// An empty ad is reported as a failure, the same as an error.
				listener.onFailedToReceiveAD(AMoAd.this);
				Log.w("","didReceiveEmptyAd");
			}

			@Override
			public void didReceiveAd() {
				listener.onReceiveAD(AMoAd.this,_adView);
			}

			@Override
			public void didFailToReceiveAdWithError() {
				listener.onFailedToReceiveAD(AMoAd.this);
				Log.w("","msdidFailToReceiveAdWithError");
				
			}});
	}
	public void requestAD() {
		_adView.requestFreshAd();
	}
	/**
	 * Always false, so a failed request is not retried for this provider.
	 */
	public boolean retryOnFailedRequest() {
		return false;
	}
	public void shutdown() {
		
	}
}
