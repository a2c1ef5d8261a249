/*
 * Shows a pull-to-refresh web view that loads a page bundled in the app assets, with a JavaScript
 * bridge that exposes a "messagebox" method handled by NavigationHandler.
 */
package com.fenberix.siheplatform.home;

import android.os.Bundle;

import com.fenberix.utils.BaseActivity;
import com.fenberix.view.PullToRefreshWebView;

import unnamed.NavigationHandler;
import unnamed.ResourceIds;
import unnamed.LayoutRes;
import unnamed.JsBridge;
import unnamed.AppUtils;

public class NotifyActivity extends BaseActivity {

	private PullToRefreshWebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_notify);
		webView = (PullToRefreshWebView) findViewById(ResourceIds.notify_webview);
		// The inner web view is set up before the bridge is added and the page is loaded, so its
		// settings already apply to the first load.
		AppUtils.initWebView(webView.getRefreshableView());
		JsBridge jsbridge=new JsBridge(webView.getRefreshableView());
		// The handler gets this activity, which lets calls from the page act on this screen.
		jsbridge.addJavaMethod("messagebox", new NavigationHandler(this));
		webView.getRefreshableView().loadUrl("file:///android_asset/daiban.html");
	}
}
