/*
 * Shows the user's invitation code and asks the server for the matching QR image. initView reads
 * the user id and promo code from the stored login and shows the code. getContentData then posts
 * the user id to "/getErweima.do" and leaves the reply to InvitationCodeHandler, which gets this
 * activity. Activity results are passed to the Umeng social service's SSO handler for the request
 * code.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import unnamed.InvitationCodeHandler;
import unnamed.RequestParams;

/**
 * 邀请码界面
 */
public class InvitationCodeActivity extends BaseActivity implements View.OnClickListener{

	private Button tv_back;
	private TextView tvYaoqing;
	public ImageView iv_erweima;
	private String promoCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fzbx_invitationcode);
		
		// initView must run first, because it sets userId, which getContentData puts in the
		// request.
		initView();
		getContentData();
	}
	
	

	/*友盟分享*/
	private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	/*从服务器加载数据*/
	private String userId;
	public void getContentData() {
		
		RequestParams requestParams = new RequestParams();
		JSONObject requestObject = new JSONObject();
		requestObject.put("userId", userId);
		requestParams.put("jsonData", requestObject.toJSONString());
		
		HttpRequestUrl.post(this, "数据加载中...",
				null,"/getErweima.do", requestParams, new InvitationCodeHandler(this));
	}
	
	public void initView() {
		tv_back=(Button) findViewById(R.id.tv_back);
		iv_erweima=(ImageView)findViewById(R.id.iv_erweima);
		userId=DaoUtils.getLoginBean().getUserId();
		promoCode=DaoUtils.getLoginBean().getPromoCode();
		tv_back.setOnClickListener(this);
		tvYaoqing=(TextView) findViewById(R.id.tv_yaoqingma);
		tvYaoqing.setText(promoCode);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		/* SSO授权回调 */
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);

		// When the service has no handler for this request code, the result is ignored.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}



	@Override
	public void onClick(View v) {
		// Back is the only click handled here.
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		default:
			break;
		}
	}
}
