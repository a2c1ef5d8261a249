/*
 * Turns messages from the payment thread into feedback on the order screen. A what = 1 message
 * carries the raw Alipay result string, which PayResult splits into a status and a text. On
 * success it opens WXPayEntryActivity and closes the order screen; pending or failed payments only
 * show a toast. A what = 2 message shows its object as a check result.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.renmeza.app.ui.OrderActivity;
import com.renmeza.app.utils.PayResult;
import com.renmeza.app.wxapi.WXPayEntryActivity;

public class OrderPayMessageHandler extends Handler {
    private final OrderActivity activity;

    public OrderPayMessageHandler(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {


        switch (msg.what) {
            case 1: {
                // msg.obj must be the String posted by AlipayPayRunnable, because any other type
                // makes this cast throw.
                PayResult payResult = new PayResult((String) msg.obj);
                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                // resultStatus 为“9000”代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT)
                            .show();
                    // WXPayEntryActivity is opened for an Alipay success as well, and finishing
                    // here removes the order screen from the back stack.
                    Intent wxIntent = new Intent(activity, WXPayEntryActivity.class);
                    activity.startActivity(wxIntent);
                    activity.finish();
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果确认中
                    if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(activity, "支付结果确认中",
                                Toast.LENGTH_SHORT).show();

                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(activity, "支付失败",
                                Toast.LENGTH_SHORT).show();

                    }
                }
                break;
            }
            case 2: {
                Toast.makeText(activity, "检查结果为：" + msg.obj,
                        Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
};
