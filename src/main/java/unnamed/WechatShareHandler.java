/*
 * JavaScript bridge handler that ignores its parameters and passes the activity's redirectUrl to
 * fShareWechat with 0 as the second argument; it always returns null.
 */
package unnamed;

import android.util.Log;

import com.renmeza.app.insure.WebViewActivity;

import org.json.JSONObject;

public class WechatShareHandler implements JsHandler{
    final WebViewActivity activity;

    public WechatShareHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object execute(JSONObject params) {
        Log.i("share==","wechat"+activity.redirectUrl);
        activity.fShareWechat(activity.redirectUrl, 0);
        return null;
    }
}
