/*
 * Receives the parsed page result along with the command and params of its request.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public interface JsCallback {

	 void onComplate(JSONObject data, String cmd, Bundle params);
}
