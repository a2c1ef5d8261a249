package com.renmeza.app.wylp;

import android.os.Bundle;
import android.widget.Button;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;

import unnamed.TelphoneClickListener;
import unnamed.AppUtils;

/**
 * Screen with a header and one phone button; the layout must define activity_wylp_btn_telphone,
 * or the listener setup fails.
 */
public class WylpActivity extends BaseActivity {

	private Button btnTelphone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wylp);
		AppUtils.initHead(this, "无忧理赔", true);
		btnTelphone = (Button) findViewById(R.id.activity_wylp_btn_telphone);
		btnTelphone.setOnClickListener(new TelphoneClickListener(this));
	}

}
