/*
 * Lists the user's stop records and opens the detail screen for a tapped one. onCreate builds an
 * adapter over the records list and then calls getStopRecords. That method posts the user id as
 * jsonData to /stopRecordList.do with a loading message. StopRecordHandler gets this activity and
 * can reach records, adapter and tvEmpety as public fields.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.adatper.StopRecoerdAdapter;
import com.renmeza.app.bean.StopRecord;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.RequestParams;
import unnamed.StopRecordHandler;

/**
 * 停驶记录: the user's stop records; a row opens its detail, and an empty list shows
 * tvEmpety.
 */
public class StopRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	public List<StopRecord> records;
	public StopRecoerdAdapter adapter;
	public TextView tvEmpety;
	private ListView lv_record;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_stoprecord);
		AppUtils.initHead(this, "停驶记录", true);
		tvEmpety = (TextView) findViewById(R.id.activity_fzbx_stoprecord_tv_empety);
		lv_record = (ListView) findViewById(R.id.lv_record);
		// The adapter holds this same list object, so the list must be filled in place; swapping
		// in a new list would leave the rows shown and the taps out of step.
		records = new ArrayList<StopRecord>();
		adapter = new StopRecoerdAdapter(records, this);
		lv_record.setAdapter(adapter);
		lv_record.setOnItemClickListener(this);
		getStopRecords();
	}

	/**
	 * 获取停驶记录
	 */
	public void getStopRecords() {
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		json.put("userId", DaoUtils.getUserId());
		params.put("jsonData", json.toJSONString());
		HttpRequestUrl.post(this, null, "玩命加载中...", "/stopRecordList.do", params,
				new StopRecordHandler(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, StopRecordDetailActivity.class);
		// position indexes records directly, and the record travels as the extra that
		// StopRecordDetailActivity reads back with getSerializableExtra.
		intent.putExtra("stopRecord", records.get(position));
		startActivity(intent);
	}
}
