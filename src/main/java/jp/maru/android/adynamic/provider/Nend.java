/*
 * Wraps a NendAdView built from an API key and a size. Callbacks are relayed with this wrapper and
 * the view, requestAD calls loadAd, and a failure asks for a retry. shutdown only pauses the view;
 * it does not stop it.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;

import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;
import net.nend.android.NendAdView;

public class Nend implements ADProvider{
	private NendAdView _adView;
	public Nend(Activity activity,String nendApiKey,String nendSize){
		_adView=new NendAdView(activity,nendApiKey,nendSize);
	}
	public void setADProviderListener(final ADProviderListener listener){
		_adView.setListener(new NendAdView.NendAdListener(){
			public void onReceiveAd(NendAdView arg0) {
				listener.onReceiveAD(Nend.this,_adView);
			}
			public void onFailedToReceiveAd(NendAdView arg0) {
				listener.onFailedToReceiveAD(Nend.this);
			}});
	}
	public void requestAD() {
		_adView.loadAd();
	}
	public boolean retryOnFailedRequest() {
		return true;
	}
	public void shutdown() {
		_adView.pause();
	}
}
