/*
 * Holds the phone, the two passwords, the verification code and an optional invite code, and sends
 * them to the server to register or log in. onCreate uses the dialog_custom2 layout and attaches a
 * CustomTwoDialogRegisterListener to OK and a CustomTwoDialogDismissListener to cancel.
 * registerUser checks the passwords, then posts JSON to /register.do. login posts the phone and
 * repeatPassword to /login.do. setJPushAlise resumes JPush and sets the phone number as the push
 * alias, reporting the result to a JPushAliasCallback on this dialog.
 */
package com.renmeza.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.renmeza.app.R;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.CustomTwoDialogDismissListener;
import unnamed.CustomTwoDialogRegisterListener;
import unnamed.JPushAliasCallback;
import unnamed.CustomTwoDialogLoginHandler;
import unnamed.CustomTwoDialogLoginDataHandler;
import unnamed.RequestParams;

/**
 * 注册/登录对话框
 */
public class CustomTwoDialog extends Dialog {
	//上下文
	public Activity mContext;
	//带过来的参数
	private String password;
	private String repeatPassword;
	private String phone;
	private String yanzheng;//注册时，填写的验证码
	private String promoCode;//注册时，填写的邀请码，如果有的话
	//按钮
	private Button dialog_button_ok,dialog_button_cancel;
	
	public CustomTwoDialog(Activity context) {
		super(context);
		mContext = context;
	}

	public CustomTwoDialog(Activity context, int theme,String password,
			String repeatPassword,String phone,String yanzheng,String promoCode) {
		super(context, theme);
		mContext = context;
		this.password = password;
		this.repeatPassword = repeatPassword;
		this.phone=phone;
		this.yanzheng = yanzheng;
		this.promoCode = promoCode;
	}
	
	/**
	 * 以手机号设置推送别名
	 */
	public final void setJPushAlise(){
		JPushInterface.resumePush(mContext);// 恢复推送
		// The alias is the stored phone field, untrimmed, and it is set only after push has been
		// resumed on the line above.
		JPushInterface.setAlias(mContext, phone,new JPushAliasCallback(this));
	}
	
	/**
	 * 登录
	 */
	public void login(){ 
		// A null, empty or whitespace-only phone or repeatPassword stops here with a toast. The
		// values that are sent are not trimmed.
		if(this.phone == null || "".equals(this.phone.trim()) || this.repeatPassword == null || "".equals(this.repeatPassword.trim())){
			Toast.makeText(mContext, "用户名或密码不能为空!", Toast.LENGTH_SHORT).show();
		}else{
			RequestParams params = new RequestParams();
			com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
			jsonObj.put("userName", phone);
			// repeatPassword, not password, is sent as the login password, and password is not
			// read anywhere on this path.
			jsonObj.put("password", repeatPassword);
			jsonObj.put("mark", "login");
	    	params.put("jsonData", jsonObj.toJSONString());
			// Here the loading text is the third argument and the second is null, the reverse of
			// the argument order in ConfirmDialog's getVerificationCode call.
			HttpRequestUrl.post(mContext, null, "登录中...", "/login.do", params,new CustomTwoDialogLoginDataHandler(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_custom2);
		dialog_button_cancel = (Button) findViewById(R.id.dialog_button_cancel);
		dialog_button_cancel.setOnClickListener(new CustomTwoDialogDismissListener(this));
		dialog_button_ok = (Button) findViewById(R.id.dialog_button_ok);
		dialog_button_ok.setOnClickListener(new CustomTwoDialogRegisterListener(this));
	}
	
	public void registerUser(){
		RequestParams params = new RequestParams();
		// Registration is sent only when both passwords are non-null, non-empty and equal. For
		// example, "abc" with "abc" passes, while "abc" with "abd" falls through to the mismatch
		// toast. No trimming is done here, unlike in login.
		if((password!=null&&!"".equals(this.password))
				&& (repeatPassword!=null&&!"".equals(this.repeatPassword))&&repeatPassword.equals(password)) {
			com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
			jsonObj.put("userName", phone);//电话号码
			jsonObj.put("password", password);//第一次密码
			jsonObj.put("repwd", repeatPassword);//第二次密码
			jsonObj.put("checkCode", yanzheng);//验证码
			// A non-empty invite code is sent as given, and a null or empty one is sent as an
			// empty string, so promoCode is always present in the JSON.
			if(promoCode != null && !promoCode.equals("")){//若输入邀请码
				if(promoCode!=null || !promoCode.equals("")){
					jsonObj.put("promoCode",promoCode);
				}
			}else{
				jsonObj.put("promoCode","");
			}
			// All fields travel as one form field, jsonData, holding the JSON text.
			params.put("jsonData", jsonObj.toJSONString());
			
			HttpRequestUrl.post(mContext, null, "注册中...", "/register.do", params,new CustomTwoDialogLoginHandler(this));
		} else {
			if((password ==null && password ==null) || password.equals("") && repeatPassword.equals("")){
				Toast.makeText(mContext, "密码不能为空!", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mContext, "两次密码不相同,请重试...", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
