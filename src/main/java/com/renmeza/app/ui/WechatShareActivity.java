package com.renmeza.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import unnamed.InvitationClickListener;
import unnamed.JsBridge;
import unnamed.RequestParams;
import unnamed.WechatCircleShareListener;
import unnamed.WechatCircleShareCallback;
import unnamed.WechatShareCallback;
import unnamed.WechatShareListener;
import unnamed.WechatShareUrlHandler;

/**
 * 邀请朋友分享: a page whose buttons call "wechat" and "wechatCircle" to share the user's
 * invitation link to a WeChat friend or to Moments. The link comes from the server (setupData);
 * btn_right opens the invitation-code screen.
 */
public class WechatShareActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The invitation link to share; null until the server has answered.
	 */
	public String redirectUrl;
	public Context mContext;
	private Button tv_back;
	private Button btn_right;
	private WebView mWebView;
	private UMSocialService mController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_usestrategy);
		mContext = this;
		tv_back = (Button) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(this);
		btn_right = (Button) findViewById(R.id.btn_right);
		btn_right.setOnClickListener(new InvitationClickListener(this));
		mWebView = (WebView) findViewById(R.id.web_showhtml);
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDefaultTextEncodingName("UTF-8");
		JsBridge jsBridge = new JsBridge(mWebView);
		jsBridge.addJavaMethod("wechat", new WechatShareCallback(this));
		jsBridge.addJavaMethod("wechatCircle", new WechatCircleShareCallback(this));
		mWebView.loadUrl("file:///android_asset/wechat_share.html");
		setupData();
	}

	/**
	 * Asks the server for the user's invitation link; WechatShareUrlHandler stores it in
	 * redirectUrl. The page's scripts call this too, off the main thread, so it shows no dialog.
	 */
	public void setupData() {
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		object.put("userId", DaoUtils.getUserId());
		params.put("jsonData", object.toJSONString());
		HttpRequestUrl.post("/getShareUrl.do", params, new WechatShareUrlHandler(this));
	}

	/**
	 * Shares url through Umeng: mode 0 to a WeChat friend, 1 to WeChat Moments. The outcome is
	 * toasted by the listener.
	 */
	public void fShareWechat(String url, int mode) {
		mController = UMServiceFactory.getUMSocialService("com.umeng.share");
		mController.setShareContent("停驶也能赚收益，快来加入吧！" + url);
		if (mode == 0) {
			mController.postShare(this, SHARE_MEDIA.WEIXIN, new WechatShareListener(this));
		} else {
			mController.postShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, new WechatCircleShareListener(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		default:
			break;
		}
	}
}
