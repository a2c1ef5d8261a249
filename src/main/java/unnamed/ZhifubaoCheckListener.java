/*
 * Mirror of WechatCheckListener: when the Alipay button becomes checked, the chosen method becomes
 * "zhifubao" and the WeChat button is cleared; unchecking does nothing.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renmeza.app.insure.InsureOrderActivity;

public class ZhifubaoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InsureOrderActivity activity;

    public ZhifubaoCheckListener(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.zhifu = "zhifubao";
            activity.rbwechat.setChecked(false);
        }
    }
}
