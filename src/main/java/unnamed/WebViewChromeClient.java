/*
 * Forwards page-load progress from the web view to the activity's progress handler and copies each
 * received page title into the action bar title view.
 */
package unnamed;

import android.os.Message;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.insure.WebViewActivity;

public class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;
    public WebViewChromeClient(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Log.i("progress==",newProgress+"%");
        Message message = new Message();
        // what 1 marks the message as a progress update, and arg1 carries the percentage, from 0
        // to 100.
        message.what = 1;
        message.arg1 = newProgress;
        activity.progressHandler.sendMessage(message);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TextView tvTitle = ((TextView) activity.findViewById(R.id.tv_actionbar_actionbar));
        tvTitle.setText(title);
    }
}
