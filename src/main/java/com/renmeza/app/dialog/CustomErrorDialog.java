/*
 * Shows a title and a message with one OK button on the dialog_customerror layout. onCreate fills
 * the two text views from the strings given to the five-argument constructor. It then attaches a
 * CustomErrorDialogDismissListener, built on this dialog, to the OK button.
 */
package com.renmeza.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.R;

import unnamed.CustomErrorDialogDismissListener;

/**
 * 信息提示框
 */
public class CustomErrorDialog extends Dialog {
	//上下文
	private Context mContext;
	private String text;
	private String message;
	private String phone;
	private Button dialog_button_ok;
	//标题，消息文字，按钮
	private TextView tv_titletext,tv_message;

	public CustomErrorDialog(Context context) {
		super(context);
		mContext = context;
	}

	public CustomErrorDialog(Context context, int theme,String text,
			String message,String phone) {
		super(context, theme);
		mContext = context;
		this.text = text;
		this.message = message;
		this.phone=phone;
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain tv_titletext, tv_message and dialog_button_ok, because
		// findViewById returns null for a missing id and the calls below would then throw.
		this.setContentView(R.layout.dialog_customerror);
		tv_titletext = (TextView) findViewById(R.id.tv_titletext);
		tv_message = (TextView) findViewById(R.id.tv_message);
		// Both strings stay null with the one-argument constructor, leaving the views empty.
		tv_titletext.setText(this.text);
		tv_message.setText(this.message);
		dialog_button_ok = (Button) findViewById(R.id.dialog_button_ok);
		dialog_button_ok.setOnClickListener(new CustomErrorDialogDismissListener(this));
	}

}
