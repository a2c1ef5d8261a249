/*
 * Shows the general settings screen: a rounded list with a single switch row for automatic login,
 * a line of text describing that option, a header title and a visible back button. onCreate finds
 * the views, builds the item list and then hands it to SwitchSettingAdapter. AppUtils wires the
 * back button's behaviour.
 */
package com.fenberix.siheplatform.home.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenberix.view.CornerListView;

import java.util.ArrayList;

import unnamed.ResourceIds;
import unnamed.LayoutRes;
import unnamed.SwitchSettingAdapter;
import unnamed.AppUtils;

public class GeneralSettingActivity extends Activity {
	
	private CornerListView listView = null;
	private ArrayList<String> settingItems;
	private SwitchSettingAdapter adapter;
	private TextView descText;
	private TextView titleText;
	private Button backButton;
	
	/**
	 * Must run before the adapter is built, since the adapter is given this list; its only entry
	 * is the automatic-login label.
	 */
	private void initSettingItems() {
		settingItems = new ArrayList<String>();
		settingItems.add("自动登录");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_generalsetting);
		listView = (CornerListView) findViewById(ResourceIds.general_setting_list);
		descText = (TextView) findViewById(ResourceIds.general_setting_tv);
		titleText = (TextView) findViewById(ResourceIds.tv_head);
		backButton = (Button) findViewById(ResourceIds.btn_head_back);
		initSettingItems();
		adapter = new SwitchSettingAdapter(this, settingItems);
		listView.setAdapter(adapter);
		// This disables the list view itself after its adapter is set.
		listView.setEnabled(false);
		descText.setText("打开后在二次登录不显示登录界面");
		titleText.setText("通用设置");
		backButton.setVisibility(View.VISIBLE);
		// The back button is made visible first, and the shared helper is then given this activity
		// to attach the button's click action.
		AppUtils.setBackBtnListener(backButton, this);
	}
}
