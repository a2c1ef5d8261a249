/*
 * Balance screen that shows two amounts from the logged-in user's bean as text. Back finishes the
 * screen, and the exchange button opens InsureListActivity.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.insure.InsureListActivity;
import com.renmeza.app.utils.DaoUtils;

public class MyMoneyActivity extends BaseActivity implements View.OnClickListener {
	private TextView tv_non_userCash;
	private TextView tv_uncheck_stopEarning;
	private TextView tv_back;
	private Button btn_exchange;
	/**
	 * These "0.00" defaults are replaced in initView by the bean's values before anything is
	 * shown.
	 */
	private String nonUserCash = "0.00", uncheckStopEarning = "0.00";
	// loginBean的返回值
	private String isFinishInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_mymoney);

		initView();
	}

	public void initView() {
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_non_userCash = (TextView) findViewById(R.id.tv_non_userCash);
		tv_uncheck_stopEarning = (TextView) findViewById(R.id.tv_uncheck_stopEarning);
		btn_exchange = (Button) findViewById(R.id.btn_exchange);

		// 给接收到的数据赋值
		nonUserCash = DaoUtils.getLoginBean().getNonUserCash();
		uncheckStopEarning = DaoUtils.getLoginBean().getUncheckStopEarning();
		isFinishInput = DaoUtils.getLoginBean().getIsFinishInput();
		// The values are shown exactly as returned, with no formatting; a null value sets the
		// TextView to empty text.
		tv_non_userCash.setText(nonUserCash);
		tv_uncheck_stopEarning.setText(uncheckStopEarning);
		tv_back.setOnClickListener(this);
		btn_exchange.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_exchange:
			Intent i = new Intent(MyMoneyActivity.this, InsureListActivity.class);
			// This screen stays open, so back from the list returns here.
			startActivity(i);
			break;

		default:
			break;
		}
	}

}
