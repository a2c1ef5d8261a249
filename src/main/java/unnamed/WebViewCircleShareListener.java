/*
 * Share callback that shows toasts on the web view activity's context when sharing starts and when
 * it ends. eCode 200 shows success; any other code shows failure, with extra reason text added
 * only for -101.
 */
package unnamed;

import android.widget.Toast;

import com.renmeza.app.insure.WebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class WebViewCircleShareListener implements SocializeListeners.SnsPostListener {

    final WebViewActivity activity;

    public WebViewCircleShareListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        Toast.makeText(activity.mContext, "开始分享...", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        if (eCode == 200) {
            Toast.makeText(activity.mContext, "分享成功！", Toast.LENGTH_SHORT).show();
        } else {
            // Starts empty, so other failure codes show the bare failure text.
            String eMsg = "";
            if (eCode == -101) {
                eMsg = "没有授权";
            }
            Toast.makeText(activity.mContext, "分享失败！" + eMsg, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
