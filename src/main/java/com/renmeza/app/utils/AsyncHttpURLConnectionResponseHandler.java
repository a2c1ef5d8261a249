package com.renmeza.app.utils;

/**
 * Handler of a request whose reply is taken as plain text (unnamed.ProgressResponseTask calls it on
 * the main thread).
 */
public abstract class AsyncHttpURLConnectionResponseHandler {

	/** The reply's text. */
	public abstract void onSuccess(String result);

	/** The error's text, or null when the server answered with a status other than 200. */
	public abstract void onFailure(String error);
}
