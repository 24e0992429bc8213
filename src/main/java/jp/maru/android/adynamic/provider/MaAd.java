/*
 * Wraps a MaAdCoreView whose mid is set from the key at construction, so every request carries it.
 * setADProviderListener relays the view's MaAdListener calls with this wrapper and the view,
 * requestAD calls loadRequest, and shutdown shuts the view down.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;
import jp.maru.android.maad.MaAdCoreView;
import jp.maru.android.maad.MaAdListener;

public class MaAd implements ADProvider{
	private MaAdCoreView _adView;
	public MaAd(Activity activity,String maadKey){
		_adView=new MaAdCoreView(activity);
		_adView.setMid(maadKey);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setMaAdListener(new MaAdListener(){
			public void onReceiveMaAd(MaAdCoreView arg0) {
				listener.onReceiveAD(MaAd.this,_adView);
			}
			public void onFailedToReceiveMaAd(MaAdCoreView arg0) {
				listener.onFailedToReceiveAD(MaAd.this);
			}});
	}
	public void requestAD() {
		_adView.loadRequest();
	}
	public boolean retryOnFailedRequest() {
		// The view refreshes itself.
		return false;
	}
	public void shutdown() {
		_adView.shutdown();
	}
}
