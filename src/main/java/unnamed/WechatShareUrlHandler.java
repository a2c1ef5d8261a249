/*
 * Reads the share link from a successful reply. "data" is a JSON object string, and its "url"
 * field is stored on the activity as redirectUrl.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.WechatShareActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class WechatShareUrlHandler extends MyResponseHandler {
    private final WechatShareActivity activity;

    public WechatShareUrlHandler(WechatShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        JSONObject jsonObject = JSON.parseObject(resp.getString("data"));
        // Only the field is set and nothing is refreshed here, so the activity has to read the
        // value after this callback returns.
        activity.redirectUrl = jsonObject.getString("url");
    }
}
