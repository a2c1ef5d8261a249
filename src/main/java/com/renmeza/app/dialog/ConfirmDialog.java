/*
 * Shows a titled message with OK and cancel buttons on the dialog_custom2 layout, and can ask the
 * server for a verification code. The six-argument constructor supplies the title, message, phone
 * and type. onCreate writes the title and message into the views and attaches a
 * ConfirmCancelListener and a ConfirmOkListener, each built on this dialog. getVerificationCode
 * posts the phone and type as JSON to /getCheckCode.do and passes the reply to a
 * ConfirmDialogSuccessHandler holding this dialog.
 */
package com.renmeza.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.utils.HttpRequestUrl;

import unnamed.ConfirmCancelListener;
import unnamed.ConfirmOkListener;
import unnamed.ConfirmDialogSuccessHandler;
import unnamed.RequestParams;

/**
 * 系统提示信息框
 */
public class ConfirmDialog extends Dialog{
	//上下文
	public Activity mContext;
	//标题，消息
	private String text,message;
	//标题，消息文字，按钮
	private TextView tv_titletext,tv_message;
	private Button dialog_button_ok,dialog_button_cancel;
	//手机号，发送类型
	public String phone,type;
	
	public ConfirmDialog(Activity context) {
		super(context);
		this.mContext=context;
	}

	public ConfirmDialog(Activity context,int theme,String text,
			String message,String phone,String type) {
		super(context, theme);
		this.mContext = context;
		this.text = text;
		this.message = message;
		this.phone=phone;
		this.type=type;
	}
	
	public void getVerificationCode(){
		RequestParams params = new RequestParams();
		com.alibaba.fastjson.JSONObject jsonObj = new com.alibaba.fastjson.JSONObject();
		jsonObj.put("userName", phone);
		jsonObj.put("mark", type);
    	// The server receives one form field, jsonData, whose JSON text holds the phone under
    	// userName and the type under mark.
    	params.put("jsonData", jsonObj.toJSONString());
		HttpRequestUrl.post(mContext, "获取验证码中...", null, "/getCheckCode.do", params,new ConfirmDialogSuccessHandler(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_custom2);
		dialog_button_cancel = (Button) findViewById(R.id.dialog_button_cancel);
		tv_titletext = (TextView) findViewById(R.id.tv_titletext);
		tv_message = (TextView) findViewById(R.id.tv_message);
		// With the one-argument constructor, text and message are null and both views show empty
		// text.
		tv_titletext.setText(text);
		tv_message.setText(message);
		dialog_button_cancel.setOnClickListener(new ConfirmCancelListener(this));
		dialog_button_ok = (Button) findViewById(R.id.dialog_button_ok);
		dialog_button_ok.setOnClickListener(new ConfirmOkListener(this));
	}
}
