/*
 * Keeps the two pay-method radio buttons exclusive. When the Alipay button becomes checked, it
 * records "zhifubao" as the method and unchecks the WeChat button.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renmeza.app.ui.OrderActivity;

public class OrderAlipayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final OrderActivity activity;

    public OrderAlipayCheckedListener(OrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Unchecking does nothing, so zhifu keeps its value until the other button sets it.
        if (isChecked) {
            activity.zhifu = "zhifubao";
            activity.rbwechat.setChecked(false);
        }
    }
}
