/*
 * Keeps the two payment radio buttons exclusive: when the WeChat button becomes checked, the
 * chosen method becomes "wechat" and the Alipay button is cleared; unchecking does nothing.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renmeza.app.insure.InsureOrderActivity;

public class WechatCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InsureOrderActivity activity;

    public WechatCheckListener(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.zhifu = "wechat";
            activity.rbzhifubao.setChecked(false);
        }
    }
}
