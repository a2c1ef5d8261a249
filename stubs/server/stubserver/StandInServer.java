// Stand-in for the app's server (not to be had): a small working replacement on the JDK's HTTP
// server, keeping its data in memory while it runs. Tests start it in-process on a free port and
// point the app at it through the system property renmeza.server; by hand:
//   java -cp <test classes>:<fastjson jar> stubserver.StandInServer [port, default 8080]
// Its paths come from areas (one class per area, each registering its paths); addAreas() lists them.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

	private final Users users = new Users();
	private final Map<String, Path> paths = new HashMap<String, Path>();
	private final List<Area> areas = new ArrayList<Area>();
	private HttpServer http;
	private ExecutorService executor;
	private volatile boolean logRequests;

	private StandInServer() {
	}

	/** The areas of paths, one line each. */
	private void addAreas() {
		add(new AccountPaths());
		add(new PlatformPaths());
		add(new AddressPaths());
		add(new CarInsurePaths());
		add(new DownloadPaths());
		add(new PolicyInvitationPaths());
		add(new EarningsPaths());
		add(new MePaths());
		add(new GoodsPaths());
	}

	private void add(Area area) {
		areas.add(area);
		area.register(this);
	}

	/** Starts a server on 127.0.0.1; port 0 takes a free port. */
	public static StandInServer start(int port) throws IOException {
		StandInServer server = new StandInServer();
		server.addAreas();
		server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.executor = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in server");
			t.setDaemon(true);
			return t;
		});
		server.http.setExecutor(server.executor);
		server.http.createContext("/", server::exchange);
		server.http.start();
		return server;
	}

	/** "http://127.0.0.1:PORT": the value for the system property renmeza.server. */
	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		executor.shutdownNow();
	}

	public Users users() {
		return users;
	}

	/** Registers the handler of a path such as "/login.do"; a path is registered once only. */
	public synchronized void on(String path, Path handler) {
		if (paths.put(path, handler) != null) {
			throw new IllegalStateException("path registered twice: " + path);
		}
	}

	/** Another area's instance, for an area that reads or changes the data of another. */
	public <T extends Area> T area(Class<T> type) {
		for (Area area : areas) {
			if (type.isInstance(area)) {
				return type.cast(area);
			}
		}
		throw new IllegalArgumentException("no area " + type.getName());
	}

	private void exchange(HttpExchange exchange) throws IOException {
		int status = 200;
		Reply reply;
		String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
		try {
			byte[] body = readAll(exchange.getRequestBody());
			Request request = new Request(this, path, exchange.getRequestURI().getRawQuery(),
					exchange.getRequestHeaders().getFirst("Content-Type"), body);
			synchronized (this) {
				Path handler = paths.get(path);
				if (handler == null) {
					status = 404;
					reply = Reply.error("没有这个接口: " + path);
				} else {
					try {
						reply = handler.handle(request);
					} catch (Reply.Thrown thrown) {
						reply = thrown.reply;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			reply = Reply.error("服务器错误: " + e);
		}
		byte[] out = reply.content != null ? reply.content : reply.toJson().getBytes(StandardCharsets.UTF_8);
		if (logRequests) {
			System.out.println(status + " " + path + " -> " + (reply.content != null ? reply.contentType : reply.toJson()));
		}
		exchange.getResponseHeaders().set("Content-Type",
				reply.content != null ? reply.contentType : "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(status, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toByteArray();
	}

	/** Starts the server by hand: the port is the first argument (default 8080); each request is logged. */
	public static void main(String[] args) throws Exception {
		StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		server.logRequests = true;
		System.out.println("stand-in server at " + server.baseUrl());
		Thread.currentThread().join();
	}
}
