/*
 * Receives each provider's outcome; onReceiveAD hands over the network's own banner view for the
 * receiver to place.
 */
package jp.maru.android.adynamic;

import android.view.View;

/**
 * Told by an ADProvider when its ad is received, with the banner view to show, or can't be.
 */
public interface ADProviderListener {
	public void onReceiveAD(ADProvider provider, View view);
	public void onFailedToReceiveAD(ADProvider provider);
}
