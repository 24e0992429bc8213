/*
 * Stand-in for the maker's notice service, which can't be had here: show() always tells that
 * there is no new notice.
 */
package jp.maru.android.appnotifier;

import android.app.Activity;
import android.app.AlertDialog;

public class AppNotifier {

	public static void show(Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage("新しいお知らせはありません")
				.setPositiveButton("OK", null)
				.show();
	}
}
