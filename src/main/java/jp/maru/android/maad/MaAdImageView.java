/*
 * Used both as an image banner and as a text banner's icon. The constructor starts the download at
 * once, so the listener must be ready before the view exists. shutdown only mutes the callbacks.
 */
package jp.maru.android.maad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads its image on a background thread, shows it scaled to fit the banner, then tells its
 * listener on that thread.
 */
public class MaAdImageView extends ImageView{

	/**
	 * This flag is volatile because shutdown writes it on the caller's thread while the loader
	 * thread reads it.
	 */
	private volatile boolean _isActive=true;

	public MaAdImageView(Context context,final URL url,final MaAdImageListener listener) {
		super(context);
		new Thread("MaAdImageView"){
			public void run(){
				try {
					InputStream is=url.openStream();
					Bitmap bitmap=BitmapFactory.decodeStream(is);
					is.close();
					float density=getResources().getDisplayMetrics().scaledDensity;
					// The scale keeps the aspect ratio, fits both limits and enlarges small images
					// too. With limits of 320 by 50 at density 1, a 640×50 image gives min(0.5,
					// 1.0) = 0.5 and a 320×25 bitmap.
					float scale=Math.min(MaAdCoreView.BANNER_MAX_WIDTH*density/bitmap.getWidth(),MaAdCoreView.BANNER_MAX_HEIGHT*density/bitmap.getHeight());
					setImageBitmap(Bitmap.createScaledBitmap(bitmap,(int)(bitmap.getWidth()*scale),(int)(bitmap.getHeight()*scale),true));
					if(_isActive){
						listener.onReceiveMaAdImage(MaAdImageView.this);
					}
				} catch (Exception e) {
					// Every failure lands here, including the NullPointerException that follows
					// when decodeStream returns null for data it cannot decode.
					if(_isActive){
						listener.onFailedToReceiveMaAdImage(MaAdImageView.this);
					}
				}
			}
		}.start();
	}

	public void shutdown(){
		_isActive=false;
	}
}
