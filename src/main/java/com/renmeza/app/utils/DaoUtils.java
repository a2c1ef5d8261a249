package com.renmeza.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;

import java.util.List;

import unnamed.MessageStoreResponseHandler;
import unnamed.RequestParams;

/**
 * Reads and writes the stored login and messages.
 */
public class DaoUtils {

	/**
	 * The stored login, or an empty LoginBean (every field null) when nobody is logged in: the
	 * earnings tab reads its fields with no check, and a null carStatus means "not logged in".
	 */
	public static LoginBean getLoginBean() {
		List<LoginBean> list = MyApplication.daoSession.getLoginBeanDao().loadAll();
		return list.isEmpty() ? new LoginBean() : list.get(0);
	}

	/** The stored login's user id, or null when nobody is logged in. */
	public static String getUserId() {
		LoginBean loginBean = getLoginBean();
		return loginBean == null ? null : loginBean.getUserId();
	}

	/**
	 * 获取消息列表: fetches the user's messages and stores them.
	 */
	public static void getMessageList() {
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		json.put("userId", getUserId());
		params.put("jsonData", json.toJSONString());
		HttpRequestUrl.post("/getJpushMessageList.do", params, new MessageStoreResponseHandler());
	}

	/**
	 * Stores the balance a reply gave and tells the earnings tab to show it.
	 */
	public static void refreshNonUserCash(Activity activity, String nonUserCash) {
		LoginBean loginBean = getLoginBean();
		loginBean.setNonUserCash(nonUserCash);
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(loginBean);
		Intent intent = new Intent();
		activity.sendBroadcast(intent.setAction("com.renmeza.app.earningsFragment"));
	}

	public static void deleteAllMessageBean() {
		MyApplication.daoSession.getMessageBeanDao().deleteAll();
	}
}
