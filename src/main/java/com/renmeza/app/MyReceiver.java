/*
 * Receives JPush broadcasts and branches on the intent action; registration, custom-message,
 * rich-push and connection-change broadcasts are only logged. A received notification may update
 * the stored login bean from its extras, and then it requests the user's push message list from
 * the server. An opened notification starts MyMessageActivity. refreshMessage saves a message
 * array from a JSON object, raises the msgNum counter in preferences, applies per-type updates to
 * the login bean and announces changes through app broadcasts. onReceive fills the context,
 * preference, bean and DAO fields that getMessageList and refreshMessage read, so it must run
 * before either of them.
 */
package com.renmeza.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.MyMessageActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

import java.util.List;

import unnamed.MessageRefreshHandler;
import unnamed.RequestParams;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";
	/**
	 * These are filled anew by each onReceive, and refreshMessage and getMessageList use them
	 * afterwards, so on a receiver that has not yet received a broadcast those methods meet null
	 * fields.
	 */
	private Context mContext;
	private SharedPreferences sp;
	private LoginBean bean;
	private LoginBeanDao loginDao;
	private SharedPreferences.Editor editor;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction()
				+ ", extras: " + printBundle(bundle));
		mContext = context;
		// These are the same "share2" preferences that WelcomeActivity opens, and refreshMessage
		// keeps its msgNum counter here.
		sp = mContext.getSharedPreferences("share2", Context.MODE_PRIVATE);
		// The login bean is fetched on every broadcast; the updates below change it and write the
		// whole bean back with insertOrReplace.
		bean = DaoUtils.getLoginBean();
		loginDao = MyApplication.daoSession.getLoginBeanDao();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(
					TAG,
					"[MyReceiver] 接收Registration Id : "
							+ bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: "
					+ bundle.getString(JPushInterface.EXTRA_MESSAGE));

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle
					.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			// A notification without extras reads as an empty object.
			JSONObject jsonObject = JSON.parseObject(bundle
					.getString(JPushInterface.EXTRA_EXTRA, "{}"));
			// Only a "promo" notification updates nonUserCash here. It then tells listeners of
			// "com.renmeza.app.promo" to reload.
			if ("promo".equals(jsonObject.getString("leixing"))) {
				// The promo field itself holds JSON text, so it is parsed a second time.
				JSONObject promoJson = JSON.parseObject(jsonObject
						.getString("promo"));
				String nonUserCash = promoJson.getString("nonUserCash");
				bean.setNonUserCash(nonUserCash);
				loginDao.insertOrReplace(bean);
				Intent intent2 = new Intent();
				mContext.sendBroadcast(intent2
						.setAction("com.renmeza.app.promo"));
			}
			// Any object, even an empty one, serializes to at least "{}", so this test holds for
			// each received notification and each one triggers a fetch.
			if(jsonObject.toJSONString().length() > 0){
				getMessageList();
			}


		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			// 打开自定义的Activity
			Intent i = new Intent(mContext, MyMessageActivity.class);
			// All JPush extras are forwarded to the activity.
			i.putExtras(bundle);
			// Starting an activity from a receiver's context, which is not an activity, requires
			// FLAG_ACTIVITY_NEW_TASK.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(i);

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
					+ bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
				.getAction())) {
			// This defaults to false when the extra is absent.
			boolean connected = intent.getBooleanExtra(
					JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction()
					+ " connected state change to " + connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// Notification id and connection state are read with typed getters; every other key goes
		// through getString, which yields null for a value that is not a string, so such values
		// log as null.
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	/**
	 * 刷新消息体内容
	 *
	 * @param jsonObject
	 */
	public final void refreshMessage(JSONObject jsonObject) {
		// The "data" field is a JSON array of MessageBean objects; an empty array leaves storage,
		// the counter and the bean untouched.
		List<MessageBean> messageBeanList = JSON.parseArray(jsonObject.getString("data"), MessageBean.class);
		if (messageBeanList.size() > 0) {
			// All messages are written in one transaction, and each replaces any row with the same
			// key.
			MyApplication.daoSession.getMessageBeanDao().insertOrReplaceInTx(
					messageBeanList);
			int msgNum = sp.getInt("msgNum", 0);
			editor = sp.edit();
			// The counter grows by the batch size, e.g. a stored 3 plus 2 new messages gives 5;
			// commit writes synchronously before the broadcast below.
			editor.putInt("msgNum", (msgNum + messageBeanList.size()));
			editor.commit();
			Intent intent = new Intent();
			// The extra carries its own name as its value and acts only as a marker.
			intent.putExtra("msgNum", "msgNum");
			mContext.sendBroadcast(intent.setAction("com.renmeza.app.meFragment"));
			// Each logicMessage is JSON text whose fields depend on the type: stopRecord, promo
			// and carRun update the bean and broadcast the earningsFragment action, policy only
			// updates the bean, and other types are skipped.
			for (int i = 0; i < messageBeanList.size(); i++) {
				if (messageBeanList.get(i).getType()
						.equals("stopRecord")) {
					JSONObject jb = JSON.parseObject(messageBeanList
							.get(i).getLogicMessage());
					String nonUserCash = jb
							.getString("nonUserCash");
					String uncheckStopEarning = jb
							.getString("uncheckStopEarning");
					bean.setNonUserCash(nonUserCash);
					bean.setUncheckStopEarning(uncheckStopEarning);
					loginDao.insertOrReplace(bean);
					Intent intent2 = new Intent();
					mContext.sendBroadcast(intent2
							.setAction("com.renmeza.app.earningsFragment"));
				} else if (messageBeanList.get(i).getType()
						.equals("policy")) {
					JSONObject jb = JSON.parseObject(messageBeanList
							.get(i).getLogicMessage());
					String isFinishInput = jb
							.getString("isFinishInput");
					bean.setIsFinishInput(isFinishInput);
					loginDao.insertOrReplace(bean);
				} else if (messageBeanList.get(i).getType()
						.equals("promo")) {
					JSONObject jb = JSON.parseObject(messageBeanList
							.get(i).getLogicMessage());
					String nonUserCash = jb
							.getString("nonUserCash");
					bean.setNonUserCash(nonUserCash);
					loginDao.insertOrReplace(bean);
					Intent intent2 = new Intent();
					mContext.sendBroadcast(intent2
							.setAction("com.renmeza.app.earningsFragment"));
				} else if (messageBeanList.get(i).getType()
						.equals("carRun")) {
					JSONObject jb = JSON.parseObject(messageBeanList
							.get(i).getLogicMessage());
					String carStatus = jb.getString("carStatus");
					bean.setCarStatus(carStatus);
					loginDao.insertOrReplace(bean);
					Intent intent2 = new Intent();
					// The stopTime marker tells this broadcast apart from the stopRecord and promo
					// broadcasts, which use the same action.
					intent2.putExtra("stopTime", "stopTime");
					mContext.sendBroadcast(intent2
							.setAction("com.renmeza.app.earningsFragment"));
				}
			}
		}
	}
	/**
	 * 获取消息列表
	 */
	public void getMessageList() {
		RequestParams params = new RequestParams();
		JSONObject jsonSub = new JSONObject();
		// The request carries only the login bean's user id, wrapped as JSON text under jsonData.
		jsonSub.put("userId", bean.getUserId());
		params.put("jsonData", jsonSub.toJSONString());
		// The response handler is given this receiver instance.
		HttpRequestUrl.post("/getJpushMessageList.do", params, new MessageRefreshHandler(MyReceiver.this));
	}
}
