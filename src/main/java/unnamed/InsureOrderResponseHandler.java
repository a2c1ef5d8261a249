/*
 * Takes the "data" field of a successful order reply as payment info and runs a PayRunnable with
 * it on a new background thread, so the reply callback returns without waiting for it.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class InsureOrderResponseHandler extends MyResponseHandler {

    final InsureOrderActivity activity;

    public InsureOrderResponseHandler(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject data) {
        final String payInfo = data.getString("data");
        Runnable payRunnable = new PayRunnable(this, payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
