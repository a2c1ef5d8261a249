/*
 * Turns the server's prepay reply into a WeChat payment request. On a return code of "0", it
 * disables the pay button and sends a PayReq built from the reply's fields through the activity's
 * api object. Any other code shows the reply's "retmsg" text instead.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.OrderActivity;
import com.renmeza.app.utils.MyResponseHandler;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WechatPayResponseHandler extends MyResponseHandler {
    private final OrderActivity activity;

    public WechatPayResponseHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        JSONObject result = JSON.parseObject(response.getString("data"));
        String status = result.getString("retcode");
        // TextUtils.equals treats a missing retcode (null) as different from "0", so that case
        // takes the error branch.
        if (TextUtils.equals(status, "0")) {
            // The pay button is disabled before the request is sent, so repeated taps cannot send
            // a second request.
            activity.btn_pay.setEnabled(false);
            PayReq req = new PayReq();
            req.appId = result.getString("appid");
            req.partnerId = result.getString("partnerid");
            req.prepayId = result.getString("prepayid");
            req.nonceStr = result.getString("noncestr");
            req.timeStamp = result.getString("timestamp");
            req.packageValue = result.getString("package");
            req.sign = result.getString("sign");
            req.extData = "Android data";
            activity.api.sendReq(req);
        } else {
            Toast.makeText(activity, result.getString("retmsg"), Toast.LENGTH_LONG).show();
        }
    }
}
