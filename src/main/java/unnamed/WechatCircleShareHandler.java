/*
 * JavaScript bridge handler that ignores its parameters and shares the activity's current
 * redirectUrl through fShareWechat with 1 as the second argument, always returning null.
 */
package unnamed;

import android.util.Log;

import com.renmeza.app.insure.WebViewActivity;

import org.json.JSONObject;

public class WechatCircleShareHandler implements JsHandler{

    final WebViewActivity activity;

    public WechatCircleShareHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object execute(JSONObject params) {
        Log.i("share==","wechatCircle"+ activity.redirectUrl);
        activity.fShareWechat(activity.redirectUrl ,1);
        return null;
    }
}
