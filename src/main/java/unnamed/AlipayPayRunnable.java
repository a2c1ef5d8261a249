/*
 * Runs the SDK pay call with the order info and posts the raw result string to the activity's
 * handler as a message.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayPayRunnable implements Runnable {
    final AlipayOrderResponseHandler owner;
    private final String payInfo;

    AlipayPayRunnable(AlipayOrderResponseHandler owner, String payInfo) {
        this.owner = owner;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {

        PayTask alipay = new PayTask(owner.activity);
        String result = alipay.pay(payInfo);
        Message msg = new Message();
        // what = 1 must match the case the activity's handler treats as a payment result.
        msg.what = 1;
        msg.obj = result;
        owner.activity.mHandler.sendMessage(msg);
    }
}
