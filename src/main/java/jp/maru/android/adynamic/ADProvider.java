/*
 * The wrappers register their network callback only in setADProviderListener, so it must be set
 * before requestAD; shutdown ends the banner.
 */
package jp.maru.android.adynamic;

/**
 * One ad network's banner, made by ADProviderFactory.
 */
public interface ADProvider {
	public void setADProviderListener(ADProviderListener listener);
	public void requestAD();
	/** Whether the caller should request again after a failure. */
	public boolean retryOnFailedRequest();
	public void shutdown();
}
