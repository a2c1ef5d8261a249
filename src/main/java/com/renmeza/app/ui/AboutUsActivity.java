/*
 * Shows the about page. It binds the back, phone and version texts and the agreement button, and
 * gives each clickable view a listener built with this activity. It then fills the version label
 * from DeviceUtil.
 */
package com.renmeza.app.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.utils.DeviceUtil;

import unnamed.FinishClickListener;
import unnamed.PhoneClickListener;
import unnamed.UserAgreementClickListener;

/**
 * 关于我们界面
 */
public class AboutUsActivity extends BaseActivity{

	private TextView tv_back;
	public  TextView tv_phone;
	private TextView tv_versionName;
	private Button btnAgreement;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_fzbx_aboutus);
		
		tv_back=(TextView) findViewById(R.id.tv_back);
		tv_phone=(TextView) findViewById(R.id.tv_phone);
		tv_versionName=(TextView) findViewById(R.id.tv_versionName);
		btnAgreement = (Button) findViewById(R.id.about_us_btn_shengming);
		
		btnAgreement.setOnClickListener(new UserAgreementClickListener(this));
		tv_back.setOnClickListener(new FinishClickListener(this));
		tv_phone.setOnClickListener(new PhoneClickListener(this));
		
		//版本号
		String versionName = DeviceUtil.getVersionName(this);
		// The version text is read from DeviceUtil each time the screen is created, and nothing
		// else in this class writes this label.
		tv_versionName.setText(versionName);
	}

	
}
