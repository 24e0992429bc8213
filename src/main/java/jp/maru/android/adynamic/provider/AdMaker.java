/*
 * Wraps a libAdMaker view built from three ids. setADProviderListener relays its receive and
 * failure callbacks with this wrapper and the view, requestAD starts the view and shutdown stops
 * it. A failure is not to be retried, so the caller does not request again.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import jp.co.nobot.libAdMaker.libAdMaker;
import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;

public class AdMaker implements ADProvider{
	private libAdMaker _adView;
	public AdMaker(Activity activity,String adMakerId,String adMakerMedia,String adMakerSite){
		_adView=new libAdMaker(activity,adMakerId,adMakerMedia,adMakerSite);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setAdMakerListener(new libAdMaker.AdMakerListener(){
			public void onReceiveAdMaker(libAdMaker arg0) {
				listener.onReceiveAD(AdMaker.this,_adView);
			}
			public void onFailedToReceiveAdMaker(libAdMaker arg0) {
				listener.onFailedToReceiveAD(AdMaker.this);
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
