/*
 * Callback that ignores the page's result and the request's details and only writes one fixed line
 * to the info log.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.fenberix.utils.NavigationActivity;

import org.json.JSONObject;

public class JsLogCallback implements JsCallback {
    final NavigationActivity activity;

    public JsLogCallback(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplate(JSONObject data, String cmd, Bundle params) {
        Log.i("调用js方法==","fanhui");
    }
}
