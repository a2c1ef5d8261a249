/*
 * Click handler for the Alipay choice. It sets the pay method to "zhifubao", checks its radio
 * button and clears the WeChat one.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.OrderActivity;

public class OrderAlipaySelectClickListener implements View.OnClickListener {
    final OrderActivity activity;

    public OrderAlipaySelectClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.zhifu = "zhifubao";
        activity.rbwechat.setChecked(false);
        activity.rbzhifubao.setChecked(true);

    }
}
