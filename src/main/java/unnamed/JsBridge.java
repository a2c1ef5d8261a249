/*
 * Two-way bridge between Java and a page in a WebView. Java registers named handlers that the page
 * can call, and it queues commands for the page keyed by serial so that each result reaches its
 * callback. The page reaches this state through JsBridgeInterface.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public class JsBridge {

	/**
	 * Shared by all bridges and starts at 0, so the first serial is 1 and 0 marks a released
	 * request.
	 */
	private static long serialCounter = 0;

	HashMap<Long, JsRequest> pendingRequests = new HashMap<Long, JsRequest>();
	ArrayList<JsRequest> commandQueue = new ArrayList<JsRequest>();
	HashMap<String, JsHandler> handlers = new HashMap<String, JsHandler>();

	public JsBridge(WebView webView) {
		webView.addJavascriptInterface(new JsBridgeInterface(this), "__JavascriptBridge__");
	}

	static long nextSerial() {
		return ++serialCounter;
	}

	public void addJavaMethod(String name, JsHandler handler) {
		handlers.put(name, handler);

	}

	public synchronized void require(String cmd, Bundle params, JsCallback callback) {
		JsRequest request = new JsRequest(this, cmd, params, callback);
		pendingRequests.put(request.serial, request);
		commandQueue.add(request);
	}
}
