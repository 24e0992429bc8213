/*
 * Runs a local HTTP server that returns canned answers by path and sets this JVM's HTTP proxy to
 * it, so plain http URLs to any host land here. Tests build it first, add answers, let the code
 * run, read requested, and call stop so that later tests do not go through a dead proxy. await
 * drives Robolectric's main looper while background threads work.
 */
package jp.maru.android.maad;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/**
 * The maker's ad server for tests: answers each path with what was put there (404 otherwise),
 * keeps every URL asked for, and has the JVM's HTTP proxy pointed at it.
 */
public class AdServer {

	public final List<String> requested = new CopyOnWriteArrayList<String>();
	private final Map<String, byte[]> _answers = new ConcurrentHashMap<String, byte[]>();
	private final HttpServer _server;

	public AdServer() throws Exception {
		// Port 0 takes any free port, and a backlog of 0 leaves the system default.
		_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// One handler takes every path.
		_server.createContext("/", exchange -> {
			requested.add(exchange.getRequestURI().toString());
			// Lookup uses the path alone, so a query string does not stop an answer matching.
			byte[] body = _answers.get(exchange.getRequestURI().getPath());
			// A length of -1 means no body is sent, which suits the 404.
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		_server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(_server.getAddress().getPort()));
	}

	public void answer(String path, String lines) throws Exception {
		// Encoded as Shift_JIS, so the Japanese text in the tests comes out right only if the
		// reader decodes the same way.
		_answers.put(path, lines.getBytes("Shift_JIS"));
	}

	/** Serves a PNG of the given size in pixels at path. */
	public void image(String path, int width, int height) throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank RGB image: only its size matters to the tests.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
		_answers.put(path, png.toByteArray());
	}

	public void stop() {
		// stop(0) does not wait for open exchanges; clearing the properties sends later
		// connections direct again.
		_server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Runs the main looper until the condition holds, for 5 s at the most. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// The deadline is 5000 ms. It returns quietly either way, so callers assert afterwards.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			// idle runs the tasks posted to the main thread, such as MaAdTextView's icon insert;
			// the sleep gives download threads time to work.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
