/*
 * Lists the signed-in user's cash history. onCreate sets the layout and a header with a back
 * option, and setupView finds the list. setupData then attaches an empty adapter and posts the
 * user id, wrapped as a JSON string under "jsonData", to "/userCashHistoryList.do", with a
 * ShouyiLoadHandler that holds this activity.
 */
package com.renmeza.app.shouyi;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.ShouyiBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.AppUtils;
import unnamed.BeanListAdapter;
import unnamed.RequestParams;
import unnamed.ShouyiHolderCreator;
import unnamed.ShouyiLoadHandler;

/**
 * 收益明细界面
 */
public class ShouyiDetailActivity extends BaseActivity {

	public BeanListAdapter<ShouyiBean> adapter;
	private ListView lvList;

	private void setupData() {

		adapter = new BeanListAdapter<ShouyiBean>(new ShouyiHolderCreator(this));

		lvList.setAdapter(adapter);

		RequestParams requestParams = new RequestParams();
		JSONObject jo = new JSONObject();
		jo.put("userId", DaoUtils.getUserId());
		requestParams.put("jsonData", jo.toJSONString());

		HttpRequestUrl.post(this, null, null,
				"/userCashHistoryList.do", requestParams,
				new ShouyiLoadHandler(this));

	}

	private void setupView() {
		lvList = (ListView) findViewById(R.id.lv_sd);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_shouyi_detail_list);
		AppUtils.initHead(ShouyiDetailActivity.this, "收益明细", true);

		// setupView must come first, because setupData calls setAdapter on lvList, which stays
		// null until it is found here.
		setupView();
		setupData();
	}

}
