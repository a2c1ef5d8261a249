/*
 * Lets the user choose an insurance company. onCreate registers with AppManager, sets the header
 * and posts the user id to /getAllInsureCom.do, and InsureListHandler receives this activity.
 * onListItemClick reads insureList by position, so the list must be filled before a row is tapped.
 * An available company opens SelectRisksActivity with its code. Both analytics libraries track
 * this screen in onResume and onPause.
 */
package com.renmeza.app.insure;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.ui.InsureActivity;
import com.renmeza.app.ui.OfferDetailActivity;
import com.renmeza.app.ui.SelectRisksActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.tencent.stat.StatService;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.InsureListHandler;
import unnamed.RequestParams;

/**
 * 选择保险公司
 * 
 */
public class SelectInsureActivity extends ListActivity {

	public List<Map> insureList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_insure);
		AppManager.getAppManager().addActivity(this);
		AppUtils.initHead(this, "选择保险公司", true);
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		object.put("userId", DaoUtils.getLoginBean().getUserId());
		params.put("jsonData", object.toJSONString());
		HttpRequestUrl.post(this, null, "玩命加载中...", "/getAllInsureCom.do", params,
				new InsureListHandler(SelectInsureActivity.this));

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// isAvailable is compared as text, so only a value whose toString() is "1" counts; a
		// missing key throws.
		if (TextUtils.equals(insureList.get(position).get("isAvailable")
				.toString(), "1")) {
			// 清空界面缓存
			AppManager.getAppManager().finishActivity(SelectRisksActivity.class);
			AppManager.getAppManager().finishActivity(OfferDetailActivity.class);
			AppManager.getAppManager().finishActivity(InsureActivity.class);
			Intent intent = new Intent(SelectInsureActivity.this,
					SelectRisksActivity.class);
			String code = insureList.get(position).get("code").toString();
			// The "code" extra is set only for a non-empty code, so the next screen must handle
			// its absence.
			if (!TextUtils.isEmpty(code))
				intent.putExtra("code", code);
			startActivity(intent);

		} else {
			Toast.makeText(SelectInsureActivity.this, "系统正在对接中，客观稍安勿躁...",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Umeng's page end pairs with the page start in onResume under the same page name; the
		// Tencent stat calls are paired the same way.
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SplashScreen");

		MobclickAgent.onResume(this);
		StatService.onResume(this);
	}

}
