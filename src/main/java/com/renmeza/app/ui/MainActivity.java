/*
 * Main screen that shows tab fragments in R.id.fragment_container, with a bottom RadioGroup whose
 * listener is built with this activity. setupData runs in this order: it shows the badge if msgNum
 * is non-zero, opens the guide on the first launch, adds the earnings fragment and wires the tabs.
 * It then registers a receiver for two app actions and shows a one-time re-login dialog when the
 * stored status is "expire" or "offline". On the first tab, a second back press within two seconds
 * calls AppManager.AppExit. The receiver is unregistered in onDestroy.
 */
package com.renmeza.app.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.renmeza.app.R;
import com.renmeza.app.dialog.CustomDialog;
import com.renmeza.app.fragment.EarningsFragment;
import com.renmeza.app.guide.DirectActivity;
import com.renmeza.app.utils.AppManager;
import com.umeng.update.UmengUpdateAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.MainBroadcastReceiver;
import unnamed.OfflineLoginPromptListener;
import unnamed.MainLoginPromptListener;
import unnamed.MainTabCheckedListener;

public class MainActivity extends BaseFragmentActivity {

	/**
	 * The fragment now showing; switchContent compares against it to skip a switch to the same
	 * fragment.
	 */
	public Fragment mContent;
	private FragmentManager manager;
	private FragmentTransaction transaction;
	private RadioGroup rg; // 底部导航栏
	/**
	 * Only earningsFragment is created in this class.
	 */
	public Fragment earningsFragment, goodsFragment, meFragment; // 三个导航
	/**
	 * Read by onBackPressed, where a non-zero value means a tab other than the first is showing;
	 * this class never assigns it.
	 */
	public int newTabIndex; // 当前导航index
	private MainBroadcastReceiver receiver;
	public ImageView ivPoint;
	public SharedPreferences sp;
	private Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The tabs' fragments are not restored: setupData adds them anew, and the restored tab
		// button switches to its tab.
		super.onCreate(null);
		setContentView(R.layout.activity_main);
		AppManager.getAppManager().addActivity(this);
		// Update checks run on any network, not only Wi-Fi.
		UmengUpdateAgent.setUpdateOnlyWifi(false); // 切换到任何网络都检查更新
		UmengUpdateAgent.update(this);
		// setupView must run before setupData, which sets ivPoint's visibility.
		setupView();
		setupData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Time of the last back press that showed the exit toast. Its start value of 0 is far more
	 * than 2000 ms before any current time, so the first press always shows the toast.
	 */
	private long exitTime = 0;

	private void setupView() {

		ivPoint = (ImageView) findViewById(R.id.iv_me_point);
	}

	/**
	 * 初始化底部导航
	 */
	public void initListFragment() {
		rg = (RadioGroup) findViewById(R.id.activity_main_rg);
		rg.setOnCheckedChangeListener(new MainTabCheckedListener(this));
	}

	private void setupData() {
		// 判断是否第一次登陆，显示引导界面
		sp = this.getSharedPreferences("share2", MODE_PRIVATE);
		editor = sp.edit();
		// Any non-zero msgNum shows the dot. MyMessageActivity removes the key, after which it
		// reads back as the default 0.
		if (sp.getInt("msgNum", 0) != 0) {
			ivPoint.setVisibility(View.VISIBLE);
		} else {
			ivPoint.setVisibility(View.GONE);
		}

		// A missing flag reads false, so the guide opens on the first launch. The flag is saved
		// right away, so later launches skip the guide.
		if (sp.getBoolean("firstLogin", false) == false) {
			Intent i = new Intent(this, DirectActivity.class);
			List<Integer> lists = new ArrayList<Integer>();
			lists.add(R.drawable.iv_plus_vehical_insurance);
			lists.add(R.drawable.iv_ten_insurance);
			lists.add(R.drawable.iv_pay_bill);
			lists.add(R.drawable.iv_send_insure);
			// ArrayList is Serializable; the cast picks the putExtra(String, Serializable)
			// overload for the four guide images.
			i.putExtra(DirectActivity.IMG_RES, (Serializable) lists);
			startActivity(i);
			editor.putBoolean("firstLogin", true);
			editor.commit();
		}

		earningsFragment = new EarningsFragment();
		manager = getSupportFragmentManager();
		transaction = manager.beginTransaction();
		// The tag "tab1" lets the earnings fragment be found by tag through the fragment manager.
		transaction.add(R.id.fragment_container, earningsFragment, "tab1");
		transaction.commit();
		mContent = earningsFragment;
		initListFragment();
		IntentFilter filter = new IntentFilter();
		receiver = new MainBroadcastReceiver(this);
		filter.addAction("com.renmeza.app.mainActivity");
		filter.addAction("com.renmeza.app.meFragment");
		// The receiver gets both actions. MyMessageActivity sends the meFragment action after it
		// clears msgNum.
		this.registerReceiver(receiver, filter);
		// Each status key is removed right after its dialog is shown, so each prompt appears once.
		// A missing key reads "" and matches neither branch.
		if (TextUtils.equals(sp.getString("status", ""), "expire")) {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle("提示");
			builder.setMessage("会话过期，请重新登录！");
			builder.setPositiveButton("确定",
					new MainLoginPromptListener(this));
			builder.create().show();
			editor.remove("status");
			editor.commit();
		} else if (TextUtils.equals(sp.getString("status", ""), "offline")) {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setTitle("提示");
			builder.setMessage("网络连接失败，请重新登录！");
			builder.setPositiveButton("确定",
					new OfflineLoginPromptListener(this));
			builder.create().show();
			editor.remove("status");
			editor.commit();

		}

	}

	@Override
	public void onBackPressed() {
		// From any other tab, back checks the earnings radio button instead of leaving, and that
		// check change goes to MainTabCheckedListener.
		if (newTabIndex != 0) {
			RadioButton rb_earnings = (RadioButton) findViewById(R.id.tv_shouyi);
			rb_earnings.setChecked(true);
		} else {
			// Example: presses at 10000 and 11500 ms are 1500 apart, which is not more than 2000,
			// so the second one exits. A press at 12500 instead shows a new toast and restarts the
			// window.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次返回键退出",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				AppManager.getAppManager().AppExit(this);
			}
		}
	}

	/**
	 * 更换主导航内容（三个导航不能一起显示）
	 */
	public void switchContent(Fragment from, Fragment to) {
		// Asking for the fragment already showing does nothing. Otherwise the old fragment is
		// hidden, not removed, so its views and state stay; the new one is added on first use and
		// only shown after that.
		if (mContent != to) {
			mContent = to;
			transaction = manager.beginTransaction();
			if (!to.isAdded()) {
				// commitAllowingStateLoss lets the switch go ahead even after state has been
				// saved, though the change may then be lost if the activity is restored.
				transaction.hide(from).add(R.id.fragment_container, to)
						.commitAllowingStateLoss();
			} else {
				transaction.hide(from).show(to).commitAllowingStateLoss();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Pairs with the registerReceiver call in setupData.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
