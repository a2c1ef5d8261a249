/*
 * Login screen that pre-fills the user name and password from the "share2" preferences and posts
 * both to "/login.do" as one JSON string, with the response going to a handler built with this
 * activity. onCreate must open the preferences before initView reads them. Back, from the key or
 * the back label, starts MainActivity and finishes this screen. The forgotten-password link opens
 * RegisterUserActivity with a "forget" extra.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.LoginJPushAliasCallback;
import unnamed.LoginSuccessHandler;
import unnamed.RequestParams;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	public EditText username, password;
	private TextView tv_back, tv_forget_password;
	private Button login;
	/**
	 * Set in onCreate before initView runs; initView reads it at once, so calling initView earlier
	 * would throw a NullPointerException.
	 */
	public SharedPreferences sp;

	/**
	 * 极光推送设置别名
	 */
	public final void setJPushAlise() {

		// Push delivery is resumed before the alias is set. The alias is the current text of the
		// user name field, so this must run after initView has bound the field.
		JPushInterface.resumePush(this);
		JPushInterface.setAlias(this, username.getText().toString(),
				new LoginJPushAliasCallback(this));

	}

	public void initView() {
		username = (EditText) findViewById(R.id.ed_userName);
		password = (EditText) findViewById(R.id.password);
		// A missing key reads back as null, and the field is then left empty.
		if (sp.getString("userName", null) != null) {
			username.setText(sp.getString("userName", null));
		}
		if (sp.getString("password", null) != null) {
			password.setText(sp.getString("password", null));
		}
		login = (Button) findViewById(R.id.btn_login);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
		login.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		tv_forget_password.setOnClickListener(this);
	}

	// 登录
	public void login() {

		// Both fields must hold something other than whitespace; a field of only spaces counts as
		// empty, shows the toast and sends no request.
		if (username.getText().toString() != null
				&& !"".equals(username.getText().toString().trim())
				&& password.getText().toString() != null
				&& !"".equals(password.getText().toString().trim())) {
			RequestParams params = new RequestParams();
			JSONObject json = new JSONObject();
			// The untrimmed text is sent, so leading or trailing spaces reach the server; "mark"
			// tags the payload as a login.
			json.put("userName", username.getText().toString());
			json.put("password", password.getText().toString());
			json.put("mark", "login");
			// The server gets a single form field, jsonData, whose value is the whole JSON text
			// with the keys userName, password and mark.
			params.put("jsonData", json.toJSONString());
			HttpRequestUrl.post(this, null, "登录中...", "/login.do", params,
					new LoginSuccessHandler(this));

		} else {
			Toast.makeText(LoginActivity.this, "用户名或密码不能为空!",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, MainActivity is started explicitly, so back from this
		// screen lands on the main screen.
		super.onBackPressed();
		Intent intent = new Intent(LoginActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			Intent i = new Intent(this, MainActivity.class);
			startActivity(i);
			finish();
			break;

		case R.id.btn_login:
			// 调用登录
			login();
			break;
		case R.id.tv_forget_password:
			// 进入找回密码界面
			Intent intent = new Intent(LoginActivity.this,
					RegisterUserActivity.class);
			// The "forget" extra marks this launch as coming from the forgotten-password link.
			// This screen finishes, so back from there does not return here.
			intent.putExtra("forget", "forget");
			startActivity(intent);
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_login);
		// This is the same "share2" file that MainActivity and MyMessageActivity read and write.
		sp = this.getSharedPreferences("share2", MODE_PRIVATE);
		initView();
	}

}
