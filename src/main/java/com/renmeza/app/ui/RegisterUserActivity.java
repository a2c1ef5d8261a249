/*
 * Handles the first step of sign-up or password reset: the user enters a phone number and, after a
 * length check, a ConfirmDialog is shown for it. The mode depends on whether the "forget" extra is
 * present. With it, the title reads for password recovery, the login link is hidden and the dialog
 * gets "forget"; without it, the dialog gets "register".
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.dialog.ConfirmDialog;
import com.renmeza.app.utils.AppManager;

/**
 * 注册输入用户名界面
 */
public class RegisterUserActivity extends BaseActivity implements
		View.OnClickListener {
	private TextView tv_back;
	private Button btn_next_step;
	private EditText ed_phone_number;
	private String forget;
	private TextView tvTitle;
	private TextView tv_login;

	public void initView() {
		ed_phone_number = (EditText) findViewById(R.id.ed_phone_number);
		tv_back = (TextView) findViewById(R.id.tv_back);
		btn_next_step = (Button) findViewById(R.id.btn_next_step);
		tv_login = (TextView) findViewById(R.id.tv_login);
		tvTitle = (TextView) findViewById(R.id.tv_titles);
		btn_next_step.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		tv_login.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Read on every click, so the check below sees the current text.
		String s = ed_phone_number.getText().toString();
		switch (v.getId()) {
		case R.id.tv_back:
			AppManager.getAppManager().finishActivity(this);
			break;
		case R.id.btn_next_step:
			// Only the length decides: exactly 11 characters pass whatever they are, while lengths
			// such as 0 or 12 are rejected with a toast.
			if (s.length() == 0 || s.length() <= 0 || s.length() != 11) {
				Toast.makeText(RegisterUserActivity.this, "请填写正确的手机号码!", Toast.LENGTH_SHORT).show();
				return;
			}
			// Any non-null extra, even an empty string, selects recovery mode.
			if (forget != null) {

				// The message shows the text as typed, while the number argument is trimmed.
				ConfirmDialog dialog = new ConfirmDialog(this, R.style.Dialog, "确认手机号码", "我们将发送验证码短信到这个号码:  " + "+86 " + ed_phone_number.getText().toString() , ed_phone_number.getText().toString().trim(), "forget");
				dialog.show();
			} else if (forget == null) {
				ConfirmDialog dialog = new ConfirmDialog(this, R.style.Dialog, "确认手机号码", "我们将发送验证码短信到这个号码:  " + "+86 " + ed_phone_number.getText().toString() , ed_phone_number.getText().toString().trim(), "register");
				dialog.show();
			}
			break;
		case R.id.tv_login:
			startActivity(new Intent(this, LoginActivity.class));
			AppManager.getAppManager().finishActivity(this);
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_regiesteruser);
		forget = getIntent().getStringExtra("forget");
		initView();
		if (forget != null) {
			tvTitle.setText("找回密码");
			tv_login.setVisibility(View.GONE);
		} else {
			tvTitle.setText("注册");
		}
	}

}
