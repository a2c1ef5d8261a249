/*
 * On a successful order request, takes the server's "data" string as the payment info and starts a
 * new thread that runs AlipayPayRunnable with it.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.OrderActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class AlipayOrderResponseHandler extends MyResponseHandler {
    final OrderActivity activity;

    public AlipayOrderResponseHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String data = response.getString("data");
        final String payInfo = data;
        // PayTask.pay waits for the payment to finish, so it runs on its own thread rather than
        // inside this callback.
        Runnable payRunnable = new AlipayPayRunnable(this, payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
