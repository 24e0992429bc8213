/*
 * Shows one fixed web page. onCreate makes a WebView the whole content view and loads the apps URL
 * in it; nothing else is configured, so the WebView's default settings apply.
 */
package jp.zalleno.android.hopping;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The screen of the maker's other apps: their apps page in a WebView that fills the screen.
 */
public class MaruAppsActivity extends Activity {

	private static final String APPS_URL="http://ads-server.example/apps/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView=new WebView(this);
		setContentView(webView);
		webView.loadUrl(APPS_URL);
	}
}
