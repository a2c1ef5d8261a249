/*
 * One queued command for the page. It holds a serial from JsBridge, a command name, params and a
 * callback, and toString turns it into the JSON that getCommands hands over.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

class JsRequest {

	long serial;
	String command;
	Bundle params;
	JsCallback callback;
	final JsBridge bridge;

	public JsRequest(JsBridge bridge) {
		this.bridge = bridge;
		serial = JsBridge.nextSerial();
	}

	public JsRequest(JsBridge bridge, String cmd, Bundle params, JsCallback callback) {
		this(bridge);
		this.command = cmd;
		this.params = params;
		this.callback = callback;
	}

	public void release() {
		// Called after setResult handles the request, this drops the command, params and callback
		// references and resets serial to 0.
		serial = 0;
		command = null;
		params = null;
		callback = null;
	}

	@Override
	public String toString() {

		JSONObject data = new JSONObject();
		try {
			// Example: command "share" with serial 3 and an empty bundle gives
			// {"cmd":"share","serial":3,"params":{}}.
			data.put("cmd", command);
			data.put("serial", serial);
			data.put("params", BundleJsonUtils.bundleToJSON(params));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return data.toString();
	}

}
