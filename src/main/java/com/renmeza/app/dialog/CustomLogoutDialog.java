/*
 * Asks for confirmation before logging out, using the dialog_custom2 layout with the caller's
 * title, message and OK label. onCreate attaches a CustomLogoutDialogDismissListener to cancel and
 * a CustomLogoutDialogLogOutListener to OK, both built on this dialog. logOut shows a progress
 * dialog that an outside touch cannot close. It then calls JPushInterface.setAlias with an empty
 * alias and hands this dialog and the progress dialog to a LogoutAliasCallback.
 */
package com.renmeza.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.renmeza.app.R;

import unnamed.CustomLogoutDialogDismissListener;
import unnamed.CustomLogoutDialogLogOutListener;
import unnamed.LogoutAliasCallback;

/**
 * 注销确认对话框
 */
public class CustomLogoutDialog extends Dialog {
	//上下文
	public Activity mContext;
	private String title;
	private String message;
	private String okText;
	private Button dialog_button_ok,dialog_button_cancel;
	//标题，消息文字，按钮
	private TextView tv_titletext,tv_message;

	public CustomLogoutDialog(Activity context) {
		super(context);
		mContext = context;
	}

	public CustomLogoutDialog(Activity context, int theme,String title,
			String message,String okText) {
		super(context, theme);
		mContext = context;
		this.title = title;
		this.message = message;
		this.okText=okText;
	}
	
	public void logOut(){
		// The progress dialog is not dismissed in this method, and its only reference goes to
		// LogoutAliasCallback, so only that callback can close it.
		final ProgressDialog myDialog=new ProgressDialog(mContext);
		   myDialog.setMessage("正在注销...");
		   myDialog.setCanceledOnTouchOutside(false);
		   myDialog.show();
		   // 清空推送别名
		   JPushInterface.setAlias(mContext, "", new LogoutAliasCallback(this,myDialog));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_custom2);
		dialog_button_cancel = (Button) findViewById(R.id.dialog_button_cancel);
		tv_titletext = (TextView) findViewById(R.id.tv_titletext);
		tv_message = (TextView) findViewById(R.id.tv_message);
		dialog_button_ok = (Button) findViewById(R.id.dialog_button_ok);
		tv_titletext.setText(this.title);
		tv_message.setText(this.message);
		// The OK label comes from okText here, unlike ConfirmDialog, and it is null with the
		// one-argument constructor.
		dialog_button_ok.setText(this.okText);
		dialog_button_cancel.setOnClickListener(new CustomLogoutDialogDismissListener(this));
		dialog_button_ok.setOnClickListener(new CustomLogoutDialogLogOutListener(this));
	}

}
