// Stand-in for the WeChat SDK's IWXAPI implementation (no registry serves it). As WeChat does after a
// pay request, sendReq starts the app's <package>.wxapi.WXPayEntryActivity; that activity's
// handleIntent call then reports a BaseResp to its IWXAPIEventHandler: errCode -2 (cancelled), or 0
// (paid) only while a test has called WXAPIFactory.answerPaidForTest(true).
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

class WXApiStandIn implements IWXAPI {

	static final String EXTRA_ERR_CODE = "wxapi_standin_errcode";
	static final int PAID = 0;
	static final int CANCELLED = -2;

	private final Context context;

	WXApiStandIn(Context context) {
		this.context = context;
	}

	@Override
	public boolean registerApp(String appId) {
		return true;
	}

	@Override
	public boolean sendReq(BaseReq req) {
		Intent intent = new Intent();
		intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
		intent.putExtra(EXTRA_ERR_CODE, WXAPIFactory.answerPaid ? PAID : CANCELLED);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
		return true;
	}

	@Override
	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
			return false;
		}
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, CANCELLED);
		handler.onResp(resp);
		return true;
	}
}
