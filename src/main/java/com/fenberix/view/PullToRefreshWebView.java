/*
 * Puts a web view under the pull-to-refresh header; a pull is allowed only while the page sits at
 * scroll offset 0.
 */
package com.fenberix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.fenberix.view.lib.PullToRefreshBase;

import unnamed.RefreshChromeClient;
import unnamed.ReloadOnRefreshListener;

/** A loading-overlay web view (LDWebView) that a pull down reloads. */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

	public PullToRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnRefreshListener(new ReloadOnRefreshListener(this));
		// refreshableView is already set here, since the base constructor calls
		// createRefreshableView before this line runs.
		refreshableView.setWebChromeClient(new RefreshChromeClient(this));
	}

	@Override
	protected WebView createRefreshableView(Context context, AttributeSet attrs) {
		return new LDWebView(context);
	}

	@Override
	protected boolean isReadyForPull() {
		return refreshableView.getScrollY() == 0;
	}
}
