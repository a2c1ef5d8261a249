/*
 * Loads coverage options for a product code and sends the user's chosen ones back for a quote.
 * onCreate runs initView first, which sets userId and creates the empty commentBeans list the
 * adapter wraps. getCoverageDetailList then posts a "query" request to /aTransferToD.do, handled
 * by CommentListHandler. The footer submit button starts invisible; tapping it runs getContent,
 * which posts a "sure" request to /quotationInsurance.do.
 */
package com.renmeza.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.SelectRisksAdapter;
import com.renmeza.app.bean.CommentBean;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommentListHandler;
import unnamed.RisksResultHandler;
import unnamed.RequestParams;

/**
 * 选择险种责任界面
 */
public class SelectRisksActivity extends BaseActivity implements
		View.OnClickListener {
	private static final int CODE = 1;
	public Button btn_ok;
	private Button tv_back;
	private ListView lv_risks;
	private Context context;
	private String userId = "";
	public List<CommentBean> commentBeans;// 分裂出去的责任详情

	/**
	 * 告诉服务器选中的责任：type为1的value固定为1，type为2的value为具体金额
	 */
	public void getContent() {
		List<Map<String, String>> lists = new ArrayList<Map<String, String>>();
		for (CommentBean bean : commentBeans) {
			// Only beans marked "1" count, and each needs at least one subject, since its type is
			// read from get(0). A bean whose first subject has any type other than "1" or "2" is
			// dropped.
			if (bean.getIsSelected().equals("1")) {
				if (bean.getSubjects().get(0).getType().equals("1")) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("coverageId", bean.getCoverageId());
					map.put("type", "1");
					map.put("value", "1");
					lists.add(map);
				} else if (bean.getSubjects().get(0).getType().equals("2")) {
					Map<String, String> map = new HashMap<String, String>();
					map.put("coverageId", bean.getCoverageId());
					map.put("type", "2");
					map.put("value", bean.getMoney());
					lists.add(map);
				}
			}
		}
		RequestParams params = new RequestParams();
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userId);
		jsonObject.put("mark", "sure");
		// The list is serialized to a string first, so the server gets it as a JSON string inside
		// jsonData. Example: A selected with type 1, B selected with type 2 and money "5000", and
		// C unselected give [{coverageId:A,type:1,value:1},{coverageId:B,type:2,value:5000}].
		jsonObject.put("list", JSON.toJSONString(lists));
		params.put("jsonData", jsonObject.toJSONString());
		HttpRequestUrl.post(this, null, "讨价还价中...", "/quotationInsurance.do", params, new RisksResultHandler(this));
	}

	/**
	 * 按传入的code查询责任详情列表
	 */
	public void getCoverageDetailList() {
		RequestParams params = new RequestParams();
		JSONObject jsonObject = new JSONObject();
		// The code key is left out entirely when the extra is absent.
		if (getIntent().getStringExtra("code") != null) {
			jsonObject.put("code", getIntent().getStringExtra("code"));
		}
		jsonObject.put("userId", userId);
		jsonObject.put("mark", "query");
		params.put("jsonData", jsonObject.toJSONString());
		HttpRequestUrl.post(this, null, "玩命加载中...", "/aTransferToD.do", params, new CommentListHandler(this));
	}

	public void initView() {
		commentBeans = new ArrayList<CommentBean>();
		// getLoginBean must return a bean here, and userId has to be set before
		// getCoverageDetailList builds its request.
		userId = DaoUtils.getLoginBean().getUserId();
		lv_risks = (ListView) findViewById(R.id.lv_risks);
		tv_back = (Button) findViewById(R.id.tv_back);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.foot_view_select_risk, null, false);
		lv_risks.addFooterView(view);
		btn_ok = (Button) view.findViewById(R.id.btn_submit);
		// Hidden but still taking its space; it becomes usable only once something holding this
		// activity makes the public btn_ok visible.
		btn_ok.setVisibility(View.INVISIBLE);
		tv_back.setOnClickListener(this);
		btn_ok.setOnClickListener(this);
		adapter = new SelectRisksAdapter(commentBeans, this);
		lv_risks.setAdapter(adapter);
	}

	public SelectRisksAdapter adapter;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			getContent();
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
		setContentView(R.layout.activity_fzbx_selectrisks);
		AppManager.getAppManager().addActivity(this);
		this.context = this;
		initView();
		getCoverageDetailList();
	}

}
