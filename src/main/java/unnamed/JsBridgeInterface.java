/*
 * Methods that the page calls on the exposed object. getCommands drains the queue as a JSON array
 * string, require runs a registered JsHandler with JSON arguments, and setResult sends a result to
 * its request's callback by serial.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class JsBridgeInterface {

		final JsBridge bridge;

		JsBridgeInterface(JsBridge bridge) {
			this.bridge = bridge;
		}

		@JavascriptInterface
		public String getCommands() {
			// The page's thread takes the queue while the UI thread adds to it in JsBridge.require;
			// both hold the bridge's lock.
			synchronized (bridge) {
				final ArrayList<JsRequest> commands = bridge.commandQueue;
				// The bridge gets a new list before the old one is serialized and cleared, so each
				// queued command reaches the page only once; an empty queue returns [].
				bridge.commandQueue = new ArrayList<JsRequest>();
				String cmd = commands.toString();
				commands.clear();
				return cmd;
			}
		}

		@JavascriptInterface
		public Object require(String cmd, String args) {
			// An unknown cmd, or args that do not parse as a JSON object, return null to the page.
			final JsHandler handler = bridge.handlers.get(cmd);
			if (handler != null) {
				try {
					JSONObject param = new JSONObject(args);
					return handler.execute(param);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			return null;
		}

		@JavascriptInterface
		public void setResult(long serial, String data) {
			JsRequest r;
			synchronized (bridge) {
				// Because the request is removed by serial, a repeated or unknown serial does
				// nothing. The callback runs only for non-empty data, and it gets null when that
				// data fails to parse.
				r = bridge.pendingRequests.remove(serial);
			}
			JSONObject result = null;
			if (r != null) {
				if ((r.callback != null) && (data != null) && (!data.isEmpty())) {
					try {
						result = new JSONObject(data);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					r.callback.onComplate(result, r.command, r.params);
				}
				r.release();
			}
		}
	}
