/*
 * Drives MaAdCoreView against AdServer. Each test puts a banner answer at /adk/bget/, calls
 * loadRequest and waits on listener counters, then checks the views built, the URLs requested or
 * the intent started. Answers are line-based key:value text, and the ads-server.example URLs reach
 * the local server through the proxy setting.
 */
package jp.maru.android.maad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaAdCoreViewTest {

	/**
	 * This is the path banners are fetched from, as the recorded URLs show.
	 */
	private static final String BGET = "/adk/bget/";

	private AdServer server;
	private Activity activity;
	private MaAdCoreView view;
	private final AtomicInteger received = new AtomicInteger();
	private final AtomicInteger failed = new AtomicInteger();

	@Before
	public void setUp() throws Exception {
		// The server is built first, so the proxy is in place before any view makes a request.
		server = new AdServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = newView();
	}

	/**
	 * Every view built here shares the two counters, so a second view adds to the same totals.
	 */
	private MaAdCoreView newView() {
		MaAdCoreView view = new MaAdCoreView(activity);
		view.setMid("m1");
		view.setMaAdListener(new MaAdListener() {
			public void onReceiveMaAd(MaAdCoreView v) {
				received.incrementAndGet();
			}
			public void onFailedToReceiveMaAd(MaAdCoreView v) {
				failed.incrementAndGet();
			}
		});
		return view;
	}

	@After
	public void tearDown() {
		view.shutdown();
		server.stop();
	}

	@Test
	public void imageBannerIsShownScaledToFitTheBanner() throws Exception {
		server.answer(BGET, "link:http://shop.example/app\nimg:http://ads-server.example/b.png\n");
		// The asserts expect scale = min(320·d/640, H·d/50) = d/2, which holds when the width
		// limit is 320 and the height limit is at least 25. That gives 320·d by 25·d.
		server.image("/b.png", 640, 50);
		view.loadRequest();
		AdServer.await(() -> received.get() > 0);
		assertEquals(1, received.get());
		MaAdImageView image = (MaAdImageView) view.getChildAt(0);
		float density = activity.getResources().getDisplayMetrics().scaledDensity;
		// (int) truncates just as the cast in MaAdImageView does, so fractional densities still
		// match.
		assertEquals((int) (320 * density), image.getDrawable().getIntrinsicWidth());
		assertEquals((int) (25 * density), image.getDrawable().getIntrinsicHeight());
		// Only the start is fixed: carrier, media_code from setMid("m1"), then the package.
		assertTrue(server.requested.get(0).startsWith("http://ads-server.example/adk/bget/?carrier=a&media_code=m1&package="));
	}

	@Test
	public void textBannerShowsItsColoursAndThenItsIcon() throws Exception {
		// The colours come without '#'; the asserts expect blue for bgcolor and red for fontcolor.
		server.answer(BGET, "link:http://shop.example/app\ntext:遊んでね\nfontcolor:FF0000\nbgcolor:0000FF\nicon:http://ads-server.example/i.png\n");
		server.image("/i.png", 40, 40);
		view.loadRequest();
		AdServer.await(() -> received.get() > 0);
		// The text banner is shown before its icon arrives, so its first child is still the
		// TextView.
		MaAdTextView banner = (MaAdTextView) view.getChildAt(0);
		assertEquals(Color.BLUE, ((ColorDrawable) banner.getBackground()).getColor());
		TextView text = (TextView) banner.getChildAt(0);
		assertEquals("遊んでね", text.getText().toString());
		assertEquals(Color.RED, text.getCurrentTextColor());
		// The icon arrives later, through its own download thread and a posted runnable, so it
		// gets a separate wait.
		AdServer.await(() -> banner.getChildCount() == 2);
		assertTrue(banner.getChildAt(0) instanceof MaAdImageView);
		assertEquals(0, failed.get());
	}

	@Test
	public void anHttpErrorOrAnAnswerWithoutALinkFails() throws Exception {
		// With no answer set the server returns 404, which must fail.
		view.loadRequest();
		AdServer.await(() -> failed.get() > 0);
		assertEquals(0, received.get());

		// The second case returns 200 with no link line, which must fail too.
		server.answer(BGET, "text:no link\n");
		// A fresh view is used; because the counters are shared, the second failure brings failed
		// to 2.
		MaAdCoreView other = newView();
		other.loadRequest();
		AdServer.await(() -> failed.get() > 1);
		// The extra view is shut here, since tearDown shuts only view.
		other.shutdown();
		assertEquals(2, failed.get());
	}

	@Test
	public void clickReportsTheLinkThenOpensIt() throws Exception {
		server.answer(BGET, "link:http://shop.example/app?a=1\ntext:tap\n");
		// The click endpoint needs only a 200, so its body is empty.
		server.answer("/adk/click/", "");
		view.loadRequest();
		AdServer.await(() -> received.get() > 0);
		view.performClick();
		// requested.get(1) is the click report, which follows the banner fetch at index 0.
		AdServer.await(() -> server.requested.size() > 1);
		assertTrue(server.requested.get(1).startsWith("http://ads-server.example/adk/click/?carrier=a&media_code=m1"));
		// The link goes URL-encoded as the last parameter: ':' becomes %3A, '/' %2F, '?' %3F and
		// '=' %3D.
		assertTrue(server.requested.get(1).endsWith("&url=http%3A%2F%2Fshop.example%2Fapp%3Fa%3D1"));
		// The browser intent may come only after the report, so the test waits for it.
		AdServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://shop.example/app?a=1", open.getDataString());
	}
}
