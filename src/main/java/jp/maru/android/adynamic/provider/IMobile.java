/*
 * Adapts an AdView wrapped in a LinearLayout to ADProvider, and the listener always gets the
 * wrapper rather than the bare ad view. setADProviderListener must run before requestAD, because
 * requestAD calls the stored listener directly.
 */
package jp.maru.android.adynamic.provider;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import jp.co.imobile.android.AdRequestResult;
import jp.co.imobile.android.AdView;
import jp.co.imobile.android.AdViewRequestListener;
import jp.maru.android.adynamic.ADProvider;
import jp.maru.android.adynamic.ADProviderListener;

public class IMobile implements ADProvider{
	private AdView _adView;
	private LinearLayout _wrapView;
	private ADProviderListener _listener;
	public IMobile(Activity activity,String mediaId,String spotId){
		// Both ids must be decimal integer strings, or parseInt throws NumberFormatException out
		// of the constructor.
		int mediaIdInt=Integer.parseInt(mediaId);
		int spotIdInt=Integer.parseInt(spotId);
		_adView=AdView.create(activity,mediaIdInt,spotIdInt);
		DisplayMetrics metrics=new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        _wrapView =new LinearLayout(activity);
        // The ad fills the width and is 50 scaled pixels tall, e.g. 75 px at scaledDensity 1.5.
        _wrapView.addView(_adView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,(int)(50f*metrics.scaledDensity),1.0f));
	}
	public void setADProviderListener(final ADProviderListener listener){
		this._listener=listener;
		_adView.setOnRequestListener(new AdViewRequestListener(){

			@Override
			public void onFailed(AdRequestResult arg0, AdView arg1) {
				listener.onFailedToReceiveAD(IMobile.this);
			}

			@Override
			public void onCompleted(AdRequestResult arg0, AdView arg1) {
				listener.onReceiveAD(IMobile.this,_wrapView);
			}});
	}
	public void requestAD() {
		// The wrapper is reported as received before start, so the listener gets it at once and
		// again on onCompleted.
		_listener.onReceiveAD(IMobile.this,_wrapView);
		_adView.start();
	}
	public boolean retryOnFailedRequest() {
		return false;
	}
	public void shutdown() {
		_adView.stop();
	}
}
