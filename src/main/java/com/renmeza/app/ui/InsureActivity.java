/*
 * Confirms a renewal order from a quote. onCreate reads the quote JSON passed in the "data" extra
 * and sets up the views. It then asks "/lastLocation.do" for the last delivery address through
 * AddressLoadHandler, and fills the company, the price labels and the coverage list from the
 * quote. The user can pick another address in SelectAddressActivity, whose result updates the
 * address labels and addressId, or can open SelectInsureActivity. The order button posts the user
 * id and addressId to "/renewalOrder.do" and needs a non-empty addressId. The activity is also
 * registered with AppManager.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.InsureAdapter;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.bean.InsureBean;
import com.renmeza.app.insure.SelectInsureActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressLoadHandler;
import unnamed.InsureDeclarationClickListener;
import unnamed.InsureSuccessHandler;
import unnamed.RequestParams;

/**
 * 投保界面
 */
public class InsureActivity extends BaseActivity implements View.OnClickListener {

	private Button tv_back;
	private ListView lv_data;
	/**
	 * Backing list shared with the adapter. parserJsonString appends rows to it and then notifies
	 * the adapter.
	 */
	private List<InsureBean> beans;
	private InsureAdapter adapter;
	private TextView tvPlatprice;// 平台立减金额
	private TextView tv_precise;// 精准报价
	private TextView tv_net_pay;// 实际支付
	private TextView tv_accumulated_earnings;// 累计收益
	private RelativeLayout rl_addhead;// 点击选择保单收货地址
	private TextView tv_titlename;
	public TextView tv_name;
	public TextView tv_phone_number;
	public TextView tv_address;
	/**
	 * Used both to start the address picker and to recognize its result.
	 */
	private static final int REQUESTCODE_CAR = 4;
	private Button btn_effect_insurance;// 立即生效
	private TextView declare;// 立即声明
	private JSONObject json;
	private RelativeLayout rlInsure;// 已选择的保险种类
	public ScrollView slView;// 底部展示滚动
	/**
	 * Set from a picked address and cleared when the picker returns no data. renewalOrder sends no
	 * order while it is null or empty.
	 */
	public String addressId;// 收货地址id
	private String userId;
	private AddressBean addressBean;

	public void getLastLocation() {
		// An empty JSON object is passed as the request data.
		HttpRequestUrl.post(this, null, "玩命加载中...",
				"/lastLocation.do",
				HttpRequestUrl.getRequestParams(new JSONObject()),
				new AddressLoadHandler(this));
	}

	public void initView() {
		beans = new ArrayList<InsureBean>();
		lv_data = (ListView) findViewById(R.id.lv_data);
		tv_back = (Button) findViewById(R.id.tv_back);
		tv_titlename = (TextView) findViewById(R.id.tv_titlename);
		tv_precise = (TextView) findViewById(R.id.tv_precise);
		tv_net_pay = (TextView) findViewById(R.id.tv_net_pay);
		tv_accumulated_earnings = (TextView) findViewById(R.id.tv_accumulated_earnings);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_phone_number = (TextView) findViewById(R.id.tv_phone_number);
		tv_address = (TextView) findViewById(R.id.tv_address);
		rl_addhead = (RelativeLayout) findViewById(R.id.rl_addhead);
		btn_effect_insurance = (Button) findViewById(R.id.btn_effect_insurance);
		// The adapter wraps beans, so initView must run before parserJsonString, which fills that
		// list.
		adapter = new InsureAdapter(beans, this);
		lv_data.setAdapter(adapter);
		tv_back.setOnClickListener(this);
		rl_addhead.setOnClickListener(this);
		btn_effect_insurance.setOnClickListener(this);
		rlInsure = (RelativeLayout) findViewById(R.id.activity_fzbx_insure_rl_selectInsure);
		rlInsure.setOnClickListener(this);
		tvPlatprice = (TextView) findViewById(R.id.activity_fzbx_insure_tv_paltprice);
		declare = (TextView) findViewById(R.id.tv_insure_declare);
		slView = (ScrollView) findViewById(R.id.sl_view);
		declare.setOnClickListener(new InsureDeclarationClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a result whose code equals SelectAddressActivity.UPDATA is handled, and any other
		// code leaves the address as it was.
		if (requestCode == REQUESTCODE_CAR && resultCode == SelectAddressActivity.UPDATA) {
			// When data is null, name and phone are hidden, the address line becomes a prompt and
			// addressId is cleared. Data without an "addressBean" extra changes nothing.
			if (data != null) {
				if (data.getSerializableExtra("addressBean") != null) {
					addressBean = (AddressBean) data
							.getSerializableExtra("addressBean");
					tv_name.setVisibility(View.VISIBLE);
					tv_phone_number.setVisibility(View.VISIBLE);
					tv_address.setVisibility(View.VISIBLE);
					tv_name.setText("姓名: " + addressBean.getName());
					tv_phone_number.setText("电话: "
							+ addressBean.getTelephone());
					// The address line joins the street address and the area only, so province and
					// city are not shown.
					tv_address.setText("地址: " + addressBean.getAddress()
							+ addressBean.getArea());
					addressId = addressBean.getAddressId();
				}
			} else {
				tv_name.setVisibility(View.GONE);
				tv_phone_number.setVisibility(View.GONE);
				tv_address.setText("请选择保单接收地址");
				addressId = null;
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.rl_addhead:
			Intent intent1 = new Intent(this, SelectAddressActivity.class);
			// Passes the current addressId, which is null until an address has been chosen.
			intent1.putExtra("addressId", addressId);
			startActivityForResult(intent1, REQUESTCODE_CAR);
			break;
		case R.id.activity_fzbx_insure_rl_selectInsure:
			startActivity(new Intent(this, SelectInsureActivity.class));
			break;
		case R.id.btn_effect_insurance:
			renewalOrder();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fzbx_insure);

		AppManager.getAppManager().addActivity(this);

		json = JSON.parseObject(getIntent().getStringExtra("data"));
		userId = DaoUtils.getUserId();

		initView();
		// The address request is sent before the quote is read, so it goes out even when the quote
		// turns out to be invalid.
		getLastLocation();
		// A quote that cannot be read is not ordered: the user is told, and the order button is off.
		try {
			parserJsonString();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "报价数据有误,请重新报价!", Toast.LENGTH_SHORT).show();
			btn_effect_insurance.setEnabled(false);
		}
	}

	public void parserJsonString() {
		// The quote is nested twice: "data" holds a JSON string whose "detail" field is another
		// JSON string with the company name, premium, coverages and vehicle tax. An exception from
		// a missing level reaches the catch in onCreate.
		JSONObject dataJson = JSON.parseObject(json.getString("data"));
		// 精确报价模块
		JSONObject detailJson = JSON.parseObject(dataJson
				.getString("detail"));
		tv_titlename.setText(detailJson.getString("companyName"));
		tv_accumulated_earnings.setText("￥"
				+ dataJson.getString("accumulate"));// 累计收益
		tvPlatprice.setText("￥" + dataJson.getString("platformDiscount"));
		tv_precise.setText("精准报价: ￥" + detailJson.getString("premium"));
		tv_net_pay.setText("￥" + dataJson.getString("realPay"));
		List<InsureBean> list = JSON.parseArray(
				detailJson.getString("coverages"), InsureBean.class);
		// A non-empty vehicleTax adds one extra row named "车船税" after the coverages, priced with
		// vehicleTaxAmount. For example, three coverages plus the tax give four rows.
		if (detailJson.getString("vehicleTax") != null
				&& !detailJson.getString("vehicleTax").equals("")) {
			JSONObject vehicleTaxJson = JSON.parseObject(detailJson
					.getString("vehicleTax"));
			InsureBean insureBean = new InsureBean();
			insureBean.setCoverageName("车船税");
			insureBean.setPremium(vehicleTaxJson.getString("vehicleTaxAmount"));
			list.add(insureBean);
			beans.addAll(list);
			adapter.notifyDataSetChanged();
		} else {
			beans.addAll(list);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 续保
	 */
	public void renewalOrder() {
		// Without an address id no request is sent, and the user is asked to choose an address
		// first.
		if (!TextUtils.isEmpty(addressId)) {
			RequestParams requestParams = new RequestParams();
			JSONObject jo = new JSONObject();
			jo.put("userId", userId);
			jo.put("addressId", addressId);
			requestParams.put("jsonData", jo.toJSONString());
			HttpRequestUrl.post(this, null, "下单中...",
					"/renewalOrder.do", requestParams,
					new InsureSuccessHandler(this));
		} else {
			Toast.makeText(getApplicationContext(), "请先选择接收保单地址!", Toast.LENGTH_SHORT).show();
		}
	}

}
