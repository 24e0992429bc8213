/*
 * Adapts a banner-size AdView to ADProvider. Success and failure are forwarded to the listener,
 * with the view on success, and each requestAD loads a new AdRequest. shutdown parks the view in a
 * static field, and the next AdMob constructor destroys it.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;

public class AdMob implements ADProvider{
	private AdView _adView;
	private static AdView _oldAdView;
	private Activity _activity;
	public AdMob(Activity activity,String adMobPublisherId){
		// Destroys the view parked by the previous instance's shutdown, so at most one parked view
		// waits at a time.
		if(_oldAdView != null){
			_oldAdView.destroy();
			_oldAdView=null;
		}
		_activity=activity;
		_adView=new AdView(_activity, AdSize.BANNER, adMobPublisherId);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setAdListener(new AdListener(){

			@Override
			public void onDismissScreen(Ad arg0) {
			}

			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
				listener.onFailedToReceiveAD(AdMob.this);
			}

			@Override
			public void onLeaveApplication(Ad arg0) {
			}

			@Override
			public void onPresentScreen(Ad arg0) {
			}

			@Override
			public void onReceiveAd(Ad arg0) {
				listener.onReceiveAD(AdMob.this,_adView);
			}

		});
	}
	public void requestAD() {
		AdRequest adRequest = new AdRequest();
		_adView.loadAd(adRequest);
	}
	public boolean retryOnFailedRequest() {
		return true;
	}
	public void shutdown() {
		// Detaching the listener stops the parked view from calling back into a provider that is
		// no longer used.
		_adView.setAdListener(null);
		_oldAdView=_adView;
	}
}
