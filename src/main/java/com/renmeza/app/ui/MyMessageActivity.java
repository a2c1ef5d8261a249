/*
 * Message list screen. onCreate takes the message DAO from the application's session, binds an
 * adapter to an empty list, then posts the user id to "/getJpushMessageList.do", with the response
 * going to a handler built with this activity. The clear button shows only when the local message
 * table has rows. Opening the screen removes msgNum from "share2" and broadcasts the meFragment
 * action that MainActivity's receiver listens for.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.MessageBean;
import com.renmeza.app.MessageBeanDao;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.adatper.MessageAdatper;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageClearClickListener;
import unnamed.MessageListResponseHandler;
import unnamed.RequestParams;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener {

	public MessageAdatper adatper;
	public List<MessageBean> list;
	public ListView lv_message;
	public TextView tvEmpety, tvBg;
	private Button tv_back;
	private String userId;
	/**
	 * Set in onCreate before initControl, which queries it at once.
	 */
	public MessageBeanDao msgDao;

	private void setupData() {
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		// The request takes the id from DaoUtils.getUserId(), not from the userId field set in
		// initControl.
		json.put("userId", DaoUtils.getUserId());
		params.put("jsonData", json.toJSONString());
		HttpRequestUrl.post(MyMessageActivity.this, null, "玩命加载中...",
				"/getJpushMessageList.do", params,
				new MessageListResponseHandler(MyMessageActivity.this));

	}

	public void initControl() {
		list = new ArrayList<MessageBean>();
		userId = DaoUtils.getLoginBean().getUserId();
		tv_back = (Button) findViewById(R.id.tv_back);
		lv_message = (ListView) findViewById(R.id.lv_message);
		adatper = new MessageAdatper(list, this);
		lv_message.setAdapter(adatper);
		tv_back.setOnClickListener(this);
		tvEmpety = (TextView) findViewById(R.id.activity_fzbx_mymessage_tv_empety);
		tvBg = (TextView) findViewById(R.id.tv_bg);
		Button btnClean = (Button) findViewById(R.id.btn_right);
		// The whole local table is loaded, newest first, only to test whether it has any rows.
		List<MessageBean> msgList = msgDao.queryBuilder()
				.orderDesc(MessageBeanDao.Properties.CreatedTime).list();
		if (msgList.size() > 0) {
			btnClean.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE, unlike GONE, keeps the button's space in the layout while it is hidden.
			btnClean.setVisibility(View.INVISIBLE);
		}
		
		btnClean.setOnClickListener(new MessageClearClickListener(MyMessageActivity.this));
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_mymessage);
		// The application's daoSession must exist before this screen opens, or this line throws.
		msgDao = MyApplication.daoSession.getMessageBeanDao();
		initControl();
		setupData();
		SharedPreferences sp = this.getSharedPreferences("share2",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// With the key gone, MainActivity's getInt falls back to 0 and hides the badge the next
		// time it reads it.
		editor.remove("msgNum");
		editor.commit();
		Intent i = new Intent();
		i.putExtra("msgNum", "msgNum");
		i.setAction("com.renmeza.app.meFragment");
		// The intent has only an action, so every receiver registered for that action gets it, and
		// the msgNum extra goes with it.
		sendBroadcast(i);
	}

}
