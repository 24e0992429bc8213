/*
 * Adapts an IMAdView to ADProvider: completed and failed requests go to the listener, with the
 * view on success, and screen events are ignored.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import com.inmobi.androidsdk.IMAdListener;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;

import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;

public class InMobi implements ADProvider{
	IMAdView _adView;
	public InMobi(Activity activity,String inmobiAppId){
        _adView=new IMAdView(activity,15,inmobiAppId);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setIMAdListener(new IMAdListener(){
			public void onAdRequestCompleted(IMAdView arg0) {
				listener.onReceiveAD(InMobi.this,_adView);
			}
			public void onAdRequestFailed(IMAdView arg0, IMAdRequest.ErrorCode arg1) {
				listener.onFailedToReceiveAD(InMobi.this);
			}
			public void onDismissAdScreen(IMAdView arg0) {
			}
			public void onLeaveApplication(IMAdView arg0) {
			}
			public void onShowAdScreen(IMAdView arg0) {
			}
		});
	}
	public void requestAD() {
		// Each call builds a new request with test mode off and loads a new ad into the same view.
		IMAdRequest adRequest = new IMAdRequest();
		adRequest.setTestMode(false);
		_adView.setIMAdRequest(adRequest);
		_adView.loadNewAd();
	}
	/**
	 * Always true here, unlike AMoAd and IMobile.
	 */
	public boolean retryOnFailedRequest() {
		return true;
	}
	public void shutdown() {
	}
}
