/*
 * Click listener that selects Alipay directly: it sets the method to "zhifubao", clears the WeChat
 * button and checks the Alipay one, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.insure.InsureOrderActivity;

public class ZhifubaoSelectListener implements View.OnClickListener {
    final InsureOrderActivity activity;

    public ZhifubaoSelectListener(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.zhifu = "zhifubao";
        activity.rbwechat.setChecked(false);
        activity.rbzhifubao.setChecked(true);
    }
}
