/*
 * Starts a WeChat payment from the server's prepay reply. When the top-level retcode is "0", the
 * fields of the nested "data" object are copied into a PayReq and sent through the activity's
 * WeChat API. Otherwise, data's "retmsg" is shown as a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.utils.MyResponseHandler;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * 微信支付
 */
public class WechatPayHandler extends MyResponseHandler {
    final InsureOrderActivity activity;

    public WechatPayHandler(InsureOrderActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject jsonObject) {
        String data = jsonObject.getString("data");
        // data is parsed before retcode is checked because the error branch also reads retmsg from
        // it.
        JSONObject dataObject = JSON.parseObject(data);
        if (TextUtils.equals(jsonObject.getString("retcode"), "0")) {
            PayReq req = new PayReq();
        /*
         * 请求提交参数详情由该json数据解析而来
         */
            // appid
            req.appId = dataObject.getString("appid");
            req.partnerId = dataObject.getString("partnerid");
            // 预支付订单
            req.prepayId = dataObject.getString("prepayid");
            // 随机字符串
            req.nonceStr = dataObject.getString("noncestr");
            // 时间戳
            req.timeStamp = dataObject.getString("timestamp");
            req.packageValue = dataObject.getString("package");
            // 签名
            req.sign = dataObject.getString("sign");
            // 随意填写
            req.extData = "Android data";
            activity.api.sendReq(req);
        } else {
            Toast.makeText(activity, dataObject.getString("retmsg"), Toast.LENGTH_LONG).show();
        }
    }
}
