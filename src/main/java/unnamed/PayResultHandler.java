/*
 * Turns Alipay results into on-screen feedback on this handler's looper thread. Message what 1
 * carries the raw result string, as PayRunnable posts it, and PayResult splits that string into a
 * status. Success opens WXPayEntryActivity and closes the order screen. Pending and failed
 * statuses only show a toast and leave the screen open. Message what 2 only toasts its object.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.utils.PayResult;
import com.renmeza.app.wxapi.WXPayEntryActivity;

/**
 * 支付宝支付处理需要放入主线程中
 */
public class PayResultHandler extends Handler {
    final InsureOrderActivity activity;

    public PayResultHandler(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            //支付宝支付
            case 1: {
                // The cast requires obj to be the String result that PayTask returned.
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, WXPayEntryActivity.class);
                    activity.startActivity(intent);
                    activity.finish();

                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }

            case 2: {
                // The object is concatenated into the text, so a null object shows as "null".
                Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            // Messages with any other what value are ignored.
            default:
                break;
        }
    }
}
