/*
 * Policy screen with two tabs that put one fragment at a time into R.id.layout_fragment. onCreate
 * reads the logged-in user's id, then posts it to "/getMyPolicyStatus.do", with the response going
 * to a handler built with this activity. Tab clicks take fragments from fragmentArry, which this
 * class never assigns. It must hold at least two fragments before either tab is clicked, or get
 * will throw.
 */
package com.renmeza.app.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.List;

import unnamed.InsurancePolicyResponseHandler;
import unnamed.RequestParams;

public class MyInsurancePolicyActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private TextView tv_business_risks, tv_insurance, tv_back;
	private int newTabIndex; // 当前导航index
	private int oldTabIndex; // 前一个导航index
	public List<Fragment> fragmentArry;
	public FragmentTransaction transaction;
	public FragmentManager manager;
	/**
	 * The two colors swap roles: the selected tab gets tabNormalColor text on a tabPressedColor
	 * background, and the other tab gets the reverse.
	 */
	private int tabPressedColor = 0xffffffff;
	private int tabNormalColor = 0xffb3100b;
	public String userId;

	public void initView() {
		tv_business_risks = (TextView) findViewById(R.id.tv_business_risks);
		tv_insurance = (TextView) findViewById(R.id.tv_insurance);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_business_risks.setOnClickListener(this);
		tv_insurance.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		// Needs a logged-in bean; getType sends this id.
		userId = DaoUtils.getLoginBean().getUserId();
	}

	/**
	 * Any index other than 0 or 1 leaves the colors as they are but still sets newTabIndex.
	 */
	private void changeTabState(int tabIndex) {
		newTabIndex = tabIndex;
		switch (tabIndex) {
		case 0:
			tv_business_risks.setTextColor(tabNormalColor);
			tv_business_risks.setBackgroundColor(tabPressedColor);
			tv_insurance.setTextColor(tabPressedColor);
			tv_insurance.setBackgroundColor(tabNormalColor);
			break;
		case 1:
			tv_business_risks.setTextColor(tabPressedColor);
			tv_business_risks.setBackgroundColor(tabNormalColor);
			tv_insurance.setTextColor(tabNormalColor);
			tv_insurance.setBackgroundColor(tabPressedColor);
			break;
		default:
			break;
		}
	}

	private void replace(int containerId, Fragment fragment, int tabIndex) {
		// If the fragment is already added, its tab is showing, so clicking the current tab does
		// nothing. Otherwise replace removes whatever the container held.
		if (fragment.isAdded())
			return;
		changeTabState(tabIndex);
		getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
		// Right after changeTabState, this makes oldTabIndex equal newTabIndex.
		oldTabIndex = newTabIndex;
	}

	// 请求保单状态
	public void getType() {
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		json.put("userId", userId);
		params.put("jsonData", json.toJSONString());
		// This call passes the loading text as the second argument and null as the third, the
		// reverse of the login call.
		HttpRequestUrl.post(MyInsurancePolicyActivity.this, "数据获取中...", null,
				"/getMyPolicyStatus.do", params,
				new InsurancePolicyResponseHandler(
						MyInsurancePolicyActivity.this));
	}

	/**
	 * Starts empty, and this class does not write it again.
	 */
	public String contentdata = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_myinsurance);
		initView();
		// initView must run first so that userId is set before the request is built.
		getType();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_business_risks:
			replace(R.id.layout_fragment, fragmentArry.get(0), 0);
			break;
		case R.id.tv_insurance:
			replace(R.id.layout_fragment, fragmentArry.get(1), 1);
			break;
		case R.id.tv_back:
			finish();
			break;

		default:
			break;
		}
	}
}
