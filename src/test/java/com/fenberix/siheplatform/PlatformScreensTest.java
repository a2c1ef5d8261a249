/*
 * Drives the splash, login and settings screens through Robolectric against the HTTP server that
 * ServerTest starts fresh for each test. Before each test, the app's static ip and port are
 * pointed at that server, and one account is registered there. The helpers build a screen, fill
 * the login fields with focus set, and click. waitForStart then polls for the next started screen
 * through ServerTest.waitUntil, because login requests run on background threads and answer
 * through the main looper. The tests cover a manual login, a refused one, the ip/port dialog,
 * auto-login from stored preferences, and the settings rows.
 */
package com.fenberix.siheplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.fenberix.siheplatform.home.IndexActivity;
import com.fenberix.siheplatform.home.SettingActivity;
import com.fenberix.siheplatform.home.settings.GeneralSettingActivity;
import com.renmeza.app.ServerTest;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ResourceIds;

public class PlatformScreensTest extends ServerTest {

	private String port;

	@Before
	public void pointAtServer() {
		port = server.baseUrl().substring(server.baseUrl().lastIndexOf(':') + 1);
		// These PlatformApplication fields are static and outlive a test, so each test sets them
		// again here.
		PlatformApplication.ip = "127.0.0.1";
		PlatformApplication.port = port;
		// The account that every successful login below uses. The failing tests use the same
		// account with another password.
		server.users().add("13800000001", "123456");
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Runs the splash past the end of its 2 s fade. */
	private static WelcomeActivity splash() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		return welcome;
	}

	/**
	 * Only clicks login and returns at once. The caller must wait for the answer, which arrives
	 * later on the main looper.
	 */
	private static LoginActivity login(String zhanghao, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, login.findViewById(ResourceIds.zhanghao), zhanghao);
		type(login, login.findViewById(ResourceIds.passWord), password);
		login.findViewById(ResourceIds.login_btn).performClick();
		return login;
	}

	/** Focuses the field (Robolectric's window reports no focus of its own) and types the text. */
	private static void type(LoginActivity login, EditText field, String text) {
		field.requestFocus();
		shadowOf(login).setCurrentFocus(field);
		field.setText(text);
	}

	private static void waitForStart(Activity activity, Class<?> screen) {
		// The single-slot array lets the lambda keep the intent it polled. getNextStartedActivity
		// hands each intent out only once, so it has to be stored the first time it is non-null.
		Intent[] started = new Intent[1];
		waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		assertEquals(screen.getName(), started[0].getComponent().getClassName());
	}

	@Test
	public void splashThenLoginOpensTheTabShell() {
		// With nothing stored in preferences, the splash goes to the login screen.
		Intent toLogin = shadowOf(splash()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

		// Built from the splash's intent, so the login screen sees whatever that intent carries.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		Button loginButton = login.findViewById(ResourceIds.login_btn);
		EditText account = login.findViewById(ResourceIds.zhanghao);
		type(login, account, "13800000001");
		// With only the account filled, the button stays disabled; it turns enabled once the
		// password is filled too.
		assertFalse(loginButton.isEnabled());
		assertEquals(View.VISIBLE, login.findViewById(ResourceIds.zh_close).getVisibility());
		type(login, login.findViewById(ResourceIds.passWord), "123456");
		assertTrue(loginButton.isEnabled());
		loginButton.performClick();

		waitForStart(login, IndexActivity.class);
		// A successful login finishes the login screen and stores the account under "zhanghao".
		assertTrue(login.isFinishing());
		assertEquals("13800000001", prefs().getString("zhanghao", null));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		LoginActivity login = login("13800000001", "654321");
		// The toast carries the server's message and appears only after the answer comes back,
		// hence the wait.
		waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void ipPortDialogChangesWhereTheLoginGoes() {
		// A port the test server is not listening on. Only the dialog's change can make the login
		// at the end of this test succeed.
		PlatformApplication.port = "1";
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(ResourceIds.login_logo_img_da).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
		((EditText) fields.getChildAt(1)).setText(port);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the positive button posted before the stored values are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(port, PlatformApplication.port);
		assertEquals(port, prefs().getString("port", null));
		assertEquals("127.0.0.1", prefs().getString("ip", null));

		type(login, login.findViewById(ResourceIds.zhanghao), "13800000001");
		type(login, login.findViewById(ResourceIds.passWord), "123456");
		login.findViewById(ResourceIds.login_btn).performClick();
		waitForStart(login, IndexActivity.class);
	}

	@Test
	public void autoLoginFromTheSplash() {
		// Seeds preferences the way a previous login would. commit writes at once, so the splash
		// built next reads these values.
		prefs().edit().putBoolean("isLogin", true).putString("zhanghao", "13800000001")
				.putString("password", "123456").commit();
		WelcomeActivity welcome = splash();
		// The loading view shows while the auto-login request is in flight.
		assertEquals(View.VISIBLE, welcome.findViewById(ResourceIds.welcome_loading).getVisibility());
		waitForStart(welcome, IndexActivity.class);
	}

	@Test
	public void autoLoginRefusedOpensTheLoginScreen() {
		// A stored password the server refuses. Auto-login then falls back to the login screen and
		// shows the server's message.
		prefs().edit().putBoolean("isLogin", true).putString("zhanghao", "13800000001")
				.putString("password", "wrong").commit();
		WelcomeActivity welcome = splash();
		waitForStart(welcome, LoginActivity.class);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsRows() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		((RadioButton) index.findViewById(ResourceIds.main_tab_settings)).setChecked(true);
		// Robolectric's TabHost keeps each tab's intent but starts no activity in it.
		Intent tab = shadowOf(shadowOf(index.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
		assertEquals(SettingActivity.class.getName(), tab.getComponent().getClassName());
		ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, tab);
		// The parent is set before setup, so SettingActivity is created as a child of the tab
		// shell, as a TabHost would create it.
		shadowOf(controller.get()).setParent(index);
		SettingActivity settings = controller.setup().get();
		ListView rows = settings.findViewById(ResourceIds.setting_list);

		// Row 1 runs an update check whose answer comes back asynchronously as a toast.
		rows.performItemClick(null, 1, 0);
		waitUntil(() -> "已经是最新版本！".equals(ShadowToast.getTextOfLatestToast()));

		rows.performItemClick(null, 2, 0);
		// Row 2 starts the general settings screen, which is then built from that intent.
		Intent general = shadowOf(settings).getNextStartedActivity();
		GeneralSettingActivity generalSettings = Robolectric.buildActivity(GeneralSettingActivity.class, general).setup().get();
		ListView switchRows = generalSettings.findViewById(ResourceIds.general_setting_list);
		switchRows.getChildAt(0).findViewById(ResourceIds.switch_view).performClick();
		// isLogin was never stored in this test, so reading true with a false default shows that
		// the first switch's click wrote it.
		assertTrue(prefs().getBoolean("isLogin", false));
	}
}
