package com.renmeza.app.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * Handler of one request sent by HttpRequestUrl.post. Its reply is dispatched on the main thread by
 * unnamed.LoadingResponseTask: a "success" envelope reaches onSuccess, a failed connection
 * onFailure.
 */
public abstract class MyResponseHandler {

	/** The Context given to post (the application's when post is given none); set before onSuccess. */
	public Context context;

	/** Called with the whole reply envelope {code, message, isExpire, data}. */
	public abstract void onSuccess(JSONObject result);

	/** Called when the server could not be reached, after the toast. */
	public void onFailure() {
	}
}
