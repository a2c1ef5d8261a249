/*
 * Shows web page loading progress. A message with what 1 carries the percent in arg1 and sets the
 * progress bar, and at exactly 100 the bar is hidden. Other messages are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.renmeza.app.insure.WebViewActivity;

public class WebProgressHandler extends Handler {
    final WebViewActivity activity;

    public WebProgressHandler(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.bar.setProgress(msg.arg1);
            if (msg.arg1 == 100) {
                activity.bar.setVisibility(View.GONE);
            }
        }
    }
}
