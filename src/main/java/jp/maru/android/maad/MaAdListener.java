package jp.maru.android.maad;

/**
 * Told by MaAdCoreView when a banner is shown or can't be.
 */
public interface MaAdListener {
	public void onReceiveMaAd(MaAdCoreView view);
	public void onFailedToReceiveMaAd(MaAdCoreView view);
}
