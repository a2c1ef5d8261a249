/*
 * Web view client installed after a refresh that loads each link inside the same web view. Once a
 * page finishes loading, it tells the pull-to-refresh view the refresh is complete.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RefreshWebViewClient extends WebViewClient {
    final ReloadOnRefreshListener parent;

    RefreshWebViewClient(ReloadOnRefreshListener parent) {
        this.parent = parent;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        // Returning true after loadUrl tells the WebView the URL was handled here.
        return true;
    }

    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        this.parent.view.onRefreshComplete();
    }
}
