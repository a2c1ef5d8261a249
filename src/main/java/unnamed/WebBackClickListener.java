/*
 * Back button for the web screen: it steps back in the page history only when history exists and
 * wechatPromo is empty; otherwise it closes the screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.renmeza.app.insure.WebViewActivity;

public class WebBackClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    public WebBackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mWebView.canGoBack() && TextUtils.isEmpty(activity.wechatPromo)) {
            activity.mWebView.goBack();
        } else {
            activity.finish();
        }
    }
}
