/*
 * Handles the pay-now reply for an insurance order. It first stores the new cash balance, then
 * parses "data" as JSON. An isPay of "0" is treated as fully paid, so it toasts and closes the
 * screen. Any other value, including a missing one, passes the order id to the activity's sendPay.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 立即支付
 */
public class InsurePayHandler extends MyResponseHandler {
    final InsureOrderActivity activity;

    public InsurePayHandler(InsureOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        DaoUtils.refreshNonUserCash(activity, jsonObject.getString("nonUserCash"));

        String data = jsonObject.getString("data");
        JSONObject dataPay = JSON.parseObject(data);
        if (TextUtils.equals(dataPay.getString("isPay"), "0")) {
            Toast.makeText(activity, "支付成功！", Toast.LENGTH_LONG).show();
            activity.finish();
        } else {
            activity.sendPay(dataPay.getString("orderId"));
        }
    }
}
