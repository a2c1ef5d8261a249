/*
 * Shows a notice with a single OK button by reusing the two-button dialog_custom2 layout and
 * hiding its cancel button. onCreate sets the title and message from the constructor strings. It
 * then attaches a CustomTiDialogDismissFinishListener, built on this dialog, to the OK button.
 */
package com.renmeza.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.R;

import unnamed.CustomTiDialogDismissFinishListener;

/**
 * 自定义对话框样式
 */
public class CustomTiDialog extends Dialog {
	//上下文
	public Activity mContext;
	private String text;
	private String message;
	private String phone;
	private String type;
	private Button dialog_button_cancel,dialog_button_ok;
	//标题，消息文字，按钮
	private TextView tv_titletext,tv_message;

	public CustomTiDialog(Activity context) {
		super(context);
		mContext = context;
	}

	public CustomTiDialog(Activity context, int theme,String text,
			String message,String phone,String type) {
		super(context, theme);
		mContext = context;
		this.text = text;
		this.message = message;
		this.phone = phone;
		this.type = type;
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_custom2);
		dialog_button_cancel = (Button) findViewById(R.id.dialog_button_cancel);
		tv_titletext = (TextView) findViewById(R.id.tv_titletext);
		tv_message = (TextView) findViewById(R.id.tv_message);
		tv_titletext.setText(this.text);
		tv_message.setText(this.message);
		// GONE rather than INVISIBLE, so the hidden button takes no space and OK is left as the
		// only button in the layout.
		dialog_button_cancel.setVisibility(View.GONE);
		dialog_button_ok = (Button) findViewById(R.id.dialog_button_ok);
		dialog_button_ok.setOnClickListener(new CustomTiDialogDismissFinishListener(this));
	}

}
