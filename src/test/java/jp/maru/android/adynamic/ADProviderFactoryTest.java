/*
 * Checks that ADProviderFactory knows each named network, returns null for unknown names, and that
 * each provider it builds reports through ADProviderListener. request() wires a listener that
 * files each provider into received or failed, then fires the request. The maad entry alone
 * reaches the local AdServer; the other views answer from their own code.
 */
package jp.maru.android.adynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jp.maru.android.maad.AdServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ADProviderFactoryTest {

	/**
	 * JUnit makes a new instance for every test, so each test gets its own activity and empty
	 * lists.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * CopyOnWriteArrayList lets callbacks add to the lists from other threads while the test reads
	 * them.
	 */
	private final List<ADProvider> received = new CopyOnWriteArrayList<ADProvider>();
	private final List<ADProvider> failed = new CopyOnWriteArrayList<ADProvider>();

	private ADProvider request(ADEntry entry) {
		ADProvider provider = ADProviderFactory.create(activity, entry);
		// The listener is set before requestAD, because the views only report to a listener
		// registered beforehand.
		provider.setADProviderListener(new ADProviderListener() {
			public void onReceiveAD(ADProvider p, View view) {
				// A receive with a null view is not counted, so each provider must also hand over
				// a real banner view.
				if (view != null) {
					received.add(p);
				}
			}
			public void onFailedToReceiveAD(ADProvider p) {
				failed.add(p);
			}
		});
		provider.requestAD();
		return provider;
	}

	@Test
	public void everySupportedNameGivesAProviderThatReceivesABanner() throws Exception {
		AdServer server = new AdServer();
		// The answer has a link and text but no image, so maad can report without a second
		// download.
		server.answer("/adk/bget/", "link:http://shop.example/app\ntext:maad\n");
		ADEntry[] entries = {
			new ADEntry("AdMob", "a1"), new ADEntry("admaker", "1", "2", "3"), new ADEntry("adlantis", "k"),
			new ADEntry("mediba", "k", "320x50"), new ADEntry("imobile", "11", "22"), new ADEntry("maad", "m1"),
			new ADEntry("nend", "k", "320x50"), new ADEntry("inmobi", "k"), new ADEntry("medibaad", "s"),
			new ADEntry("amoad", "s"),
		};
		for (ADEntry entry : entries) {
			assertTrue(ADProviderFactory.isSupportedProvider(entry.getProviderName()));
			ADProvider provider = request(entry);
			// Waits up to 5 s, running the main looper meanwhile; on timeout the assertion below
			// names the failing provider.
			AdServer.await(() -> received.contains(provider));
			assertTrue(entry.getProviderName(), received.contains(provider));
			provider.shutdown();
		}
		server.stop();
		// The check is made once, after all ten entries, so no provider may have failed along the
		// way.
		assertEquals(0, failed.size());
	}

	@Test
	public void unknownNameIsNotSupported() {
		assertFalse(ADProviderFactory.isSupportedProvider("adsense"));
		assertNull(ADProviderFactory.create(activity, new ADEntry("adsense", "k")));
	}

	@Test
	public void missingKeyFails() {
		// An empty API key should fail.
		ADProvider provider = request(new ADEntry("nend", "", "320x50"));
		// There is no await before this, so the test needs the failure to arrive during requestAD
		// itself.
		assertEquals(provider, failed.get(0));
		assertTrue(received.isEmpty());
	}
}
