/*
 * Walks the account screens against the stub server's users and AccountPaths: registration,
 * password reset, login and its failures, password change and logout. Registration and reset share
 * throughCodeScreens. It enters PHONE, confirms, fails once with a wrong SMS code, passes with the
 * server's real one, and returns the RegisterActivity it leads to; the two flows differ only in
 * what is typed after that. The start helper consumes and checks the next started intent, so each
 * hop can be read only once and in order. Results are checked on the server's User, for example
 * the new password, and in the local DAO, where the user id is stored.
 */
package com.renmeza.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;
import com.renmeza.app.utils.DaoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountPaths;
import stubserver.User;

/** Register, forgotten password, log in, change password and log out, through the screens. */
public class AccountJobsTest extends ServerTest {

	/**
	 * Eleven digits; tenDigitPhoneIsRefused uses one digit fewer.
	 */
	private static final String PHONE = "13800000001";

	@Test
	public void registerEndsLoggedIn() {
		User inviter = server.users().add("13900000000", "111111");
		RegisterActivity passwords = throughCodeScreens(Robolectric.buildActivity(RegisterUserActivity.class).setup().get());
		type(passwords, R.id.ed_password, "abc123");
		type(passwords, R.id.ed_repeat_password, "abc123");
		// The inviter's promo code goes into the invite-code field.
		type(passwords, R.id.ed_yanzheng, inviter.promoCode);
		passwords.findViewById(R.id.btn_register_user).performClick();
		// Confirms the dialog that the register button opens.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
		waitUntil(passwords::isFinishing);

		User user = server.users().byName(PHONE);
		assertEquals("abc123", user.password);
		assertEquals(user.userId, DaoUtils.getUserId());
		// The first push after registration arrives asynchronously, so the test waits for the
		// server's counter.
		waitUntil(() -> server.area(AccountPaths.class).firstPushes == 1);
	}

	@Test
	public void forgottenPasswordIsResetWithTheCode() {
		User user = server.users().add(PHONE, "old111");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.tv_forget_password).performClick();
		// The forgot-password link opens the same phone screen that registration uses.
		RegisterActivity passwords = throughCodeScreens(start(RegisterUserActivity.class, login));
		type(passwords, R.id.ed_password, "new222");
		type(passwords, R.id.ed_repeat_password, "new222");
		passwords.findViewById(R.id.btn_register_user).performClick();
		waitUntil(passwords::isFinishing);

		assertEquals("new222", user.password);
		// A completed reset leads back to the login screen.
		assertEquals(LoginActivity.class.getName(), shadowOf(passwords).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginStoresTheUserAndOpensMain() {
		User user = server.users().add(PHONE, "abc123");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.ed_userName, PHONE);
		type(login, R.id.password, "abc123");
		login.findViewById(R.id.btn_login).performClick();
		waitUntil(login::isFinishing);

		assertEquals(user.userId, DaoUtils.getUserId());
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// The login screen also stores the user name in its own preferences.
		assertEquals(PHONE, login.sp.getString("userName", null));
	}

	@Test
	public void wrongPasswordIsRefusedByTheServer() {
		server.users().add(PHONE, "abc123");
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.ed_userName, PHONE);
		type(login, R.id.password, "abc124");
		login.findViewById(R.id.btn_login).performClick();
		// The refusal comes back asynchronously as a toast.
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(DaoUtils.getUserId());
		// Nothing is stored and the login screen stays open.
		assertFalse(login.isFinishing());
	}

	@Test
	public void aLoginThatCannotReachTheServerClosesItsProgress() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.ed_userName, PHONE);
		type(login, R.id.password, "abc123");
		// nothing listens on port 1 of this machine
		System.setProperty("renmeza.server", "http://127.0.0.1:1");
		login.findViewById(R.id.btn_login).performClick();
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals("网络连接失败，请稍后再试！", ShadowToast.getTextOfLatestToast());
		// The progress dialog shown for the request is dismissed after the failure.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void emptyPasswordIsNotSent() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.ed_userName, PHONE);
		login.findViewById(R.id.btn_login).performClick();
		// With the password empty the screen refuses the login itself.
		assertEquals("用户名或密码不能为空!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tenDigitPhoneIsRefused() {
		RegisterUserActivity phone = Robolectric.buildActivity(RegisterUserActivity.class).setup().get();
		type(phone, R.id.ed_phone_number, "1380000000");
		phone.findViewById(R.id.btn_next_step).performClick();
		assertEquals("请填写正确的手机号码!", ShadowToast.getTextOfLatestToast());
		// No dialog at all means the number was refused before the confirmation step.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void differentPasswordsAreRefused() {
		// Opens the password screen directly with the extras the code screen would pass to it.
		Intent intent = new Intent().putExtra("type", "register").putExtra("phone", PHONE).putExtra("yanzheng", "123456");
		RegisterActivity passwords = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
		type(passwords, R.id.ed_password, "abc123");
		type(passwords, R.id.ed_repeat_password, "abc124");
		passwords.findViewById(R.id.btn_register_user).performClick();
		assertEquals("两次密码输入不相同，请重新输入!", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void passwordIsChangedFromSettings() {
		User user = server.users().add(PHONE, "abc123");
		// Stores only the user id and name in the DAO, which is enough for the settings screens.
		logIn(user);
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.rl_amend_password).performClick();
		AmendPasswordActivity amend = start(AmendPasswordActivity.class, settings);
		type(amend, R.id.ed_oldpassword, "abc123");
		type(amend, R.id.ed_newpassword, "xyz789");
		type(amend, R.id.ed_chongfupassword, "xyz789");
		amend.findViewById(R.id.btn_amend_password).performClick();
		waitUntil(amend::isFinishing);

		assertEquals("xyz789", user.password);
		assertEquals("密码修改成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void logoutForgetsTheUserAndOpensLogin() {
		logIn(server.users().add(PHONE, "abc123"));
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		settings.findViewById(R.id.btn_logout).performClick();
		// Confirms the logout dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
		waitUntil(settings::isFinishing);

		assertNull(DaoUtils.getUserId());
		assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	/** Phone → confirm → the SMS code (a wrong one first) → the password screen. */
	private RegisterActivity throughCodeScreens(RegisterUserActivity phone) {
		type(phone, R.id.ed_phone_number, PHONE);
		phone.findViewById(R.id.btn_next_step).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
		waitUntil(phone::isFinishing);

		ActivityController<VerificationMessageActivity> controller = Robolectric.buildActivity(
				VerificationMessageActivity.class, shadowOf(phone).getNextStartedActivity()).setup();
		VerificationMessageActivity code = controller.get();
		// A five-digit code that the server rejects.
		type(code, R.id.ed_yanzhengma, "12345");
		code.findViewById(R.id.btn_submit).performClick();
		waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		// The code the stub server generated for PHONE.
		type(code, R.id.ed_yanzhengma, server.area(AccountPaths.class).checkCode(PHONE));
		code.findViewById(R.id.btn_submit).performClick();
		waitUntil(code::isFinishing);
		// The finished code screen is destroyed before the next screen is built from its intent.
		controller.destroy();
		return start(RegisterActivity.class, code);
	}

	/**
	 * Fails unless the next started intent targets the expected class, then builds that activity
	 * from the intent.
	 */
	private static <T extends Activity> T start(Class<T> type, Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void logIn(User user) {
		// A minimal stored login with only the id and the user name set.
		LoginBean bean = new LoginBean();
		bean.setUserId(user.userId);
		bean.setUserName(user.userName);
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(bean);
	}
}
