/*
 * Order list screen. initControl reads the logged-in user's id and binds an adapter to the empty
 * orderBeans list. getOrderList then posts that id to "/orderListByUserId.do", with the response
 * going to a handler built with this activity. initControl must run before getOrderList, which
 * sends userId.
 */
package com.renmeza.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.MyOrderAdapter;
import com.renmeza.app.bean.OrderBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderListResponseHandler;
import unnamed.RequestParams;

public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

	private ListView lv_order;
	public MyOrderAdapter adapter;
	private Button tv_back;
	/**
	 * The adapter is built over this list instance.
	 */
	public List<OrderBean> orderBeans;
	public TextView tvDingdan;
	private Context context;
	private String userId;

	public void getOrderList() {
		RequestParams params = new RequestParams();
		com.alibaba.fastjson.JSONObject j = new com.alibaba.fastjson.JSONObject();
		j.put("userId", userId);
		// The payload is one jsonData form field whose JSON holds only userId.
		params.put("jsonData", j.toJSONString());
		HttpRequestUrl.post(MyOrderActivity.this, null, "玩命加载中...",
				"/orderListByUserId.do", params,
				new OrderListResponseHandler(MyOrderActivity.this));
	}

	public void initControl() {
		// Needs a logged-in bean; this is the id that getOrderList sends.
		userId = DaoUtils.getLoginBean().getUserId();
		orderBeans = new ArrayList<OrderBean>();
		lv_order = (ListView) findViewById(R.id.lv_myorder);
		tv_back = (Button) findViewById(R.id.tv_back);
		tvDingdan = (TextView) findViewById(R.id.activity_fzbx_myorder_tv_dingdan);
		// The adapter is bound while the list is still empty, so the list view starts blank.
		adapter = new MyOrderAdapter(orderBeans, this);
		lv_order.setAdapter(adapter);
		tv_back.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_myorder);
		context = this;
		initControl();
		// Runs after initControl so that userId is already set.
		getOrderList();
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
