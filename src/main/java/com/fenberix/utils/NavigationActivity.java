package com.fenberix.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberix.view.LDWebView;
import com.renmeza.app.R;

import unnamed.ActivityClickListener;
import unnamed.AppUtils;
import unnamed.JsBridge;
import unnamed.JsLogCallback;
import unnamed.LayoutRes;
import unnamed.OpenActivityHandler;
import unnamed.ResourceIds;

/**
 * A web page opened from another one: the String extra "params" is JSON with the page's "url",
 * its title "head" and "data" for the page. Links and the page's require("messagebox", params)
 * open the next page in a new NavigationActivity.
 */
public class NavigationActivity extends BaseActivity {

	private LDWebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_navigation);
		JSONObject params = JSON.parseObject(getIntent().getStringExtra("params"));

		((TextView) findViewById(ResourceIds.tv_head)).setText(params.getString("head"));
		Button back = (Button) findViewById(ResourceIds.btn_head_back);
		back.setOnClickListener(new ActivityClickListener(this));

		webView = (LDWebView) findViewById(ResourceIds.navigation_webview);
		AppUtils.initWebView(webView, this, true);
		JsBridge jsbridge = new JsBridge(webView);
		jsbridge.addJavaMethod("messagebox", new OpenActivityHandler(this));
		// the page fetches its data with getCommands() and answers with setResult
		Bundle data = new Bundle();
		data.putString("data", params.getString("data"));
		jsbridge.require("data", data, new JsLogCallback(this));
		webView.loadUrl(params.getString("url"));
	}

	public void onBackClick(View view) {
		finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}
}
