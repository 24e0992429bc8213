/*
 * Shows a banner fetched from a server as an image or a colored text view, reloading on a Timer.
 * loadRequest schedules fireLoadRequest on the timer thread, which downloads a line-based response
 * and posts its parsing to the Handler's thread, then schedules the next run while active. Window
 * visibility pauses and resumes the cycle, and shutdown stops it. setMid must be called before
 * loadRequest.
 */
package jp.maru.android.maad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

public class MaAdCoreView extends FrameLayout implements MaAdImageListener{
	
	private static final String AD_BGET_URL="http://ads-server.example/adk/bget/?carrier=a&media_code=%s&package=%s&android_id=%s";
	private static final String AD_CLICK_URL="http://ads-server.example/adk/click/?carrier=a&media_code=%s&package=%s&android_id=%s&url=%s";
	private static final int DEFAULT_REFRESH_INTERVAL=12;
	static final float BANNER_MAX_WIDTH=320f;
	static final float BANNER_MAX_HEIGHT=50f;
	
	private Handler _handler=new Handler();
	private MaAdImageView _imageView;
	private MaAdTextView _textView;
	private MaAdListener _listener;
	private MaAdImageView _iconView;
	private Timer _timer=new Timer("MaAdCoreViewTimer");
	private TimerTask _loadTimerTask;
	private String _mid;
	private String _link;
	/**
	 * Seconds between loads; a response can raise it but never set it below
	 * DEFAULT_REFRESH_INTERVAL.
	 */
	private int _refreshInterval=DEFAULT_REFRESH_INTERVAL;
	private boolean _isActive=true;

	public MaAdCoreView(Context context) {
		super(context);
		init();
	}

	private void init(){
		setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				clickBanner();
			}});
	}
	
	private void clickBanner(){
		new Thread(""){
			public void run(){
				reportClick();
			}
		}.start();
	}
	private void reportClick(){
		try {
			String packageName=getContext().getPackageName();
			String androidId=Settings.Secure.getString(getContext().getContentResolver(),Settings.Secure.ANDROID_ID);
			// A null ANDROID_ID is sent as an empty parameter.
			androidId=(androidId==null)?"":androidId;
			URL url=new URL(String.format(AD_CLICK_URL,_mid,packageName,androidId,URLEncoder.encode(_link,"UTF-8")));
			HttpURLConnection con= (HttpURLConnection) url.openConnection();
			int rCode=con.getResponseCode();
			// The browser opens only after a 200 answer; any other code or any exception ends the
			// click silently.
			if(HttpURLConnection.HTTP_OK!=rCode){
				throw new RuntimeException();
			}
			Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(this._link));
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			getContext().startActivity(intent);
		} catch (Exception e) {
			return;
		}
	}

	public void setMid(String mid){
		this._mid=mid;
	}
	
	public void setMaAdListener(MaAdListener listener){
		_listener=listener;
	}
	/**
	 * After cancel the timer is null, so later scheduleNextLoad calls create a task but never
	 * schedule it, and loading cannot restart, even through resume.
	 */
	public synchronized void shutdown(){
		_isActive=false;
		if(_imageView !=null){
			_imageView.shutdown();
		}
		if(_iconView != null){
			_iconView.shutdown();
		}
		if(_loadTimerTask !=null){
			_loadTimerTask.cancel();
		}
		if(_timer !=null){
			_timer.cancel();
		}
		_timer=null;
	}
	
	public synchronized void loadRequest(){
		if(_mid == null){
			throw new RuntimeException("mid is null");
		}
		// A pending task means a load is already queued, so repeated calls do not stack loads.
		if(_loadTimerTask == null){
			scheduleNextLoad(0);
		}
	}
	
	private void fireLoadRequest(){
		HttpURLConnection con=null;
		try {
			String packageName=getContext().getPackageName();
			String androidId=Settings.Secure.getString(getContext().getContentResolver(),Settings.Secure.ANDROID_ID);
			androidId=(androidId==null)?"":androidId;
			URL url=new URL(String.format(AD_BGET_URL,_mid,packageName,androidId));
			con= (HttpURLConnection) url.openConnection();
			int rCode=con.getResponseCode();
			if(HttpURLConnection.HTTP_OK != rCode){
				throw new RuntimeException();
			}
			byte[] buff=new byte[512];
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			InputStream is=con.getInputStream();
			int readSize=0;
			while((readSize=is.read(buff))!=-1){
				baos.write(buff,0,readSize);
			}
			is.close();
			String lines=baos.toString("Shift_JIS");
			if(lines.trim().length() == 0){
				throw new RuntimeException();
			}
			final StringTokenizer tokenizer = new StringTokenizer(lines,"\r\n");
			// With CR and LF as delimiters, blank lines give no tokens, so at least two non-empty
			// lines are required.
			if(tokenizer.countTokens()<2){
				throw new RuntimeException();
			}
			_handler.post(new Runnable(){
				public void run() {
					try {
						if(_imageView !=null){
							_imageView.shutdown();
						}
						if(_iconView != null){
							_iconView.shutdown();
						}
						// The old banner is removed before parsing, so a bad response leaves this
						// view empty.
						MaAdCoreView.this.removeAllViews();
						_imageView=null;
						_textView=null;
						_iconView=null;
						_link=null;

						String text=null;
						String fontColor=null;
						String backgroundColor=null;
						URL iconURL=null;
						URL imageURL=null;
						String refresh=null;
						
						while(tokenizer.hasMoreTokens()){
							String line=tokenizer.nextToken().trim();
							final String lowerLine=line.toLowerCase();
							if(lowerLine.startsWith("link:")){
								_link=(line.substring(5)).trim();
							}else if(lowerLine.startsWith("text:")){
								// Both <br> and // in the text become line breaks.
								text=line.substring(5).trim().replace("<br>","\n").replace("//","\n");
							}else if(lowerLine.startsWith("icon:")){
								iconURL=new URL(line.substring(5).trim());
							}else if(lowerLine.startsWith("img:")){
								imageURL=new URL(line.substring(4).trim());
							}else if(lowerLine.startsWith("fontcolor:")){
								fontColor=line.substring(10).trim();
							}else if(lowerLine.startsWith("bgcolor:")){
								backgroundColor=line.substring(8).trim();
							}else if(lowerLine.startsWith("backgroundcolor:")){
								backgroundColor=line.substring(16).trim();
							}else if(lowerLine.startsWith("refresh:")){
								refresh=line.substring(8).trim();
							}
						}
						//バナー表示処理
						if(imageURL!=null){
							// An image takes precedence over text, and this view is passed as the
							// image view's listener.
							_imageView=new MaAdImageView(getContext(),imageURL,MaAdCoreView.this);
						}else if(text!=null){
							// A color must be exactly six hex digits, or it falls back to white
							// text on black.
							if(fontColor==null || fontColor.length()!=6 || !fontColor.matches("[0-9a-fA-F]{6}")){
								fontColor="FFFFFF";
							}
							if(backgroundColor==null || backgroundColor.length()!=6 || !backgroundColor.matches("[0-9a-fA-F]{6}")){
								backgroundColor="000000";
							}
							DisplayMetrics metrics =new DisplayMetrics();
							WindowManager windowManager=(WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
							windowManager.getDefaultDisplay().getMetrics(metrics);
							_textView=new MaAdTextView(getContext(),text,"#"+fontColor,"#"+backgroundColor);
							// The text banner is 320 by 50 scaled pixels, e.g. 640 by 100 px at
							// scaledDensity 2.0.
							MaAdCoreView.this.addView(_textView,new FrameLayout.LayoutParams((int)(BANNER_MAX_WIDTH*metrics.scaledDensity),(int)(BANNER_MAX_HEIGHT*metrics.scaledDensity)));
							_listener.onReceiveMaAd(null);
							if(iconURL!=null){
								// The icon's result goes to the text view, not to this view.
								_iconView=new MaAdImageView(getContext(),iconURL,_textView);
							}
						}
						if(refresh!=null){
							int tmpInterval=Integer.parseInt(refresh);
							// Values below 12 are raised to 12, e.g. refresh:5 gives 12 seconds
							// and refresh:30 gives 30; a non-numeric value throws and is reported
							// as a failure.
							tmpInterval=(tmpInterval < DEFAULT_REFRESH_INTERVAL)?DEFAULT_REFRESH_INTERVAL:tmpInterval;
							_refreshInterval=tmpInterval;
						}
						// A response with no link, or with neither image nor text, is reported as
						// a failure even if views were already built.
						if(_link==null || ( _textView==null && _imageView==null)){
							throw new RuntimeException();
						}
					} catch (Exception e) {
						e.printStackTrace();
						_listener.onFailedToReceiveMaAd(null);
					}

				}});
		} catch (Exception e) {
			e.printStackTrace();
			// Network and format failures are reported on the Handler's thread; the finally block
			// still runs and schedules the next load.
			_handler.post(new Runnable(){
				public void run() {
					_listener.onFailedToReceiveMaAd(null);
				}});
			return;
		}finally{
			if(con!=null){
				con.disconnect();
			}
			// Clearing the task lets loadRequest and resume see that nothing is queued while the
			// view is inactive.
			_loadTimerTask=null;
			if(_isActive){
				// This can run before the posted runnable stores a new refresh value, so that
				// value may apply only from the following cycle.
				scheduleNextLoad(_refreshInterval*1000);
			}
		}
	}
	private synchronized void scheduleNextLoad(final int millisec){
		
		_loadTimerTask=new TimerTask(){
			public void run() {
				fireLoadRequest();
			}};
		if(_timer !=null){
			_timer.schedule(_loadTimerTask,millisec);
		}
	}
	
	/**
	 * Posts to the Handler's thread before changing views or calling the listener.
	 */
	public void onReceiveMaAdImage(final MaAdImageView view) {
		_handler.post(new Runnable(){
			public void run() {
				MaAdCoreView.this.addView(view,new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
				_listener.onReceiveMaAd(null);
			}});
	}
	public void onFailedToReceiveMaAdImage(MaAdImageView view) {
		_handler.post(new Runnable(){
			public void run() {
				_listener.onFailedToReceiveMaAd(null);
			}});
	}
	
	/**
	 * Only clears the flag, so an already queued load still runs once but schedules no other.
	 */
	private void pause(){
		_isActive=false;
	}
	private synchronized void resume(){
		if(!_isActive){
			_isActive=true;
			if(_loadTimerTask == null){
				scheduleNextLoad(0);
			}
		}
	}
	
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		switch(visibility){
			case View.GONE:
			case View.INVISIBLE:
				pause();
				break;
			case View.VISIBLE:
				resume();
				break;
		}
	}
}
