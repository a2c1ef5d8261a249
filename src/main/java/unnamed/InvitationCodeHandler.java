/*
 * Loads the user's QR code image: the reply's "data" is parsed as JSON, and its "erweima" value is
 * passed to the image loader to show in the activity's image view.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.InvitationCodeActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 我的二维码
 */
public class InvitationCodeHandler extends MyResponseHandler {
    final InvitationCodeActivity activity;

    public InvitationCodeHandler(InvitationCodeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        String data = jsonObject.getString("data");
        //二维码
        String erweima = JSON.parseObject(data).getString("erweima");
        // Any exception from the image loader is printed and swallowed, leaving the view
        // unchanged.
        try {
            ImageDisplayManager.getInstance().displayImage(erweima, activity.iv_erweima);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
