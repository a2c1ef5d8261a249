package com.renmeza.app.insure;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.HttpRequestUrl;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import unnamed.JsBridge;
import unnamed.NonUserCashHandler;
import unnamed.WebBackClickListener;
import unnamed.WebProgressHandler;
import unnamed.WebViewChromeClient;
import unnamed.WebViewShareListener;
import unnamed.WebViewCircleShareListener;
import unnamed.WechatCircleShareHandler;
import unnamed.WechatShareHandler;

/**
 * Shows the page named by the "url" extra (user agreement, declarations, product terms, pushed
 * links). The header shows the page title and a progress bar while it loads. The page's scripts
 * may call "nonUserCash" (new cash from a promotion), "wechat" and "wechatCircle" (share this
 * page to a WeChat friend or to Moments).
 */
public class WebViewActivity extends BaseActivity {

	public WebView mWebView;
	public ProgressBar bar;
	/**
	 * Receives the load progress from WebViewChromeClient.
	 */
	public Handler progressHandler;
	public Context mContext;
	/**
	 * Cash value a promotion page reported; once set, back closes the screen instead of going back
	 * in the page history.
	 */
	public String wechatPromo;
	/**
	 * The address shared to WeChat: the page shown here.
	 */
	public String redirectUrl;
	private UMSocialService mController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_userprotocol);
		mContext = this;
		progressHandler = new WebProgressHandler(this);
		Button tv_back = (Button) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new WebBackClickListener(this));
		bar = (ProgressBar) findViewById(R.id.progressbar);
		mWebView = (WebView) findViewById(R.id.web_showhtml);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");
		// Links open inside this screen.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.setWebChromeClient(new WebViewChromeClient(this));
		// The handlers are registered before loadUrl, so the page can call them as soon as it loads.
		JsBridge jsBridge = new JsBridge(mWebView);
		jsBridge.addJavaMethod("nonUserCash", new NonUserCashHandler(this));
		jsBridge.addJavaMethod("wechat", new WechatShareHandler(this));
		jsBridge.addJavaMethod("wechatCircle", new WechatCircleShareHandler(this));
		// A page on the app's server is loaded from the server the setting names.
		redirectUrl = HttpRequestUrl.getUrl(getIntent().getStringExtra("url"));
		mWebView.loadUrl(redirectUrl);
	}

	/**
	 * Shares url through Umeng: mode 0 to a WeChat friend, 1 to WeChat Moments. The outcome is
	 * toasted by the listener.
	 */
	public void fShareWechat(String url, int mode) {
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");
		mController.setShareContent(url);
		if (mode == 0) {
			mController.postShare(this, SHARE_MEDIA.WEIXIN, new WebViewShareListener(this));
		} else {
			mController.postShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, new WebViewCircleShareListener(this));
		}
	}
}
