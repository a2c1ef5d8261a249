/*
 * Tests the screen that hosts a pull-to-refresh WebView: its JavaScript bridge, its loading
 * overlay, and reloading on a pull-down. Setup builds the activity and keeps both the pull view
 * and the WebView inside it. callBridge looks up the object registered as "__JavascriptBridge__"
 * and calls one of its public methods by name through reflection, as the page's script would. The
 * pull test sends a real touch gesture. Its local waitUntil interleaves real sleeps with 16 ms
 * looper steps.
 */
package com.fenberix.siheplatform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberix.utils.NavigationActivity;
import com.fenberix.view.GifView;
import com.fenberix.view.PullToRefreshWebView;
import com.renmeza.app.R;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifyActivityTest {

	private NotifyActivity activity;
	private PullToRefreshWebView pull;
	private WebView web;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
		pull = (PullToRefreshWebView) activity.findViewById(R.id.notify_webview);
		// The WebView the pull view wraps; load, reload and client callbacks are all checked on
		// it.
		web = pull.getRefreshableView();
	}

	/** What the page's script does: window.__JavascriptBridge__.cmd(args...). */
	private static Object callBridge(WebView view, String cmd, Object... args) throws Exception {
		Object bridge = shadowOf(view).getJavascriptInterface("__JavascriptBridge__");
		// Takes the first public method with a matching name, without checking parameter types, so
		// the args must fit that method.
		for (Method method : bridge.getClass().getMethods()) {
			if (method.getName().equals(cmd)) {
				// Needed when the bridge's class is not public; Method.invoke on it would
				// otherwise throw IllegalAccessException.
				method.setAccessible(true);
				return method.invoke(bridge, args);
			}
		}
		// Fails with the command's name when the bridge has no such method.
		throw new AssertionError(cmd);
	}

	@Test
	public void theToDoPageOpensAnItemInANavigationPage() throws Exception {
		assertEquals("file:///android_asset/daiban.html", shadowOf(web).getLastLoadedUrl());
		String params = "{\"head\":\"请假申请\",\"url\":\"file:///android_asset/daiban.html\",\"data\":\"1\"}";
		// The "require" command with "messagebox" and a JSON string should start a navigation
		// screen that carries the params.
		callBridge(web, "require", "messagebox", params);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(NavigationActivity.class.getName(), started.getComponent().getClassName());
		// The params extra is a JSON string; url and data must pass through unchanged.
		JSONObject sent = JSON.parseObject(started.getStringExtra("params"));
		assertEquals("file:///android_asset/daiban.html", sent.getString("url"));
		assertEquals("1", sent.getString("data"));

		// Built from the started intent, so the new screen loads the url and shows head as its
		// title.
		NavigationActivity page = Robolectric.buildActivity(NavigationActivity.class, started).setup().get();
		WebView pageWeb = (WebView) page.findViewById(R.id.navigation_webview);
		assertEquals("file:///android_asset/daiban.html", shadowOf(pageWeb).getLastLoadedUrl());
		assertEquals("请假申请", ((TextView) page.findViewById(R.id.tv_head)).getText().toString());
		// the page gets the item's id from the "data" command
		assertTrue(((String) callBridge(pageWeb, "getCommands")).contains("\"data\":\"1\""));
		page.findViewById(R.id.btn_head_back).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void theLoadingOverlayShowsWhileThePageLoads() {
		// The overlay is the WebView's first child, and the gif is the first child of the overlay.
		// A non-null currentImage shows that the gif was loaded.
		ViewGroup overlay = (ViewGroup) web.getChildAt(0);
		GifView gif = (GifView) overlay.getChildAt(0);
		assertNotNull(gif.currentImage);
		String url = "file:///android_asset/daiban.html";
		// The client's callbacks are called directly: page start shows the overlay, and page
		// finish hides it as INVISIBLE, not GONE.
		shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		shadowOf(web).getWebViewClient().onPageFinished(web, url);
		assertEquals(View.INVISIBLE, overlay.getVisibility());
	}

	@Test
	public void pullingDownReloadsThePage() throws InterruptedException {
		long down = SystemClock.uptimeMillis();
		// A downward drag at x 100 from y 20 to 400 in 40 px steps, all sharing one down time so
		// they form one gesture.
		touch(down, MotionEvent.ACTION_DOWN, 20);
		for (int y = 40; y <= 400; y += 40)
			touch(down, MotionEvent.ACTION_MOVE, y);
		touch(down, MotionEvent.ACTION_UP, 400);

		waitUntil(() -> shadowOf(web).getReloadInvocations() == 1);
		// After the reload the header stays out, so the pull view is still scrolled until the page
		// reports it has finished.
		assertNotEquals(0, pull.getScrollY());
		// the reloaded page has loaded: the header goes away
		shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/daiban.html");
		// Once the page finishes, the header scrolls back to 0.
		waitUntil(() -> pull.getScrollY() == 0);
	}

	private void touch(long down, int action, int y) {
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100, y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
		// Each event is followed by one 16 ms frame, so what the event posts runs before the next
		// event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/** The refresh runs on another thread and the header moves by the wall clock: real waits. */
	private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// At most 500 rounds of 10 ms real sleep plus 16 ms of looper time: about 5 s of wall
		// clock and 8 s of looper time.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		// Checks once more after the loop, so a timeout fails the test.
		assertTrue(condition.getAsBoolean());
	}
}
