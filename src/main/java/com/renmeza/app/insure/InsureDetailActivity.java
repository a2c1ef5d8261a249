/*
 * Product detail screen. setupView binds the views, hides the content container llAll and attaches
 * listeners, and each listener receives this activity. setupData then posts the logged-in user's
 * id and the "id" extra as goodsId to /goodsDetail.do. The answer goes to
 * InsureDetailResponseHandler, which also gets this activity, and whose public fields (adapter,
 * text views, banner, llAll, goods) are reachable from it. The list rows come from a
 * BeanListAdapter whose view holders are made by InsureDetailViewHolderFactory.
 */
package com.renmeza.app.insure;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.bean.GoodsDetail;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.AppUtils;
import unnamed.BeanListAdapter;
import unnamed.InsureClauseLinkListener;
import unnamed.InsureDetailResponseHandler;
import unnamed.InsureDetailViewHolderFactory;
import unnamed.InsureOrderClickListener;
import unnamed.InsureProtectionLinkListener;
import unnamed.ListTouchListener;
import unnamed.RequestParams;

/**
 * @Description:产品详情
 * 
 */
public class InsureDetailActivity extends BaseActivity {
	
	/**
	 * 主线内容:模块详情
	 */
	public BeanListAdapter<GoodsDetail> adapter;
	/**
	 *  详情主要内容
	 */
	private ListView lvList;
	
	/**
	 * 保险类型名称
	 */
	public TextView insure_name;
	/**
	 * 保险类型的描述
	 */
	public TextView insure_tip;
	
	/**
	 * 合作公司
	 */
	public TextView insure_company;
	
	/**
	 * 保险范围区域块
	 */
	public RelativeLayout rlBaozhang;
	
	/**
	 * 保险范围块1 
	 */
	public LinearLayout llBaozhang1;
	
	/**
	 *  保险范围块2
	 */
	public LinearLayout llBaozhang2 ;
	
	/**
	 * 保险范围块3
	 */
	private LinearLayout llBaozhang3;
	
	/**
	 * 保险范围  文字1
	 */
	public TextView tvBaozhang1;
	/**
	 * 保险范围 文字2
	 */
	public TextView tvBaozhang2;
	/**
	 * 保险范围 文字3 
	 */
	public TextView tvBaozhang3;
	
	/**
	 * 免责条款
	 */
	public TextView tvTiaokuan;
	
	private Button btnToubao;
	public ImageView ivBanner;
	public LinearLayout llAll;
     /** 产品实体bean */
     public Goods goods;
	private void setupData() {
		// The adapter is created empty and attached before the request, so the response handler
		// has a list to fill.
		adapter = new BeanListAdapter<GoodsDetail>(new InsureDetailViewHolderFactory(this));
		lvList.setAdapter(adapter);
		
		// Needs a stored login bean; DaoUtils.getLoginBean() is dereferenced directly.
		String userId = DaoUtils.getLoginBean().getUserId();
		RequestParams  params = new RequestParams();
		JSONObject object = new JSONObject();
		object.put("userId", userId);
		// goodsId is whatever id string the caller put in the Intent.
		object.put("goodsId", getIntent().getStringExtra("id"));
		params.put("jsonData", object.toJSONString());
		HttpRequestUrl.post(this, null, null, "/goodsDetail.do", params , new InsureDetailResponseHandler(this));
		
		
	}

	private void setupView() {
		
		lvList = (ListView) findViewById(R.id.lvList);
		insure_name = (TextView) findViewById(R.id.insure_name);
		insure_tip = (TextView) findViewById(R.id.insure_tip);
		insure_company = (TextView) findViewById(R.id.insure_company);
		
		 rlBaozhang= (RelativeLayout) findViewById(R.id.activity_fzbx_insure_detail_rl_baozhang);
		llBaozhang1 = (LinearLayout) findViewById(R.id.ll_baozhang1);
		llBaozhang2 = (LinearLayout) findViewById(R.id.ll_baozhang2);
		llBaozhang3 = (LinearLayout) findViewById(R.id.ll_baozhang3);
		
		tvBaozhang1 = (TextView) findViewById(R.id.activity_fzbx_insure_detail_tv_baozhang1);
		tvBaozhang2 = (TextView) findViewById(R.id.activity_fzbx_insure_detail_tv_baozhang2);
		tvBaozhang3 = (TextView) findViewById(R.id.activity_fzbx_insure_detail_tv_baozhang3);
		
		tvTiaokuan = (TextView) findViewById(R.id.activity_fzbx_insure_detail_tv_tiaokuan);
		btnToubao = (Button) findViewById(R.id.btnToubao);
		ivBanner = (ImageView) findViewById(R.id.activity_fzbx_insure_detail_iv_banner);
		llAll = (LinearLayout) findViewById(R.id.activity_fzbx_insure_detail_ll);
		
		
		// INVISIBLE keeps the layout's space while hiding the content; nothing in this class makes
		// it visible again.
		llAll.setVisibility(View.INVISIBLE);
		
		
		// 列表触摸监听
		lvList.setOnTouchListener(new ListTouchListener(this));

		//保险范围点击监听
		rlBaozhang.setOnClickListener(new InsureProtectionLinkListener(InsureDetailActivity.this));
		// The clause text and the order button each get a listener holding this activity, as the
		// protection block does.
		tvTiaokuan.setOnClickListener(new InsureClauseLinkListener(InsureDetailActivity.this));
		btnToubao.setOnClickListener(new InsureOrderClickListener(InsureDetailActivity.this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_insure_detail);
		AppUtils.initHead(this, "产品详情", true);
		// setupView must run first, because setupData attaches the adapter to lvList.
		setupView();
		setupData();
	}
	
	
	
}
