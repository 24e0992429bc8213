/*
 * Calls the static entry points of NativeCodeLauncher and NativeCodeShop with a Hopping running.
 * Each call posts a dialog to the main looper; shown() runs the posted work and returns the latest
 * dialog, and click() presses a button and runs what it posted. Results are checked through the
 * started intents, the dialog state and the texts.
 */
package jp.zalleno.android.hopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeCodeTest {

	private Hopping game;

	@Before
	public void startGame() {
		// The static calls get no activity passed in, so a Hopping has to exist before each test.
		game = Robolectric.buildActivity(Hopping.class).setup().get();
	}

	/** Runs what the call posted and returns the dialog it showed. */
	private static AlertDialog shown() {
		// Without idling, the posted dialog would not exist yet.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		// The idle runs what the button posted, such as startActivity.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void reviewOpensThisAppInTheMarketAndNoOnlyCloses() {
		NativeCodeLauncher.showReviewAlert();
		AlertDialog dialog = shown();
		assertEquals("Hopping", shadowOf(dialog).getTitle());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent market = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The positive button opens this package's page through a market: URI.
		assertEquals("market://details?id=jp.zalleno.android.hopping", market.getDataString());

		NativeCodeLauncher.showReviewAlert();
		dialog = shown();
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// The negative button starts nothing.
		assertNull(shadowOf(game).getNextStartedActivity());
	}

	@Test
	public void reviewWithoutAStoreAppOnlyCloses() {
		// With checkActivities(true), Robolectric throws ActivityNotFoundException when nothing
		// resolves the intent; the test expects the dialog simply to close.
		shadowOf(game.getApplication()).checkActivities(true);
		NativeCodeLauncher.showReviewAlert();
		AlertDialog dialog = shown();
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void otherAppsLeadsToTheAppsScreenLoadingTheAppsPage() {
		NativeCodeLauncher.showMargeAppsAlert();
		click(shown(), AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(game).getNextStartedActivity());

		NativeCodeLauncher.showMargeAppsAlert();
		click(shown(), AlertDialog.BUTTON_POSITIVE);
		Intent apps = shadowOf(game).getNextStartedActivity();
		assertEquals(MaruAppsActivity.class.getName(), apps.getComponent().getClassName());
		// The screen is built from the captured intent to check the page it loads.
		MaruAppsActivity screen = Robolectric.buildActivity(MaruAppsActivity.class, apps).setup().get();
		WebView webView = (WebView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://ads-server.example/apps/", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void noticesSayThereIsNoNewNotice() {
		NativeCodeLauncher.showAppNotifier();
		assertEquals("新しいお知らせはありません", shadowOf(shown()).getMessage());
	}

	@Test
	public void rankingsShowReportedScoresHighestFirstByValue() {
		// The scores are reported out of order. Sorting by value puts 3000 above 120, whereas
		// sorting as strings would put "120" first.
		NativeCodeLauncher.reportScore(120);
		NativeCodeLauncher.reportScore(3000);
		NativeCodeLauncher.reportScore(45);
		NativeCodeLauncher.showRankings();
		assertEquals("1. 3000\n2. 120\n3. 45", shadowOf(shown()).getMessage());
	}

	@Test
	public void shopMessageClosesOnYes() {
		NativeCodeShop.showAlertErrorCoin();
		AlertDialog dialog = shown();
		assertEquals("コインが足りません", shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}
}
