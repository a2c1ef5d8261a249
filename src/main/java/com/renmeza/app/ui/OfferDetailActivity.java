/*
 * Quote detail screen. Both onCreate and a result returned by SelectRisksActivity pass an intent's
 * "text" extra to setData. setData parses nested JSON: the outer "data" string holds the amounts,
 * and its "detail" string holds the coverage array and an optional vehicle tax. Each new quote
 * replaces the previous rows in the shared beans list. Once a quote has loaded, the effect button
 * passes the last parsed JSON to InsureActivity.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.InsureAdapter;
import com.renmeza.app.bean.InsureBean;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.DaoUtils;

import java.util.ArrayList;
import java.util.List;

public class OfferDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private TextView tv_lastyear_price, tv_thisyear_price;
	private TextView tv_net_pay, tv_stop_income;
	private TextView tvPlatprice;
	private LinearLayout rl_select_risks;
	private Button btn_effect_insurance, tv_back;
	private ListView lv_data;
	private InsureAdapter adapter;
	/**
	 * beans backs the adapter. list keeps the rows of the latest quote so they can be taken out
	 * again when the next quote arrives.
	 */
	private List<InsureBean> beans, list;
	private JSONObject json;
	/**
	 * The only request code this screen starts an activity with.
	 */
	private static final int REQUESTCODE = 1;
	private String userId = "";

	public void initView() {
		beans = new ArrayList<InsureBean>();
		userId = DaoUtils.getLoginBean().getUserId();
		tv_back = (Button) findViewById(R.id.tv_back);
		btn_effect_insurance = (Button) findViewById(R.id.btn_effect_insurance);
		tv_lastyear_price = (TextView) findViewById(R.id.tv_lastyear_price);
		tv_thisyear_price = (TextView) findViewById(R.id.tv_thisyear_price);
		tv_stop_income = (TextView) findViewById(R.id.tv_stop_income);
		tv_net_pay = (TextView) findViewById(R.id.tv_net_pay);
		rl_select_risks = (LinearLayout) findViewById(R.id.rl_select_risks);
		lv_data = (ListView) findViewById(R.id.lv_data);
		tvPlatprice = (TextView) findViewById(R.id.activity_fzbx_offerdetail_tv_platprice);
		adapter = new InsureAdapter(beans, this);
		lv_data.setAdapter(adapter);
		tv_back.setOnClickListener(this);
		btn_effect_insurance.setOnClickListener(this);
		rl_select_risks.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no intent is ignored. resultCode is not checked, so any returned intent
		// with a "text" extra updates the screen.
		if (requestCode == REQUESTCODE && data != null) {
			setData(data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_select_risks:
			startActivityForResult(new Intent(OfferDetailActivity.this,
					SelectRisksActivity.class), REQUESTCODE);
			break;
		case R.id.btn_effect_insurance:
			// list becomes non-null only after setData has parsed a quote, which also sets json.
			if (list != null) {
				Intent intent = new Intent(OfferDetailActivity.this,
						InsureActivity.class);
				intent.putExtra("data", json.toJSONString());
				startActivity(intent);
			}
			break;
		case R.id.tv_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_offerdetail);
		// Registered with AppManager, which MainActivity uses when it exits the app.
		AppManager.getAppManager().addActivity(this);
		initView();
		setData(getIntent());
	}

	private void setData(Intent data) {
		// Without a "text" extra, nothing on the screen changes.
		if (data.getStringExtra("text") != null) {
			// 首次加载时还没有旧的险种列表
			if (list != null) {
				// Takes out the previous quote's rows, including any tax row that was appended to
				// list, before the new quote is parsed.
				beans.removeAll(list);
			}
			json = JSON.parseObject(data.getStringExtra("text"));
			// Each level is read with getString and parsed again, so "data" and "detail" may
			// arrive either as JSON text or as nested objects.
			JSONObject jsobj = JSON.parseObject(json.getString("data"));
			// Each amount is shown after a "￥" prefix; a missing field shows as "￥null".
			tv_stop_income.setText("￥" + jsobj.getString("accumulate"));
			tv_lastyear_price.setText("￥" + jsobj.getString("lastYearPremium"));// 上一年保费
			tv_thisyear_price.setText("￥" + jsobj.getString("nowPremium"));// 此次保费
			tv_net_pay.setText("￥" + jsobj.getString("realPay"));// 应缴保费
			JSONObject detail = JSON.parseObject(jsobj.getString("detail"));
			list = JSON.parseArray(detail.getString("coverages"),
					InsureBean.class);

			// The tax row is appended to list before beans.addAll, so the next quote removes it
			// along with the coverages. Both branches then notify the adapter.
			if (!TextUtils.isEmpty(detail.getString("vehicleTax"))) { // 车辆税
				JSONObject taxobj = JSON.parseObject(detail
						.getString("vehicleTax"));
				InsureBean bean = new InsureBean();
				bean.setCoverageName("车船税");
				bean.setPremium(taxobj.getString("vehicleTaxAmount"));
				list.add(bean);
				beans.addAll(list);
				adapter.notifyDataSetChanged();
			} else {
				beans.addAll(list);
				adapter.notifyDataSetChanged();
			}
		}
	}
}
