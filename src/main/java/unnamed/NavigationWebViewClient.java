/*
 * WebView client that opens every link the page follows in a new NavigationActivity instead of
 * loading it here. For an LDWebView it also shows and hides the loading indicator around each page
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.fenberix.utils.NavigationActivity;
import com.fenberix.view.LDWebView;

class NavigationWebViewClient extends WebViewClient {
    private final Activity activity;

    NavigationWebViewClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * 重写此方法可以拦截加载页面，自己实现内部的网页跳转逻辑，如果返回true代表拦截（不用系统的方式），
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The new activity gets a params extra holding JSON with an empty head, the link as url,
        // and empty data. Returning true stops this WebView from loading the link itself. Unlike
        // OpenActivityHandler, this sets no transition animation.
        Intent intent = new Intent(activity, NavigationActivity.class);
        JSONObject data = new JSONObject();

        data.put("head", "");
        data.put("url", url);
        data.put("data", "");

        intent.putExtra("params", data.toString());
        activity.startActivity(intent);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (view instanceof LDWebView) {
            ((LDWebView) view).hideLoading();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (view instanceof LDWebView) {
            ((LDWebView) view).showLoading();
        }
    }
}
