/*
 * Chrome client that ends the pull-to-refresh state of its PullToRefreshWebView once page load
 * progress reaches 100; lower progress values are ignored.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenberix.view.PullToRefreshWebView;

public class RefreshChromeClient extends WebChromeClient {
    final PullToRefreshWebView view;
    public RefreshChromeClient(PullToRefreshWebView view) {
        this.view=view;
    }
    
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            this.view.onRefreshComplete();
        }
    }
}
