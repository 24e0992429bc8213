/*
 * Builds the text banner at construction. As its own MaAdImageListener, it puts the icon in front
 * of the text once the icon's download succeeds.
 */
package jp.maru.android.maad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text banner: the text in its colour on its background, with the icon beside it once received.
 */
public class MaAdTextView extends LinearLayout implements MaAdImageListener{

	/**
	 * A Handler built with no looper argument posts to the thread that constructs this view, so
	 * the view has to be built on the main thread.
	 */
	private Handler _handler=new Handler();

	public MaAdTextView(Context context,String text,String fontColor,String backgroundColor) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		// parseColor throws IllegalArgumentException for a string it does not accept, such as one
		// with no leading '#'.
		setBackgroundColor(Color.parseColor(backgroundColor));
		TextView textView=new TextView(context);
		textView.setText(text);
		textView.setTextColor(Color.parseColor(fontColor));
		addView(textView);
	}

	public void onReceiveMaAdImage(final MaAdImageView view) {
		_handler.post(new Runnable(){
			public void run() {
				// Index 0 places the icon before the text; NativeCodeTest-style checks rely on
				// child 0 being the image.
				MaAdTextView.this.addView(view,0);
			}});
	}
	/**
	 * If the icon fails, the banner stays text-only.
	 */
	public void onFailedToReceiveMaAdImage(MaAdImageView view) {
	}
}
