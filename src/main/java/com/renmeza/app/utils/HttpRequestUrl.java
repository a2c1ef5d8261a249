package com.renmeza.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.MyApplication;

import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AsyncExecutor;
import unnamed.LoadingResponseTask;
import unnamed.NotifierFactory;
import unnamed.ParamsRequestCallable;
import unnamed.ProgressResponseTask;
import unnamed.RequestParams;
import unnamed.StringRequestCallable;
import unnamed.TextResponseHandler;

/**
 * Posts to the app's server. The request runs off the main thread; the reply is handled on the
 * main thread, by LoadingResponseTask for a MyResponseHandler (envelope dispatch) and by
 * ProgressResponseTask for a TextResponseHandler (plain text).
 */
public class HttpRequestUrl {

	/** The server the code names; the system property "renmeza.server" replaces it. */
	public static final String DEFAULT_SERVER = "https://www.app.example:14243/ting";
	/** The server's context path, which the full URLs the code names share. */
	private static final String CONTEXT_PATH = "/ting";

	/** The server address, read at each request. */
	public static String getServer() {
		return System.getProperty("renmeza.server", DEFAULT_SERVER);
	}

	/**
	 * A path like "/login.do" is appended to the server address. A full URL on the server's
	 * context path (whatever host it names) goes to the server address too; any other is kept.
	 */
	public static String getUrl(String pathOrUrl) {
		int scheme = pathOrUrl.indexOf("://");
		if (scheme < 0) {
			return getServer() + pathOrUrl;
		}
		int path = pathOrUrl.indexOf('/', scheme + 3);
		if (path > 0 && pathOrUrl.startsWith(CONTEXT_PATH + "/", path)) {
			return getServer() + pathOrUrl.substring(path + CONTEXT_PATH.length());
		}
		return pathOrUrl;
	}

	/**
	 * Posts params with a progress dialog: title and message are ProgressDialog.show's (one of
	 * them is usually null).
	 */
	public static void post(Context context, String title, String message, String path, RequestParams params,
			MyResponseHandler handler) {
		ProgressDialog dialog = ProgressDialog.show(context, title, message);
		handler.context = context;
		AsyncExecutor.doAsync(handler, new StringRequestCallable(getUrl(path), params.toFormBody()),
				new LoadingResponseTask(dialog, context), mainNotifier());
	}

	/**
	 * Posts params with no dialog; the handler's context is the application's.
	 */
	public static void post(String path, RequestParams params, MyResponseHandler handler) {
		Context context = MyApplication.getContext();
		handler.context = context;
		AsyncExecutor.doAsync(handler, new StringRequestCallable(getUrl(path), params.toFormBody()),
				new LoadingResponseTask(null, context), mainNotifier());
	}

	/**
	 * Posts params with no dialog and hands the reply's text to the handler.
	 */
	public static void post(String path, RequestParams params, TextResponseHandler handler) {
		AsyncExecutor.doAsync(null, new StringRequestCallable(getUrl(path), params.toFormBody()),
				new ProgressResponseTask(handler), mainNotifier());
	}

	/**
	 * Posts form fields and files (name → bytes, see HttpURLConnectionUtils.getByteFromFile) as
	 * multipart/form-data to a full URL, with a progress dialog.
	 */
	public static void post(Context context, String title, String message, String url, Map<String, String> params,
			Map<String, byte[]> files, MyResponseHandler handler) {
		ProgressDialog dialog = ProgressDialog.show(context, title, message);
		handler.context = context;
		AsyncExecutor.doAsync(handler, new ParamsRequestCallable(getUrl(url), params, files),
				new LoadingResponseTask(dialog, context), mainNotifier());
	}

	/**
	 * The params of a request whose jsonData is json ("{}" for null).
	 */
	public static RequestParams getRequestParams(JSONObject json) {
		RequestParams params = new RequestParams();
		params.put("jsonData", json == null ? "{}" : json.toJSONString());
		return params;
	}

	private static Executor mainNotifier() {
		return NotifierFactory.newThreadSpecificNotifier(new Handler(Looper.getMainLooper()));
	}
}
