/*
 * Shows the stored login's personal fields as a list and opens an edit dialog when an editable row
 * is tapped. onCreate wires the adapter and the click listener first, then refreshList fills the
 * rows from DaoUtils.getLoginBean through getPersonList. Each dialog listener is given this
 * activity, so it can call refreshList after a save. Each row is a PersonBean built as label,
 * value and an editable flag, and onItemClick reads that flag and the label to choose what to
 * open.
 */
package com.renmeza.app.person;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.LoginBean;
import com.renmeza.app.R;
import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.utils.DaoUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BeanListAdapter;
import unnamed.IdNumberEditClickListener;
import unnamed.NameEditClickListener;
import unnamed.PersonViewHolderFactory;
import unnamed.PhoneNumberCloseListener;
import unnamed.PremiumEditClickListener;
import unnamed.SexPickDialogClickListener;

/**
 * 个人信息: the stored user's fields; a tap on an editable row opens its dialog, which saves
 * through /updateUser.do and then calls refreshList.
 */
public class PhoneNumberActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private ListView lv_list;
	private BeanListAdapter<PersonBean> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_phonenumber);
		((TextView) findViewById(R.id.tv_title)).setText("个人信息");
		findViewById(R.id.tv_back).setOnClickListener(new PhoneNumberCloseListener(this));
		lv_list = (ListView) findViewById(R.id.lv_list);
		adapter = new BeanListAdapter<PersonBean>(new PersonViewHolderFactory(this));
		lv_list.setAdapter(adapter);
		lv_list.setOnItemClickListener(this);
		refreshList();
	}

	/**
	 * Rebuilds the rows from the stored LoginBean.
	 */
	public void refreshList() {
		// Clearing before addAll stops the six rows from piling up on each refresh.
		// notifyDataSetChanged then makes the list redraw from the replaced data.
		adapter.getDataList().clear();
		adapter.getDataList().addAll(getPersonList(DaoUtils.getLoginBean(), true));
		adapter.notifyDataSetChanged();
	}

	/**
	 * The rows of the personal-info list; name, sex, id number and premium are editable when
	 * editable is true, the phone number and the birthday (set by the server from the id number)
	 * never.
	 */
	public static List<PersonBean> getPersonList(LoginBean bean, boolean editable) {
		List<PersonBean> list = new ArrayList<PersonBean>();
		list.add(new PersonBean("手机号", bean.getUserName(), false));
		list.add(new PersonBean("姓名", bean.getName(), editable));
		list.add(new PersonBean("性别", getSexName(bean.getSex()), editable));
		list.add(new PersonBean("身份证号", bean.getIdNumber(), editable));
		list.add(new PersonBean("出生日期", bean.getBirthday(), false));
		list.add(new PersonBean("车险保费", bean.getPremium(), editable));
		return list;
	}

	/**
	 * sex is stored as "1" (男) or "2" (女).
	 */
	public static String getSexName(String sex) {
		if ("1".equals(sex)) {
			return "男";
		} else if ("2".equals(sex)) {
			return "女";
		}
		// Any other value, null included, gives an empty string rather than failing.
		return "";
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PersonBean row = (PersonBean) parent.getItemAtPosition(position);
		// Rows built with false, here the phone number and the birthday, ignore the tap.
		if (!row.isEdite()) {
			return;
		}
		String name = row.getName();
		// Rows are told apart by their label text, which must match the labels used in
		// getPersonList exactly.
		if (name.equals("性别")) {
			String sex = DaoUtils.getLoginBean().getSex();
			// Maps the stored sex to the preselected choice: "1" gives 0 (男), "2" gives 1 (女), and
			// anything else gives -1, which leaves neither option checked.
			int checked = "1".equals(sex) ? 0 : "2".equals(sex) ? 1 : -1;
			new AlertDialog.Builder(this).setTitle("性别")
					.setSingleChoiceItems(new String[] { "男", "女" }, checked,
							new SexPickDialogClickListener(this))
					.setNegativeButton("取消", null).show();
			return;
		}
		// The remaining editable rows share a plain text field, prefilled with the row's current
		// value.
		EditText text = new EditText(this);
		text.setText(row.getValue());
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(name).setView(text)
				.setNegativeButton("取消", null);
		// Only these three labels get a 确定 button; an editable row with any other label would open
		// a dialog with just 取消.
		if (name.equals("姓名")) {
			builder.setPositiveButton("确定", new NameEditClickListener(this, text));
		} else if (name.equals("身份证号")) {
			builder.setPositiveButton("确定", new IdNumberEditClickListener(this, text));
		} else if (name.equals("车险保费")) {
			builder.setPositiveButton("确定", new PremiumEditClickListener(this, text));
		}
		builder.show();
	}
}
