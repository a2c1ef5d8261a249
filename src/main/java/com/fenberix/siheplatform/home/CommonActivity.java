/*
 * Shows a pull-to-refresh list of strings. onCreate hands the pull-to-refresh view a refresh
 * listener built with this activity, then backs the inner list with an ArrayAdapter over
 * listItems. The static getters give outside code this same list and adapter.
 */
package com.fenberix.siheplatform.home;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenberix.utils.BaseActivity;
import com.fenberix.view.PullToRefreshListView;

import java.util.LinkedList;

import unnamed.CommonActivityRefreshListener;
import unnamed.LayoutRes;
import unnamed.ResourceIds;

/** A list that a pull down refreshes (CommonActivityRefreshListener). */
public class CommonActivity extends BaseActivity {

	/**
	 * The adapter reads this list itself, not a copy, so items put here show once the adapter is
	 * told its data changed.
	 */
	private LinkedList<String> listItems = new LinkedList<String>();
	private ArrayAdapter<String> adapter;

	public static LinkedList<String> getListItems(CommonActivity activity) {
		return activity.listItems;
	}

	public static ArrayAdapter<String> getListAdapter(CommonActivity activity) {
		return activity.adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_common);
		PullToRefreshListView listView = (PullToRefreshListView) findViewById(ResourceIds.pull_refresh_list);
		// The listener is given this activity; the static getters above are how code outside the
		// class reaches the list and adapter.
		listView.setOnRefreshListener(new CommonActivityRefreshListener(this));

		TextView empty = new TextView(this);
		empty.setGravity(Gravity.CENTER);
		empty.setText("暂无内容，下拉刷新");
		listView.setEmptyView(empty);

		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listItems);
		// The adapter goes on the inner list from getRefreshableView, not on the pull-to-refresh
		// wrapper.
		listView.getRefreshableView().setAdapter(adapter);
	}
}
