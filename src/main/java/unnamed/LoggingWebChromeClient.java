/*
 * Chrome client that writes one fixed info log line when the page closes or opens a window, or
 * raises an alert, confirm or prompt dialog. Each method then calls the default WebChromeClient
 * method and returns its result, so the behaviour stays the same as the default.
 */
package unnamed;

import android.os.Message;
import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LoggingWebChromeClient extends WebChromeClient {
    /*
      * WebChromeClient的两大作用，就是处理HTML内置对象，另外拦截JS对话框、图标更改、标题
      * 更改、进度变化等
      */
    //关闭window window.close();
    @Override
    public void onCloseWindow(WebView view) {
        Log.i("onCloseWindow", "关闭了");
        super.onCloseWindow(view);
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        Log.i("onCreateWindow", "创建了");
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Log.i("onJsAlert", "弹出了");
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        Log.i("onJsConfirm", "确定了");
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        Log.i("onJsPrompt", "提示了");
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
