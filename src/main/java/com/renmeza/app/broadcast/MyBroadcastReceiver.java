/*
 * Receives broadcasts and ignores them, because onReceive has an empty body and reads nothing from
 * the intent.
 */
package com.renmeza.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收类
 */
public class MyBroadcastReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		// 暂不处理接收到的广播
	}
}
