/*
 * Marks the wechat option as the payment choice: it sets zhifu to "wechat", checks rbwechat and
 * unchecks rbzhifubao, so only one of the two buttons stays checked.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.insure.InsureOrderActivity;

public class WechatPayClickListener implements View.OnClickListener {
    final InsureOrderActivity activity;

    public WechatPayClickListener(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.zhifu = "wechat";
        activity.rbwechat.setChecked(true);
        activity.rbzhifubao.setChecked(false);
    }
}
