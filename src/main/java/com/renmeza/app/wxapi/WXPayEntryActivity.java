package com.renmeza.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 支付结果. WeChat delivers the result of a WeChat payment here; the Alipay screens open it after
 * Alipay reported success ("9000"), with no WeChat result in the intent.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {

	private IWXAPI api;
	private Button tv_back;
	private TextView tvJieguo;
	private TextView tvMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_complete);
		tv_back = (Button) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(this);
		tvJieguo = (TextView) findViewById(R.id.activity_order_complete_zhifu_jieguo);
		tvMessage = (TextView) findViewById(R.id.activity_order_complete_zhifu_jieguo_message);
		// Opened by an Alipay screen: that payment has already succeeded.
		showResult("支付成功", "您的订单已支付成功！");
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	/**
	 * The result of a WeChat payment: errCode 0 is paid, -2 is cancelled by the user, anything
	 * else failed.
	 */
	@Override
	public void onResp(BaseResp resp) {
		if (resp.errCode == 0) {
			showResult("支付成功", "您的订单已支付成功！");
		} else if (resp.errCode == -2) {
			showResult("支付已取消", "您取消了支付，订单尚未支付。");
		} else {
			showResult("支付失败", "支付未完成，请稍后重试。");
		}
	}

	private void showResult(String result, String message) {
		tvJieguo.setText(result);
		tvMessage.setText(message);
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
