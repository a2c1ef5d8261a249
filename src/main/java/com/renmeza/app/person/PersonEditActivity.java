/*
 * Shows the stored login's personal fields as a read-only list. The rows come from
 * PhoneNumberActivity.getPersonList and are added once in onCreate, with no item-click listener on
 * the list, so nothing here can change them.
 */
package com.renmeza.app.person;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.utils.DaoUtils;

import unnamed.BeanListAdapter;
import unnamed.PersonEditCloseListener;
import unnamed.PersonEditViewHolderFactory;

/**
 * 个人信息 (read only): the stored user's fields, with no edit dialogs; back closes it.
 */
public class PersonEditActivity extends BaseActivity {

	private ListView lv_list;
	private BeanListAdapter<PersonBean> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_phonenumber);
		((TextView) findViewById(R.id.tv_title)).setText("个人信息");
		findViewById(R.id.tv_back).setOnClickListener(new PersonEditCloseListener(this));
		lv_list = (ListView) findViewById(R.id.lv_list);
		adapter = new BeanListAdapter<PersonBean>(new PersonEditViewHolderFactory(this));
		// Passing false marks all six rows not editable; the list is filled only here and is never
		// refreshed.
		adapter.getDataList().addAll(PhoneNumberActivity.getPersonList(DaoUtils.getLoginBean(), false));
		lv_list.setAdapter(adapter);
	}
}
