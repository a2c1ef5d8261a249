/*
 * Shows the welcome screen for at least three seconds, then opens MainActivity when the stored
 * firstLogin flag is true, or GuideActivity otherwise. With a stored user id it fetches messages
 * and posts a login request whose handler gets the preference editor and the start time. Without a
 * stored user id it waits three seconds through an asynchronous delay task.
 */
package com.renmeza.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.tencent.stat.StatService;

import unnamed.AsyncExecutor;
import unnamed.DelayTask;
import unnamed.LoadingCallback;
import unnamed.LoginResponseHandler;
import unnamed.NotifierFactory;
import unnamed.RequestParams;

/**
 * 欢迎页面
 */
public class WelcomeActivity extends BaseActivity {

	public boolean firstLogin = false; // 用于判断是否是登陆后第一次登陆

	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		StatService.trackCustomEvent(this, "onCreate", "");
		sp = getSharedPreferences("share2", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// The flag defaults to false, so when no flag is stored the guide screen follows.
		firstLogin = sp.getBoolean("firstLogin", false);
		final long beginTime = System.currentTimeMillis();
		if(DaoUtils.getUserId()!=null){
			DaoUtils.getMessageList();
			refreshUserId(editor,beginTime);
		}else{
			pauseShowLoading(3000);
		}
	}

	/**
	 * 倒计时计算
	 * 
	 * @param beginTime
	 */
	public final void daojishi(long beginTime) {
		// The wait is measured from beginTime: e.g. after 1200 ms it schedules another 1800 ms,
		// and once past 3000 ms it navigates and finishes, so Back does not return here.
		if (System.currentTimeMillis() - beginTime > 3000) {
			if (firstLogin) {
				startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
				finish();
			} else if (!firstLogin) {
				startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
				finish();
			}
		} else {
			pauseShowLoading(3000 - (System.currentTimeMillis() - beginTime));
		}
	}

	private void pauseShowLoading(final long duration) {
		// DelayTask runs through AsyncExecutor, with LoadingCallback as the callback and a
		// notifier built on a Handler bound to the calling thread's looper.
		AsyncExecutor.doAsync(null, new DelayTask(this, duration), new LoadingCallback(this),
				NotifierFactory.newThreadSpecificNotifier(new Handler()));
	}

	/**
	 * 登录
	 * 
	 * @param editor
	 * @param beginTime
	 */
	private void refreshUserId(SharedPreferences.Editor editor, final long beginTime) {
		RequestParams params = new RequestParams();
		JSONObject jsonSub = new JSONObject();
		jsonSub.put("userId", DaoUtils.getUserId());
		params.put("jsonData", jsonSub.toJSONString());
		// The login handler receives this activity, the editor and beginTime.
		HttpRequestUrl.post("/login.do", params, new LoginResponseHandler(this, editor, beginTime));
	}

	@Override
	public void onPause() {
		super.onPause();
		// JPush pause and resume calls follow the activity lifecycle.
		JPushInterface.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}
}
