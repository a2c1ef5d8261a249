package com.renmeza.app.wylp;

import android.os.Bundle;
import android.widget.Button;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;

import unnamed.TelphoneClickListener;
import unnamed.AppUtils;

/**
 * Screen with a header and one phone button; the layout must define btnTelphone, or the listener
 * setup fails.
 */
public class WylpActivity extends BaseActivity {

	private Button btnTelphone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wylp_activity);
		AppUtils.initHead(this, "无忧理赔", true);
		btnTelphone = (Button) findViewById(R.id.btnTelphone);
		btnTelphone.setOnClickListener(new TelphoneClickListener(this));
	}

}
