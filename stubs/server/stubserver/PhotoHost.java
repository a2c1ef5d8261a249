// Part of the stand-in for the app's server (not to be had): the image host its replies link to
// (policy thumbnails, the invitation QR picture). Paths answer JSON only, so stored pictures are
// served by this second small HTTP server on 127.0.0.1, started on first use and shared by every
// stand-in server in the JVM; each picture gets a URL of its own, so tests do not see each other's.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class PhotoHost {

	private static HttpServer http;
	private static final Map<String, byte[]> photos = new HashMap<String, byte[]>();
	private static int next = 1;

	private PhotoHost() {
	}

	/** Stores the picture and answers its URL, "http://127.0.0.1:PORT/photos/N/name". */
	public static synchronized String store(String name, byte[] bytes) throws IOException {
		if (http == null) {
			http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			http.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stand-in photo host");
				t.setDaemon(true);
				return t;
			}));
			http.createContext("/photos/", PhotoHost::serve);
			http.start();
		}
		String path = "/photos/" + next++ + "/" + name;
		photos.put(path, bytes);
		return "http://127.0.0.1:" + http.getAddress().getPort() + path;
	}

	private static void serve(HttpExchange exchange) throws IOException {
		byte[] bytes;
		synchronized (PhotoHost.class) {
			bytes = photos.get(exchange.getRequestURI().getPath());
		}
		if (bytes == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(bytes);
		}
	}
}
