/*
 * Handles a JsHandler call: it shares the activity's redirectUrl through fShareWechat with 1 as
 * the second argument, or calls setupData when there is no URL.
 */
package unnamed;

import android.util.Log;

import com.renmeza.app.ui.WechatShareActivity;

import org.json.JSONObject;

public class WechatCircleShareCallback implements JsHandler {
    private final WechatShareActivity activity;

    public WechatCircleShareCallback(WechatShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object execute(JSONObject params) {
        Log.i("share==", "wechatCircle" + activity.redirectUrl);
        if (activity.redirectUrl != null) {
            activity.fShareWechat(activity.redirectUrl, 1);
        } else {
            activity.setupData();
        }
        // The params are never read, and null is returned on both paths.
        return null;
    }
}
