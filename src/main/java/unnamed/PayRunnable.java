/*
 * Runs an Alipay payment for the given order string and forwards the raw result to the activity's
 * mHandler as a message with what 1. PayResultHandler reads that code as a payment result.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
    final InsureOrderResponseHandler host;
    private final String payInfo;

    PayRunnable(InsureOrderResponseHandler host, String payInfo) {
        this.host = host;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(host.activity);
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        host.activity.mHandler.sendMessage(msg);
    }
}
