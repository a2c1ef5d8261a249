/*
 * Counterpart of the Alipay checked listener. When the WeChat button becomes checked, it records
 * "wechat" as the pay method and unchecks the Alipay button.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renmeza.app.ui.OrderActivity;

public class OrderWechatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderActivity activity;

    public OrderWechatCheckedListener(OrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking leaves zhifu as it was.
        if (isChecked) {
            activity.zhifu = "wechat";
            activity.rbzhifubao.setChecked(false);
        }
    }
}
