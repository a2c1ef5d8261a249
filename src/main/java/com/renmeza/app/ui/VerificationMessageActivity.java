package com.renmeza.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppUtils;
import unnamed.RequestParams;
import unnamed.VerificationCodeHandler;
import unnamed.VerificationResendClickListener;
import unnamed.VerificationTickTask;
import unnamed.VerifyCodeSuccessHandler;

/**
 * 短信验证: the SMS code sent to extra "phone" (for extra "type", "register" or "forget") is
 * entered and checked; a 60 s countdown runs, after which the time label asks for a new code.
 * A correct code opens RegisterActivity.
 */
public class VerificationMessageActivity extends BaseActivity implements View.OnClickListener {

	public Timer timer;
	public int recLen;
	/** Typed as TimerTask: the countdown task that VerificationCodeHandler makes is not public. */
	public TimerTask task;
	public TextView tvTime;
	public EditText ed_yanzhengma;
	public String type;
	private String phone;
	private Button btn_submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_verification);
		AppUtils.initHead(this, "短信验证", true);
		type = getIntent().getStringExtra("type");
		phone = getIntent().getStringExtra("phone");
		ed_yanzhengma = (EditText) findViewById(R.id.ed_yanzhengma);
		tvTime = (TextView) findViewById(R.id.activity_fzbx_verification_tv_time);
		btn_submit = (Button) findViewById(R.id.btn_submit);
		tvTime.setOnClickListener(new VerificationResendClickListener(this));
		btn_submit.setOnClickListener(this);

		// The first code was sent before this screen opened, so its countdown starts here.
		recLen = 60;
		tvTime.setText("接收验证码中..." + recLen + "秒");
		timer = new Timer();
		task = new VerificationTickTask(this);
		timer.schedule(task, 1000, 1000);
	}

	/**
	 * 重新获取验证码: the reply starts a new 60 s countdown.
	 */
	public void getVerificationCode() {
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		json.put("userName", phone);
		json.put("mark", type);
		params.put("jsonData", json.toJSONString());
		HttpRequestUrl.post(this, null, "获取验证码中...", "/getCheckCode.do", params,
				new VerificationCodeHandler(this));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_submit) {
			String code = ed_yanzhengma.getText().toString().trim();
			if (TextUtils.isEmpty(code)) {
				Toast.makeText(getApplicationContext(), "请输入验证码!", Toast.LENGTH_SHORT).show();
				return;
			}
			RequestParams params = new RequestParams();
			JSONObject json = new JSONObject();
			json.put("userName", phone);
			json.put("checkCode", code);
			json.put("mark", type);
			params.put("jsonData", json.toJSONString());
			HttpRequestUrl.post(this, null, "验证中...", "/checkCode.do", params,
					new VerifyCodeSuccessHandler(this));
		}
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
