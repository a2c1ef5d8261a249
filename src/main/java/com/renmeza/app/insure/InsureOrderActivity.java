/*
 * Order screen for one insurance product passed as the Goods "data" extra. onCreate reads the
 * goods and takes the "time" detail as the start date, then shows the "pay" detail as price and
 * posts goodsId to /realPayAccount.do. The user picks an insured person in SelectPersonActivity,
 * whose result sets personId. The confirm button then posts goods, person and start date to
 * /accidentInsureOrder.do through InsurePayHandler. sendPay takes an order id and asks
 * /prepareParam.do for WeChat or Alipay parameters according to zhifu, which initZhifu sets to
 * "wechat" and the radio listeners can change.
 */
package com.renmeza.app.insure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.bean.GoodsDetail;
import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import unnamed.InsureOrderInfoHandler;
import unnamed.InsureOrderResponseHandler;
import unnamed.InsurePayHandler;
import unnamed.OrderDeclarationClickListener;
import unnamed.PayResultHandler;
import unnamed.RequestParams;
import unnamed.WechatCheckListener;
import unnamed.WechatPayClickListener;
import unnamed.WechatPayHandler;
import unnamed.ZhifubaoCheckListener;
import unnamed.ZhifubaoSelectListener;

/**
 * @Description: 保险下单
 * 
 */
public class InsureOrderActivity extends BaseActivity implements View.OnClickListener{
	
	
	
	/**
	 * Payment method: "wechat" or "zhifubao"; any other value makes sendPay send nothing.
	 */
	public String zhifu;
	/**
	 * Set by initZhifu to a PayResultHandler bound to this activity.
	 */
	public Handler mHandler;
	private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
	/**
	 * Created only in initZhifu; sendPay's WeChat branch uses it, so initZhifu must have run
	 * before that branch.
	 */
	public IWXAPI api;

	public TextView tv_accumulated_earnings;
	public TextView tv_name;
	public TextView tv_phone_number;
	public TextView tv_address;
	private RelativeLayout rl_addhead;
	public TextView tv_net_pay;
	private Button btn_effect_insurance;
	private String userId;
	private String personId;
	private Button tv_back;
	private List<InsurePersonBean> InsurePersonBeanlist;
	public ScrollView slView;
	/**
	 * Request code for the person picker, the only code onActivityResult acts on.
	 */
	private static final int REQUESTCODE_CAR = 4;
	// 偿付计划 价钱
	private TextView tvPlatprice, tvPriceTitle;
	public TextView tvIdCard;
	private TextView declare;
	/**
	 * Sent as startDate; stays null when the goods have no "time" detail.
	 */
	private String startTime;
	private Goods goods;
	/**
	 * 支付区域
	 */
	public LinearLayout llZhifu;
	/**
	 * 微信支付区域
	 */
	private RelativeLayout rlwechat;
	/**
	 * 支付宝区域
	 */
	private RelativeLayout rlzhifubao;
	/**
	 * 微信按钮
	 */
	public RadioButton rbwechat;
	/**
	 * 支付宝按钮
	 */
	public RadioButton rbzhifubao;

	public final void initZhifu() {

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		rlwechat = (RelativeLayout) findViewById(R.id.activity_fzbx_order_rl_wechat);
		rlzhifubao = (RelativeLayout) findViewById(R.id.activity_fzbx_order_rl_zhifubao);
		rbwechat = (RadioButton) findViewById(R.id.activity_fzbx_order_rb_wechat);
		rbzhifubao = (RadioButton) findViewById(R.id.activity_fzbx_order_rb_zhifubao);
		zhifu = "wechat";
		// Each method has a row click listener and a radio check listener, and every one receives
		// this activity.
		rlwechat.setOnClickListener(new WechatPayClickListener(this));
		rlzhifubao.setOnClickListener(new ZhifubaoSelectListener(this));
		rbwechat.setOnCheckedChangeListener(new WechatCheckListener(this));
		rbzhifubao.setOnCheckedChangeListener(new ZhifubaoCheckListener(this));
		// 支付消息处理器
		mHandler = new PayResultHandler(this);
	}


	/**
	 * 按所选支付方式请求支付参数
	 * 
	 */
	public final void sendPay(String orderId) {
		if (TextUtils.equals(zhifu, "wechat")) {

			// The app is registered with the WeChat SDK before each WeChat payment request.
			api.registerApp("YOUR_WECHAT_APP_ID");
			RequestParams params = new RequestParams();
			JSONObject object = new JSONObject();
			object.put("orderId", orderId);
			object.put("payType", "wechatPay");
			params.put("jsonData", object.toJSONString());
			// Both branches call the same endpoint; only payType and the response handler differ.
			HttpRequestUrl.post(this, null, "获取订单中...", "/prepareParam.do", params, new WechatPayHandler(this));

		} else if (TextUtils.equals(zhifu, "zhifubao")) {

			RequestParams params = new RequestParams();
			JSONObject object = new JSONObject();
			object.put("orderId", orderId);
			object.put("payType", "aliPay");
			params.put("jsonData", object.toJSONString());
			HttpRequestUrl.post(this, null, "获取订单中...", "/prepareParam.do", params, new InsureOrderResponseHandler(this));
		}
	}

	/**
	 * 获取产品
	 */
	public void getGoods() {
		// onCreate catches exceptions from here, but initView and getPayInfo still read
		// goods. The "data" extra is therefore required in practice.
		goods = (Goods) getIntent().getSerializableExtra("data");
		// 将暂时获取的值拿出来
		for (GoodsDetail detail : goods.getGoodsDetails()) {
			if (TextUtils.equals(detail.getType(), "time")) {
				startTime = detail.getItemComment();
			}
		}
	}

	/**
	 * 加载产品支付信息
	 */
	public void getPayInfo() {
		JSONObject object = new JSONObject();
		object.put("goodsId", goods.getId());
		// Unlike the other requests in this class, the payload is wrapped by
		// HttpRequestUrl.getRequestParams.
		HttpRequestUrl.post(this, null, "玩命加载中...", "/realPayAccount.do", HttpRequestUrl.getRequestParams(object), new InsureOrderInfoHandler(InsureOrderActivity.this));
	}

	/**
	 * 初始化UI
	 */
	public void initView() {
		llZhifu = (LinearLayout) findViewById(R.id.ll_zhifu);
		tvIdCard = (TextView) findViewById(R.id.tv_id_card);
		tvPriceTitle = (TextView) findViewById(R.id.tv_price_title);
		tv_back = (Button) findViewById(R.id.tv_back);
		tv_accumulated_earnings = (TextView) findViewById(R.id.tv_accumulated_earnings);		
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_phone_number = (TextView) findViewById(R.id.tv_phone_number);
		tv_address = (TextView) findViewById(R.id.tv_address);
		rl_addhead = (RelativeLayout) findViewById(R.id.rl_addhead);
		btn_effect_insurance = (Button) findViewById(R.id.btn_effect_insurance);
		tv_back.setOnClickListener(this);
		rl_addhead.setOnClickListener(this);
		btn_effect_insurance.setOnClickListener(this);
		tvPlatprice = (TextView) findViewById(R.id.activity_fzbx_insure_tv_paltprice);
		tvPriceTitle.setText(goods.getGoodsName());
		declare = (TextView) findViewById(R.id.activity_fzbx_insure_detail_tv_tiaokuan);

		slView = (ScrollView) findViewById(R.id.sl_view);
		declare.setOnClickListener(new OrderDeclarationClickListener(InsureOrderActivity.this));
		// Falls back to "0.00" when no "pay" detail exists; otherwise the last one wins, e.g. a
		// pay detail "99.00" shows "￥99.00".
		String price="0.00";
		for (GoodsDetail detail : goods.getGoodsDetails()) {
			if(TextUtils.equals(detail.getType(),"pay")){
				 price=detail.getItemComment();
			}
		}
		tvPlatprice.setText("￥" + price);
		tv_net_pay = (TextView) findViewById(R.id.tv_net_pay);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUESTCODE_CAR:
			// With null data the person rows are hidden and the prompt is reset. personId keeps
			// its earlier value, so an earlier choice can still be ordered.
			if (data != null) {
				// A returned Intent without "addressBean" only shows a toast and leaves the shown
				// person and personId unchanged.
				if (data.getSerializableExtra("addressBean") != null) {
					InsurePersonBean personBean = (InsurePersonBean) data.getSerializableExtra("addressBean");
					tv_name.setText("姓名：" + personBean.getName());
					tv_phone_number.setText("电话：" + personBean.getTelephone());
					tv_address.setText("地址：" + personBean.getProvince() + personBean.getCity() + personBean.getArea()
							+ personBean.getAddress());
					tvIdCard.setText("身份证：" + personBean.getIdCardNo());
					// This id is what renewalOrder sends as "id".
					personId = personBean.getId();
					tv_name.setVisibility(View.VISIBLE);
					tv_phone_number.setVisibility(View.VISIBLE);
					tvIdCard.setVisibility(View.VISIBLE);
				} else {
					Toast.makeText(getApplicationContext(), "您未选择地址,请重新选择!", Toast.LENGTH_SHORT).show();
				}
			} else {
				tv_name.setVisibility(View.GONE);
				tv_phone_number.setVisibility(View.GONE);
				tvIdCard.setVisibility(View.GONE);
				tv_address.setText("请选择被保险人");
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.rl_addhead:
			Intent intent = new Intent(InsureOrderActivity.this, SelectPersonActivity.class);
			// Passes the current personId, null before any choice, as "addressId".
			intent.putExtra("addressId", personId);
			startActivityForResult(intent, REQUESTCODE_CAR);
			break;
		case R.id.btn_effect_insurance:
			renewalOrder();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_insure);
		userId = DaoUtils.getUserId();
		try {
			getGoods();
		} catch (Exception e) {
			e.printStackTrace();
		}
		initView();
		// getPayInfo reads goods.getId(), so it runs after getGoods.
		getPayInfo();
	}



	/**
	 * 续保下单
	 */
	public void renewalOrder() {
		// An order is sent only after a person is chosen; startTime may still be null.
		if (!TextUtils.isEmpty(personId)) {
			JSONObject object = new JSONObject();
			object.put("goodsId", goods.getId());
			// The number of insured is fixed at one per order.
			object.put("numberOfInsured", "1");
			object.put("id", personId);
			object.put("startDate", startTime);
			HttpRequestUrl.post(this, null, "下单中...", "/accidentInsureOrder.do", HttpRequestUrl.getRequestParams(object),
					new InsurePayHandler(this));
		} else {
			Toast.makeText(getApplicationContext(), "请先选择接被保险人!", Toast.LENGTH_SHORT).show();
		}
	}
}
