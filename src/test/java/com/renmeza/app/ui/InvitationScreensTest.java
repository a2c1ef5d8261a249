/*
 * Checks the invitation screens under Robolectric for a logged-in user whose login bean carries
 * only a user id and a promo code. The share screen fetches a link built from the promo code, and
 * the test drives the share button of its local page through the JavaScript bridge. It then
 * follows the right-hand button to the code screen, which shows the promo code and a QR image.
 */
package com.renmeza.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.User;

public class InvitationScreensTest extends ServerTest {

	private User user;

	/**
	 * Writes the login bean straight into the DAO, with just the two fields these screens read.
	 */
	@Before
	public void logIn() {
		user = server.users().add("13800000000", "123456");
		LoginBean bean = new LoginBean();
		bean.setUserId(user.userId);
		bean.setPromoCode(user.promoCode);
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(bean);
	}

	@Test
	public void pageSharesTheInvitationLinkAndOpensTheCode() throws Exception {
		// The redirect URL arrives from the server asynchronously, so the test waits for it. It is
		// the server's share page with this user's promo code as the query.
		WechatShareActivity share = Robolectric.buildActivity(WechatShareActivity.class).setup().get();
		waitUntil(() -> share.redirectUrl != null);
		assertEquals(server.baseUrl() + "/share.html?promoCode=" + user.promoCode, share.redirectUrl);

		// the page's "分享给微信好友" button, through the bridge the screen gave its web view
		WebView web = (WebView) share.findViewById(R.id.web_showhtml);
		assertEquals("file:///android_asset/wechat_share.html", shadowOf(web).getLastLoadedUrl());
		// The bridge is looked up by the name the screen registered on its web view, and its
		// require method is called by reflection with "wechat" and empty JSON. setAccessible lets
		// the call go through even when the bridge's class is not public.
		Object bridge = shadowOf(web).getJavascriptInterface("__JavascriptBridge__");
		Method require = bridge.getClass().getMethod("require", String.class, String.class);
		require.setAccessible(true);
		require.invoke(bridge, "wechat", "{}");
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		// The share ends with a failure toast about missing authorization.
		assertEquals("分享失败！没有授权", ShadowToast.getTextOfLatestToast());

		// The right-hand button opens the invitation-code screen, which is then built from that
		// same intent.
		share.findViewById(R.id.btn_right).performClick();
		Intent started = shadowOf(share).getNextStartedActivity();
		assertEquals(InvitationCodeActivity.class.getName(), started.getComponent().getClassName());

		InvitationCodeActivity code = Robolectric.buildActivity(InvitationCodeActivity.class, started).setup().get();
		assertEquals(user.promoCode, ((TextView) code.findViewById(R.id.tv_yaoqingma)).getText().toString());
		ImageView qr = (ImageView) code.findViewById(R.id.iv_erweima);
		// The QR image is set some time after the screen starts, so the test waits for a drawable.
		waitUntil(() -> qr.getDrawable() != null);
		// a result the screen gets back, as from a share's sign-on, goes to the share service
		code.onActivityResult(1, Activity.RESULT_CANCELED, null);
	}
}
