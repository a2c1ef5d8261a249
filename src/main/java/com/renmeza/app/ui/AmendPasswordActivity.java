/*
 * Changes the login password. amendPassword checks the three inputs in turn. An empty old password
 * does nothing and shows no message, and a blank new password clears that field. A confirmation
 * that is blank or differs from the new one after trimming clears both new fields. Only when all
 * checks pass are the user name and the old, new and confirmation values posted to
 * "/updatePwd.do", with PasswordChangeHandler receiving the reply.
 */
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
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.PasswordChangeHandler;
import unnamed.RequestParams;

/**
 * 修改登录密码界面
 */
public class AmendPasswordActivity extends BaseActivity implements View.OnClickListener{

	private TextView tv_back;
	private EditText ed_oldpassword;
	private EditText ed_newpassword;
	private EditText ed_chongfupassword;
	private Button btn_amend_password;
	private String userName;

	public void amendPassword() {
	
		if (!TextUtils.isEmpty(ed_oldpassword.getText().toString())) {
			if (ed_newpassword.getText().toString() != null
					&& !ed_newpassword.getText().toString().trim().equals("")) {

				// The comparison uses trimmed text, but the request below sends the untrimmed
				// values. So "abc " and "abc" count as matching, yet reach the server as typed.
				if (ed_chongfupassword != null
						&& !"".equals(ed_chongfupassword.getText().toString()
								.trim())
						&& ed_chongfupassword.getText().toString().trim()
								.equals(ed_newpassword.getText().toString()
										.trim())) {
					
					RequestParams requestParams = new RequestParams();
					JSONObject jo = new JSONObject();
					jo.put("userName", userName);
					jo.put("password", ed_oldpassword.getText().toString());
					jo.put("newPwd", ed_newpassword.getText().toString());
					jo.put("reNewPwd", ed_chongfupassword.getText().toString());
					requestParams.put("jsonData", jo.toJSONString());
					HttpRequestUrl.post(this, "密码修改中...",
							null, "/updatePwd.do",
							requestParams, new PasswordChangeHandler(this));
				} else {
					Toast.makeText(getApplicationContext(), "两次输入的密码不同,请重新输入", Toast.LENGTH_SHORT).show();
					// Both new fields are cleared on a mismatch, and the old password is kept.
					ed_newpassword.setText("");
					ed_chongfupassword.setText("");
				}
			} else {
				Toast.makeText(getApplicationContext(), "新密码不能为空,请重新输入", Toast.LENGTH_SHORT)
						.show();
				ed_newpassword.setText("");
			}
		}
	}


	public void initView() {
		tv_back=(TextView) findViewById(R.id.tv_back);
		ed_oldpassword=(EditText) findViewById(R.id.ed_oldpassword);
		ed_newpassword=(EditText) findViewById(R.id.ed_newpassword);
		ed_chongfupassword=(EditText) findViewById(R.id.ed_chongfupassword);
		
		btn_amend_password=(Button) findViewById(R.id.btn_amend_password);

		// The request identifies the user by this name, which is read from the stored login once,
		// when the view is set up.
		userName = DaoUtils.getLoginBean().getUserName();
		
		tv_back.setOnClickListener(this);
		btn_amend_password.setOnClickListener(this);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fzbx_amendpassword);
		
		initView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_amend_password:
			amendPassword();
			break;
		default:
			break;
		}
	}
}
