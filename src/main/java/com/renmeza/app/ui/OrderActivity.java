/*
 * Shows an order's number and amount, lets the user pick WeChat or Alipay as the payment route,
 * and asks the server for payment parameters for that route. The order arrives as a JSON string in
 * the "data" intent extra. onCreate parses it into json before setupView reads orderId and
 * orderAmount from it, and sendPay later reads orderId again. The chosen route lives in zhifu:
 * setupView sets it to "wechat", and the selection listeners receive this activity and can change
 * it. sendPay picks the response handler by zhifu, and any other value sends nothing.
 */
package com.renmeza.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.HttpRequestUrl;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.OrderBackClickListener;
import unnamed.OrderPayMessageHandler;
import unnamed.OrderWechatSelectClickListener;
import unnamed.OrderAlipaySelectClickListener;
import unnamed.OrderWechatCheckedListener;
import unnamed.OrderAlipayCheckedListener;
import unnamed.OrderPayClickListener;
import unnamed.WechatPayResponseHandler;
import unnamed.AlipayOrderResponseHandler;
import unnamed.RequestParams;

public class OrderActivity extends BaseActivity{
	private static final int SDK_PAY_FLAG = 1; 
	
	private static final int SDK_CHECK_FLAG = 2;
	
	/**
	 * Created in onCreate before any click can reach sendPay, which registers the app id on it
	 * before the WeChat request.
	 */
	public IWXAPI api;
	
	private JSONObject json;
	
	private RelativeLayout rlwechat;
	private RelativeLayout rlzhifubao;
	
	/**
	 * These radio buttons, along with mHandler, btn_pay and zhifu, are public, so objects handed
	 * this activity can read or change them.
	 */
	public RadioButton rbwechat;
	public RadioButton rbzhifubao;
	
	private Button tv_back;
	private TextView tvDingdan;
	private TextView tvJine;
	
	public Handler mHandler;
	
	public Button btn_pay;
	
	// 支付方式："wechat" 或 "zhifubao"
	public String zhifu;
	
	/**
	 * Both branches post the same jsonData shape, {orderId, payType}, to /prepareParam.do. They
	 * differ only in payType ("wechatPay" or "aliPay") and in which handler receives the reply.
	 */
	public final void sendPay(){
		if(TextUtils.equals(zhifu, "wechat")){
			api.registerApp("YOUR_WECHAT_APP_ID");
			RequestParams params = new RequestParams();
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("orderId", json.getString("orderId"));
			jsonObject.put("payType", "wechatPay");
			params.put("jsonData", jsonObject.toJSONString());
			HttpRequestUrl.post(this, null, "获取订单中...", "/prepareParam.do", params, new WechatPayResponseHandler(this));
			
		}else if(TextUtils.equals(zhifu, "zhifubao")){
			RequestParams params = new RequestParams();
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("orderId", json.getString("orderId"));
			jsonObject.put("payType", "aliPay");
			params.put("jsonData", jsonObject.toJSONString());
			HttpRequestUrl.post(this, null, "获取订单中...", "/prepareParam.do", params, new AlipayOrderResponseHandler(this));
		}
	}
	
	
	private void setupData() {
		mHandler = new OrderPayMessageHandler(this);
		 
	}

	private void setupView() {
		tvDingdan = (TextView) findViewById(R.id.activity_fzbx_order_dingdan);
		tvJine = (TextView) findViewById(R.id.activity_fzbx_order_jine);
		tvDingdan.setText("订单号："+json.getString("orderId"));
		tvJine.setText("支付金额："+"￥"+json.getString("orderAmount"));
		rlwechat = (RelativeLayout) findViewById(R.id.activity_fzbx_order_rl_wechat);
		rlzhifubao = (RelativeLayout) findViewById(R.id.activity_fzbx_order_rl_zhifubao);
		rbwechat = (RadioButton) findViewById(R.id.activity_fzbx_order_rb_wechat);
		rbzhifubao = (RadioButton) findViewById(R.id.activity_fzbx_order_rb_zhifubao);
		
		// WeChat stays the route until a selection listener changes zhifu.
		zhifu = "wechat";
		
		rlwechat.setOnClickListener(new OrderWechatSelectClickListener(this));
		
		rlzhifubao.setOnClickListener(new OrderAlipaySelectClickListener(this));
		
		rbwechat.setOnCheckedChangeListener(new OrderWechatCheckedListener(this));
		
		rbzhifubao.setOnCheckedChangeListener(new OrderAlipayCheckedListener(this));
		
		btn_pay = (Button) findViewById(R.id.activity_fzbx_order_btn_pay);
		btn_pay.setOnClickListener(new OrderPayClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_order);
		AppManager.getAppManager().addActivity(this);
		tv_back = (Button) findViewById(R.id.tv_back);
		tv_back.setOnClickListener(new OrderBackClickListener(this));
		
		// Uses the same app id string that sendPay registers on this api before a WeChat request.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		
		try {
			json = JSON.parseObject(getIntent().getStringExtra("data"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// setupView needs json parsed above, because it writes orderId and orderAmount into the
		// two labels.
		setupView();
		setupData();
	}
}
