/*
 * Shows a title and message with one OK button on the dialog_customst layout, with the button
 * label taken from okText. onCreate sets the three texts and attaches a
 * CustomStDialogDismissListener, built on this dialog, to the OK button.
 */
package com.renmeza.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.R;

import unnamed.CustomStDialogDismissListener;

/**
 * 自定义对话框样式
 */
public class CustomStDialog extends Dialog {
	//上下文
	private Activity mContext;
	private String text;
	private String message;
	private String okText;
	private String type;
	private Button dialog_button_ok;
	//标题，消息文字，按钮
	private TextView tv_titletext,tv_message;

	public CustomStDialog(Activity context) {
		super(context);
		mContext = context;
	}

	public CustomStDialog(Activity context, int theme,String text,
			String message,String okText,String type) {
		super(context, theme);
		this.mContext = context;
		this.text = text;
		this.message = message;
		this.okText = okText;
		this.type = type;
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide tv_titletext, tv_message and dialog_button_ok, because
		// findViewById returns null for a missing id and the setText calls below would then throw.
		this.setContentView(R.layout.dialog_customst);
		tv_titletext = (TextView) findViewById(R.id.tv_titletext);
		tv_message = (TextView) findViewById(R.id.tv_message);
		// text and message are null with the one-argument constructor, so both views then show
		// empty text.
		tv_titletext.setText(this.text);
		tv_message.setText(this.message);
		dialog_button_ok = (Button) findViewById(R.id.dialog_button_ok);
		// The OK button label is null with the one-argument constructor.
		dialog_button_ok.setText(this.okText);
		dialog_button_ok.setOnClickListener(new CustomStDialogDismissListener(this));
	}

}
