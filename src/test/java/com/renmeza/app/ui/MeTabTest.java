/*
 * Exercises the me-tab screens under Robolectric against the stub server: profile ID edit, order
 * list, stored messages, push handling, tab restore, session expiry, claims and about dialing,
 * feedback and the update check. Each test starts from a freshly registered user whose login bean
 * is copied into the local DAO. The helpers share the "share2" preferences, read view text, assert
 * which screen was started next, and open the main screen on the me tab with its first-run guide
 * marked as seen. Dialog buttons are clicked and then the main looper is idled, so their listeners
 * have run before any asserts.
 */
package com.renmeza.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MessageBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;
import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.insure.InsureListActivity;
import com.renmeza.app.insure.WebViewActivity;
import com.renmeza.app.person.PhoneNumberActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.wylp.WylpActivity;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CarInsurePaths;
import stubserver.MePaths;
import stubserver.User;

/** The me tab: profile, wallet, orders, messages and pushes, claims phone, about, feedback, update check. */
public class MeTabTest extends ServerTest {

	private User user;

	/**
	 * Converts the server's view of the user into a LoginBean and stores it, so the screens start
	 * logged in as that user.
	 */
	@Before
	public void logIn() {
		user = server.users().add("13800000000", "123456");
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(user.loginBean().toJavaObject(LoginBean.class));
	}

	/**
	 * The app's "share2" preferences, which hold the first-run flag and the unread-message count.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("share2", Context.MODE_PRIVATE);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Fails unless the next started intent targets the given screen, and returns that intent for
	 * building the screen.
	 */
	private static Intent started(Activity activity, Class<?> screen) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The main screen on the me tab (its first-run guide already seen). */
	private static MainActivity openMeTab() {
		// Setting firstLogin before the screen is built skips its first-run guide. The wait ends
		// once the me tab's claims row exists.
		prefs().edit().putBoolean("firstLogin", true).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.tv_me).performClick();
		waitUntil(() -> main.findViewById(R.id.rl_invitation_wylp) != null);
		return main;
	}

	/** Clicks a dialog button, whose listener runs through the main looper. */
	private static void confirm(AlertDialog dialog) {
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs whatever the button's listener posted to the main looper before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Row 3 is the ID number. Its dialog holds a single EditText, and confirming sends the number
	 * to the server.
	 */
	@Test
	public void idNumberEditSavesThroughServerAndShowsNumberAndBirthday() {
		PhoneNumberActivity screen = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.lv_list);
		list.performItemClick(null, 3, 3);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("11010119900517123X");
		confirm(dialog);

		// Row 4 ends up showing 1990-05-17, which is the digits 19900517 at positions seven to
		// fourteen of the number. The server's user and the local login bean hold the new values
		// too.
		waitUntil(() -> "1990-05-17".equals(((PersonBean) list.getItemAtPosition(4)).getValue()));
		assertEquals("11010119900517123X", ((PersonBean) list.getItemAtPosition(3)).getValue());
		assertEquals("1990-05-17", user.birthday);
		assertEquals("11010119900517123X", DaoUtils.getLoginBean().getIdNumber());
	}

	/**
	 * Three orders are seeded, one of them belonging to another user, so the list must show only
	 * two.
	 */
	@Test
	public void orderListShowsTheUsersOrdersWithPayAndDeleteOnUnpaidOnes() {
		JSONObject car = JSON.parseObject("{orderId:'100001',userId:'" + user.userId + "',orderAmount:'950.00',"
				+ "insuerName:'保险公司甲',orderDate:'2024-05-01 10:00:00',coverages:[{coverageName:'车损险',premium:'950.00'}],"
				+ "userAddress:{province:'北京市',city:'北京市',address:'长安街1号'}}");
		JSONObject goods = JSON.parseObject("{orderId:'900001',userId:'" + user.userId + "',orderAmount:'0.00',"
				+ "goodsName:'意外险',insuerName:'保险公司乙',orderDate:'2024-05-02 10:00:00'}");
		JSONObject other = JSON.parseObject("{orderId:'100002',userId:'9999',orderAmount:'1.00'}");
		for (JSONObject order : new JSONObject[] { car, goods, other }) {
			server.area(CarInsurePaths.class).orders.put(order.getString("orderId"), order);
		}
		MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.lv_myorder);
		waitUntil(() -> list.getAdapter().getCount() == 2);

		// Position 0 is the 意外险 order, whose pay button is hidden. Position 1 is the car order,
		// which lists each coverage as name, ￥, premium and a trailing comma.
		View paid = list.getAdapter().getView(0, null, list);
		assertEquals("投保险种: 意外险", ((TextView) paid.findViewById(R.id.tv_insurance)).getText().toString());
		assertEquals(View.GONE, paid.findViewById(R.id.btn_go_pay).getVisibility());
		View unpaid = list.getAdapter().getView(1, null, list);
		assertEquals("投保险种: 车损险￥950.00,", ((TextView) unpaid.findViewById(R.id.tv_insurance)).getText().toString());
		// The address line joins province, city and street with no separators.
		assertEquals("保单接收地址:北京市北京市长安街1号", ((TextView) unpaid.findViewById(R.id.tv_address)).getText().toString());

		// Paying opens the order screen with the whole order as JSON in "data". Deleting after
		// confirmation removes the order from the server as well as from the list.
		unpaid.findViewById(R.id.btn_go_pay).performClick();
		Intent pay = started(screen, OrderActivity.class);
		assertEquals("100001", JSON.parseObject(pay.getStringExtra("data")).getString("orderId"));
		unpaid.findViewById(R.id.iv_delete).performClick();
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		waitUntil(() -> list.getAdapter().getCount() == 1);
		assertFalse(server.area(CarInsurePaths.class).orders.containsKey("100001"));
	}

	/**
	 * One message is stored locally with createdTime 1, and two more wait on the server. The badge
	 * count is preset to 2.
	 */
	@Test
	public void messagesAreStoredNewestFirstAndCanBeDeletedAndCleared() {
		MessageBean old = new MessageBean();
		old.setId("old");
		old.setTitle("旧消息");
		old.setType("text");
		old.setCreatedTime(1L);
		MyApplication.daoSession.getMessageBeanDao().insertOrReplace(old);
		user.addMessage("text", "停驶提醒", "您的车辆已停驶", null);
		JSONObject link = new JSONObject();
		link.put("url", "http://127.0.0.1/promo.html");
		user.addMessage("url", "活动", "点击查看", link);
		prefs().edit().putInt("msgNum", 2).commit();

		MyMessageActivity screen = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
		// Opening the screen drops the badge count. It then fetches the server's messages into
		// local storage, which empties the server list and leaves the old local one last.
		assertFalse(prefs().contains("msgNum"));
		waitUntil(() -> screen.list.size() == 3);
		assertEquals("old", screen.list.get(2).getId());
		assertTrue(user.messages.isEmpty());

		ListView list = screen.lv_message;
		View newest = list.getAdapter().getView(0, null, list);
		// The newest is the link message, whose title is wrapped in 【】, and tapping it opens its
		// url in a WebViewActivity.
		assertEquals("【活动】", ((TextView) newest.findViewById(R.id.tv_msg_title)).getText().toString());
		newest.performClick();
		assertEquals("http://127.0.0.1/promo.html", started(screen, WebViewActivity.class).getStringExtra("url"));
		// the link's row shown again for a plain message: no arrow, and a tap opens nothing
		list.getAdapter().getView(1, newest, list);
		assertEquals(View.GONE, newest.findViewById(R.id.iv_arrow).getVisibility());
		newest.performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		// Long-pressing position 2 and confirming deletes the old message from the list and from
		// the DAO. The right-hand button's dialog then clears everything.
		list.getAdapter().getView(2, null, list).performLongClick();
		confirm(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(2, screen.list.size());
		assertNull(MyApplication.daoSession.getMessageBeanDao().load("old"));

		screen.findViewById(R.id.btn_right).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
		assertEquals(0, screen.list.size());
		assertEquals(0, MyApplication.daoSession.getMessageBeanDao().count());
	}

	/**
	 * Sends a notification broadcast with a promo payload, then checks the badge, the stored
	 * messages, the login bean and the wallet.
	 */
	@Test
	public void pushUpdatesCashAndStoresItsMessagesWithTheBadgeCount() {
		MainActivity main = openMeTab();
		JSONObject policy = new JSONObject();
		policy.put("isFinishInput", "1");
		user.addMessage("policy", "保单审核", "您的保单已审核通过", policy);
		user.addMessage("text", "通知", "欢迎", null);

		Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
		// The extra is JSON whose "promo" field is itself a JSON string carrying nonUserCash 5.00,
		// hence the double escaping.
		push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"leixing\":\"promo\",\"promo\":\"{\\\"nonUserCash\\\":\\\"5.00\\\"}\"}");
		main.sendBroadcast(push);
		TextView badge = (TextView) main.findViewById(R.id.activity_fzbx_userinformation_tv_message);
		// The badge shows the two messages fetched after the push. The policy message's
		// isFinishInput of "1" lands in the local login bean.
		waitUntil(() -> badge.getVisibility() == View.VISIBLE);
		assertEquals("2", badge.getText().toString());
		assertEquals(2, MyApplication.daoSession.getMessageBeanDao().count());
		assertEquals("1", DaoUtils.getLoginBean().getIsFinishInput());

		// The wallet shows the 5.00 from the push, and exchanging opens the insurance list.
		MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
		assertEquals("5.00", text(wallet, R.id.tv_non_userCash));
		wallet.findViewById(R.id.btn_exchange).performClick();
		started(wallet, InsureListActivity.class);
	}

	/**
	 * A push whose extra is empty JSON, and then one with only a notification id and no extra at
	 * all, each still leads to a fetch of the messages.
	 */
	@Test
	public void aPushWithoutATypeOrExtrasStillFetchesTheMessages() {
		MainActivity main = openMeTab();
		user.addMessage("text", "通知", "欢迎", null);
		main.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, "{}"));
		waitUntil(() -> MyApplication.daoSession.getMessageBeanDao().count() == 1);
		user.addMessage("text", "通知", "再见", null);
		main.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
		waitUntil(() -> MyApplication.daoSession.getMessageBeanDao().count() == 2);
	}

	/**
	 * After the me tab is chosen and the activity recreated, only the me fragment's view should be
	 * visible, and the tab index should be 2.
	 */
	@Test
	public void theMainScreenMadeAgainShowsTheChosenTabAlone() {
		prefs().edit().putBoolean("firstLogin", true).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().findViewById(R.id.tv_me).performClick();
		controller.recreate();
		MainActivity main = controller.get();
		// Idling lets the recreated screen finish its fragment work before the children are
		// counted.
		shadowOf(Looper.getMainLooper()).idle();

		ViewGroup tabs = (ViewGroup) main.findViewById(R.id.fragment_container);
		List<View> shown = new ArrayList<View>();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			if (tabs.getChildAt(i).getVisibility() == View.VISIBLE)
				shown.add(tabs.getChildAt(i));
		}
		assertEquals(1, shown.size());
		assertEquals(main.meFragment.getView(), shown.get(0));
		assertEquals(2, main.newTabIndex);
	}

	@Test
	public void aPushAfterTheSessionExpiredLogsOutAndReopensTheMainScreen() {
		MainActivity main = openMeTab();
		// Once the server expires the session, a push makes the app start the main screen again
		// and empty the local login table.
		server.users().expire(user.userId);
		Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"leixing\":\"text\"}");
		main.sendBroadcast(push);

		startOf(main, MainActivity.class);
		assertEquals(0, MyApplication.daoSession.getLoginBeanDao().count());
	}

	/**
	 * The claims row opens the claims screen, whose phone button starts a dial intent with the
	 * fixed number.
	 */
	@Test
	public void claimsRowOpensTheDialerWithTheClaimsNumber() {
		MainActivity main = openMeTab();
		main.findViewById(R.id.rl_invitation_wylp).performClick();
		WylpActivity claims = Robolectric.buildActivity(WylpActivity.class, started(main, WylpActivity.class))
				.setup().get();
		claims.findViewById(R.id.activity_wylp_btn_telphone).performClick();
		Intent dial = shadowOf(claims).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:4000000000", dial.getDataString());
	}

	@Test
	public void aboutShowsVersionDialsAndOpensTheAgreement() throws Exception {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.rl_about_us).performClick();
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started(settings, AboutUsActivity.class))
				.setup().get();
		// The version name comes out as 1.0, the phone text dials the same number as the claims
		// screen, and the agreement opens from assets.
		assertEquals("1.0", text(about, R.id.tv_versionName));
		about.tv_phone.performClick();
		assertEquals("tel:4000000000", shadowOf(about).getNextStartedActivity().getDataString());
		about.findViewById(R.id.about_us_btn_shengming).performClick();
		String url = started(about, WebViewActivity.class).getStringExtra("url");
		assertEquals("file:///android_asset/user_agreement.html", url);
		// Opening the asset fails with an exception if the agreement page is not packaged, and
		// closing it releases the stream.
		about.getAssets().open("user_agreement.html").close();
	}

	/**
	 * Sends feedback through the settings screen. The screen finishes, and the server stores it
	 * under the user's id.
	 */
	@Test
	public void feedbackIsSentToTheServer() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.rl_user_feedback).performClick();
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class,
				started(settings, FeedbackActivity.class)).setup().get();
		((EditText) feedback.findViewById(R.id.ed_username)).setText("13800000000");
		((EditText) feedback.findViewById(R.id.ed_idea)).setText("希望增加夜间停驶");
		feedback.findViewById(R.id.btn_submit_content).performClick();
		waitUntil(feedback::isFinishing);
		assertEquals("反馈成功!", ShadowToast.getTextOfLatestToast());
		// This is the first feedback the server holds, so it is the one just sent.
		JSONObject sent = server.area(MePaths.class).feedbacks.get(0);
		assertEquals(user.userId, sent.getString("userId"));
		assertEquals("希望增加夜间停驶", sent.getString("feedback"));
	}

	/**
	 * A message of spaces alone is refused with a toast, and nothing is stored on the server.
	 */
	@Test
	public void emptyFeedbackIsRefusedBeforeSending() {
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		((EditText) feedback.findViewById(R.id.ed_username)).setText("13800000000");
		((EditText) feedback.findViewById(R.id.ed_idea)).setText("   ");
		feedback.findViewById(R.id.btn_submit_content).performClick();
		assertEquals("请输入您的的意见!", ShadowToast.getTextOfLatestToast());
		assertTrue(server.area(MePaths.class).feedbacks.isEmpty());
	}

	/**
	 * The update check ends with an up-to-date toast, and the latest dialog is no longer showing
	 * by then.
	 */
	@Test
	public void updateCheckSaysTheAppIsUpToDate() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.rl_version_update).performClick();
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
