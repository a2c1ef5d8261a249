/*
 * Settings screen that routes each row to its target. About, change password and feedback open
 * activities, logout shows a CustomLogoutDialog, and version update runs an Umeng update check.
 */
package com.renmeza.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.dialog.CustomLogoutDialog;
import com.umeng.update.UmengUpdateAgent;

import unnamed.AppUpdateListener;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rl_about_us;
	private RelativeLayout rl_amend_password;
	private TextView tv_back;
	private Button btn_logout;
	private RelativeLayout rl_user_feedback;
	private RelativeLayout rl_version_update;// 版本更新

	public void initView() {
		rl_about_us = (RelativeLayout) findViewById(R.id.rl_about_us);
		rl_amend_password = (RelativeLayout) findViewById(R.id.rl_amend_password);
		tv_back = (TextView) findViewById(R.id.tv_back);
		btn_logout = (Button) findViewById(R.id.btn_logout);
		rl_user_feedback = (RelativeLayout) findViewById(R.id.rl_user_feedback);
		rl_version_update = (RelativeLayout) findViewById(R.id.rl_version_update);
		rl_about_us.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		rl_amend_password.setOnClickListener(this);
		btn_logout.setOnClickListener(this);
		rl_user_feedback.setOnClickListener(this);
		rl_version_update.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the three navigation cases fill intent; the others leave it null.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.rl_about_us:
			intent = new Intent(this, AboutUsActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_amend_password:
			intent = new Intent(this, AmendPasswordActivity.class);
			startActivity(intent);
			break;
		case R.id.tv_back:
			finish();
			break;
		case R.id.btn_logout:
			CustomLogoutDialog customLogoutDialog = new CustomLogoutDialog(
					this, R.style.Dialog, "提示", "确认退出吗?", "确认");
			customLogoutDialog.show();
			break;
		case R.id.rl_user_feedback:
			intent = new Intent(this, FeedbackActivity.class);
			startActivity(intent);
			break;
		case R.id.rl_version_update:
			// The progress dialog ignores outside taps and stays up while the check runs. It is
			// handed to AppUpdateListener so the update callback can reach it.
			final ProgressDialog pDialog = new ProgressDialog(this);
			pDialog.setMessage("正在检查更新,请稍后...");
			pDialog.setCanceledOnTouchOutside(false);
			pDialog.show();
			// Checks on any network and turns off the library's own popup, so the result goes only
			// to the listener set next.
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.setUpdateAutoPopup(false);
			UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this,
					pDialog));
			// Starts the check now; its outcome arrives through the listener.
			UmengUpdateAgent.forceUpdate(this);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_setting);
		initView();
	}

}
