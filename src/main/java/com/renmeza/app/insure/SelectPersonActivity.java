package com.renmeza.app.insure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.InsurePersonAdatper;
import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DismissClickListener;
import unnamed.PersonDeleteHandler;
import unnamed.PersonListHandler;
import unnamed.PersonSelectListener;
import unnamed.RequestParams;

/**
 * 被保险人选择: lists the user's insured persons. A row's select button returns that person to
 * InsureOrderActivity as "addressBean"; a tap edits the person, a long press deletes it, and
 * btn_newaddress adds one (both through AddPersonActivity).
 */
public class SelectPersonActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private final static int NEW_RESULTCODE = 5;
	private final static int UPDATA = 6;
	private Button tv_back;
	private Button btn_newaddress;
	private ListView lv_message;
	public InsurePersonAdatper adatper;
	public List<InsurePersonBean> personBeans;
	private String userId;
	/**
	 * Id of the person chosen before, or null; its row is marked.
	 */
	private String personId;

	/**
	 * Asks before deleting the long-pressed row; only one of the two buttons closes it.
	 */
	public void dialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确认删除此项吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new PersonSelectListener(this, position));
		builder.setNegativeButton("取消", new DismissClickListener(this));
		builder.setCancelable(false);
		builder.create().show();
	}

	/**
	 * Called from onResume, so the list reloads after adding or editing a person.
	 */
	public void getPersonList() {
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		object.put("userId", userId);
		object.put("requestType", "query");
		params.put("jsonData", object.toJSONString());
		HttpRequestUrl.post(this, null, "获取数据中...", "/historyInsured.do", params, new PersonListHandler(this));
	}

	public void initView() {
		personBeans = new ArrayList<InsurePersonBean>();
		tv_back = (Button) findViewById(R.id.tv_back);
		btn_newaddress = (Button) findViewById(R.id.btn_newaddress);
		lv_message = (ListView) findViewById(R.id.lv_message);
		adatper = new InsurePersonAdatper(personBeans, this, personId);
		lv_message.setAdapter(adatper);
		tv_back.setOnClickListener(this);
		btn_newaddress.setOnClickListener(this);
		lv_message.setOnItemClickListener(this);
		lv_message.setOnItemLongClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			// Returns the person chosen before, as it is now listed; when it is gone the intent
			// carries no person.
			Intent intent = new Intent();
			for (InsurePersonBean bean : personBeans) {
				if (TextUtils.equals(personId, bean.getId())) {
					intent.putExtra("addressBean", bean);
				}
			}
			setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		case R.id.btn_newaddress:
			Intent it = new Intent(this, AddPersonActivity.class);
			it.putExtra("title", "地址管理");
			startActivityForResult(it, NEW_RESULTCODE);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_insuer_list);
		userId = DaoUtils.getUserId();
		personId = getIntent().getStringExtra("addressId");
		initView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, AddPersonActivity.class);
		intent.putExtra("bun", personBeans.get(position));
		intent.putExtra("title", "修改管理");
		startActivityForResult(intent, UPDATA);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		dialog(position);
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		getPersonList();
	}

	/**
	 * Posts the delete request for the person with this id; PersonDeleteHandler then drops row
	 * position.
	 */
	public void deletePerson(final int position, String id) {
		RequestParams params = new RequestParams();
		JSONObject object = new JSONObject();
		object.put("userId", userId);
		object.put("requestType", "delete");
		object.put("id", id);
		params.put("jsonData", object.toJSONString());
		HttpRequestUrl.post(this, null, "删除中...", "/historyInsured.do", params, new PersonDeleteHandler(this, position));
	}

}
