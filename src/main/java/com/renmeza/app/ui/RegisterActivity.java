/*
 * Handles the final step of sign-up or password reset: the user types a new password twice, and
 * the "type" extra decides what the register button does. With "register", the passwords, phone
 * and codes go to a CustomTwoDialog. With "forget", the screen hides the code field and agreement
 * link, and registerUser posts the reset to /updatePwd.do. onCreate reads phone, the verification
 * code and type from the launching intent, and type must be set before initView reads it. onClick
 * validates the password pair first and shows a toast with the reason when it fails.
 */
package com.renmeza.app.ui;

import android.content.Intent;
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
import com.renmeza.app.dialog.CustomTwoDialog;
import com.renmeza.app.insure.WebViewActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.RegisterSuccessHandler;
import unnamed.RequestParams;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText ed_password;
	private EditText ed_repeat_password;
	private EditText ed_yanzheng;
	private TextView tv_titles;
	private Button btn_register;
	private TextView tv_back;
	private TextView tv_user_agreement;
	/**
	 * Code carried in from the previous screen through the "yanzheng" extra; registerUser sends
	 * this value, not the text in ed_yanzheng.
	 */
	private String yanzheng;
	private String phone;
	private String type = "";

	public void initView(){
		tv_user_agreement = (TextView) findViewById(R.id.tv_user_agreement);
		tv_titles = (TextView) findViewById(R.id.tv_titles);
		btn_register = (Button) findViewById(R.id.btn_register_user);
		tv_back = (TextView) findViewById(R.id.tv_back);
		ed_password = (EditText) findViewById(R.id.ed_password);
		ed_repeat_password = (EditText) findViewById(R.id.ed_repeat_password);
		ed_yanzheng = (EditText) findViewById(R.id.ed_yanzheng);
		// Any type other than "forget" or "register" keeps the layout's own title and fields.
		if(!type.equals("") && type.equals("forget")){
			ed_yanzheng.setVisibility(View.GONE);
			tv_user_agreement.setVisibility(View.GONE);
			tv_titles.setText("找回密码");
		}else if(!type.equals("") && type.equals("register")){
			tv_titles.setText("输入密码");
		}
		tv_user_agreement.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		btn_register.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_register_user:
			// Both fields must be non-blank after trimming, but equality compares the untrimmed
			// text, so "abc " and "abc" are rejected.
			if(ed_password.getText().toString() != null && 
					!"".equals(ed_password.getText().toString().trim()) && 
					ed_repeat_password.getText().toString() != null && 
					!"".equals(ed_repeat_password.getText().toString().trim()) &&
					ed_repeat_password.getText().toString().equals(ed_password.getText().toString())){
				if(type.equals("register")){
					// Passes the trimmed passwords, the phone and code from the intent, and
					// whatever the user typed into ed_yanzheng, untrimmed.
					CustomTwoDialog dialog = new CustomTwoDialog(this, R.style.Dialog, ed_password.getText().toString().trim(), ed_repeat_password.getText().toString().trim(), phone, yanzheng,ed_yanzheng.getText().toString());
					dialog.show();
				}else if(type.equals("forget")){
					registerUser("找回密码中...", "/updatePwd.do");
				}
				
			}else{
				// Picks the toast: "a" and "b" give the mismatch message, while an empty field
				// gives the empty-password one.
				if(!TextUtils.isEmpty(ed_password.getText()) && !TextUtils.isEmpty(ed_repeat_password.getText())){
					if(!TextUtils.equals(ed_password.getText(), ed_repeat_password.getText())){
						Toast.makeText(getApplicationContext(), "两次密码输入不相同，请重新输入!", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(getApplicationContext(), "密码不能为空!", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.tv_back:
			AppManager.getAppManager().finishActivity(this);
			break;
		case R.id.tv_user_agreement://用户协议
			Intent intent = new Intent(this, WebViewActivity.class);
			// Loads a page bundled in the app's assets, passed through the "url" extra.
			intent.putExtra("url", "file:///android_asset/user_agreement.html");
			startActivity(intent);
			break;
		default:
			break;
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_register);
		yanzheng = getIntent().getStringExtra("yanzheng");//验证码
		phone = getIntent().getStringExtra("phone");//注册手机号
		type = getIntent().getStringExtra("type");//注册还是去找回密码
		initView();
		
	}
	
	/**
	 * Checks the pair again itself, so a call from elsewhere cannot post empty or unequal
	 * passwords. message is passed through to HttpRequestUrl.post and path picks the endpoint. The
	 * body is jsonData holding userName (the phone), newPwd, reNewPwd and checkCode.
	 */
	public void registerUser(String message, String path){
		RequestParams params = new RequestParams();
		if(!TextUtils.isEmpty(ed_password.getText()) && !TextUtils.isEmpty(ed_repeat_password.getText())){
			if(TextUtils.equals(ed_password.getText().toString(), ed_repeat_password.getText().toString())){
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("userName", phone);
				jsonObject.put("newPwd", ed_password.getText().toString());
				jsonObject.put("reNewPwd", ed_repeat_password.getText().toString());
				jsonObject.put("checkCode", yanzheng);
				params.put("jsonData", jsonObject.toJSONString());
				HttpRequestUrl.post(this, message, null, path, params, new RegisterSuccessHandler(this));
			}else{
				Toast.makeText(getApplicationContext(), "两次密码不相同,请重新输入！", Toast.LENGTH_SHORT).show();
			}
		}else{
			Toast.makeText(getApplicationContext(), "密码不能为空!", Toast.LENGTH_SHORT).show();
		}
	}
}
