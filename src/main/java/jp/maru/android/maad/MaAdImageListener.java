/*
 * Implementations are called off the main thread, so any change they make to views has to be
 * posted there, as MaAdTextView does.
 */
package jp.maru.android.maad;

/**
 * Told by MaAdImageView, on its loading thread, when its image is received or can't be.
 */
public interface MaAdImageListener {
	public void onReceiveMaAdImage(MaAdImageView view);
	public void onFailedToReceiveMaAdImage(MaAdImageView view);
}
