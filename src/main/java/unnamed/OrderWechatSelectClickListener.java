/*
 * Click handler for the WeChat choice. It sets the pay method to "wechat", checks its radio button
 * and clears the Alipay one.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.OrderActivity;

public class OrderWechatSelectClickListener implements View.OnClickListener {
    final OrderActivity activity;

    public OrderWechatSelectClickListener(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.zhifu = "wechat";
        activity.rbwechat.setChecked(true);
        activity.rbzhifubao.setChecked(false);

    }
}
