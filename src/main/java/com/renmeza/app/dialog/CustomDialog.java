/*
 * Builds a dialog with a title, a message and up to two buttons. Builder collects the texts and
 * listeners. create() inflates dialog_custom into a new CustomDialog with the Dialog style, hides
 * any button whose text is null, and attaches a click object to each shown button. Each click
 * object is given the builder, whose listener fields are public, and the dialog.
 */
package com.renmeza.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.R;

import unnamed.CustomDialogNegativeClickListener;
import unnamed.CustomDialogPositiveClickListener;

/**
 * 提示对话框: a title, a message and one or two buttons, built with {@link Builder}. A button
 * calls its listener with this dialog; the listener dismisses it.
 */
public class CustomDialog extends Dialog {

	/**
	 * theme is a style resource, and Builder.create always passes R.style.Dialog.
	 */
	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		/**
		 * These are public so the button click objects, which receive the builder, can read the
		 * listener set for their button.
		 */
		public DialogInterface.OnClickListener positiveButtonClickListener;
		public DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = text;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = text;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * A button shows only when its text was set; its listener must be set with it.
		 */
		public CustomDialog create() {
			// Each call makes a new dialog, so calling create twice gives two dialogs that share
			// this builder's listeners.
			final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
			dialog.setContentView(R.layout.dialog_custom);
			((TextView) dialog.findViewById(R.id.tv_titletext)).setText(title);
			((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
			Button ok = (Button) dialog.findViewById(R.id.dialog_button_ok);
			Button cancel = (Button) dialog.findViewById(R.id.dialog_button_cancel);
			// Only null hides the button. An empty string still shows it, with no text.
			if (positiveButtonText == null) {
				ok.setVisibility(View.GONE);
			} else {
				ok.setText(positiveButtonText);
				ok.setOnClickListener(new CustomDialogPositiveClickListener(this, dialog));
			}
			if (negativeButtonText == null) {
				cancel.setVisibility(View.GONE);
			} else {
				cancel.setText(negativeButtonText);
				cancel.setOnClickListener(new CustomDialogNegativeClickListener(this, dialog));
			}
			// The dialog is returned unshown, so the caller must call show().
			return dialog;
		}
	}
}
