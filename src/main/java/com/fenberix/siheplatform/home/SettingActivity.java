/*
 * Builds the settings screen: a header titled 设置 over a rounded list of three fixed entries
 * (feedback, check for a new version, general settings). Each entry is a one-key map whose "text"
 * value a SimpleAdapter binds to the row's title view. Taps go to a listener that is given this
 * activity.
 */
package com.fenberix.siheplatform.home;

import android.os.Bundle;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.fenberix.utils.BaseActivity;
import com.fenberix.view.CornerListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LayoutRes;
import unnamed.ResourceIds;
import unnamed.SettingItemClickListener;

/** The 设置 tab of IndexActivity: feedback, update check and general settings. */
public class SettingActivity extends BaseActivity {

	private CornerListView listView;
	private List<Map<String, String>> settingItems;

	/**
	 * Returns a raw List; its elements are the Map<String, String> rows built in onCreate, in
	 * display order, so a row's position is its index here.
	 */
	public static List getSettingItems(SettingActivity settingActivity) {
		return settingActivity.settingItems;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_settings);
		((TextView) findViewById(ResourceIds.tv_head)).setText("设置");
		settingItems = new ArrayList<Map<String, String>>();
		for (String text : new String[] { "反馈意见", "检查新版本", "通用设置" }) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("text", text);
			settingItems.add(item);
		}
		listView = (CornerListView) findViewById(ResourceIds.setting_list);
		// The "text" key here must match the key put into each map above, since the adapter looks
		// values up by that name.
		listView.setAdapter(new SimpleAdapter(this, settingItems, LayoutRes.setting_list_item,
				new String[] { "text" }, new int[] { ResourceIds.setting_list_item_title }));
		listView.setOnItemClickListener(new SettingItemClickListener(this));
	}
}
