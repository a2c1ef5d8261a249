/*
 * Drives the app's launch path under Robolectric against the stub server that ServerTest provides.
 * The first test follows a fresh start from WelcomeActivity through GuideActivity and the
 * DirectActivity walkthrough into MainActivity's earnings tab. The second stores a login whose
 * server session is already expired, then checks that the splash drops it and that MainActivity
 * shows a dialog. Each hop reads the shadow's next started intent and builds the next activity
 * from it, so the test creates every activity itself. nextStarted polls because the splash starts
 * its successor only after a delay.
 */
package com.renmeza.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.renmeza.app.fragment.EarningsFragment;
import com.renmeza.app.guide.DirectActivity;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.ui.RegisterUserActivity;
import com.renmeza.app.utils.DaoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

/** The app's start: splash, guide, main tabs, and a stored session the server has expired. */
public class WelcomeActivityTest extends ServerTest {

	@Test
	public void firstStartGoesFromSplashThroughGuideToEarningsTab() {
		// With no firstLogin flag written to the share2 preferences (the second test writes one),
		// the splash leads to the guide.
		Intent toGuide = nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
		assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());

		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
		// Moves the pager to its last page, index count − 1, before the guide button is clicked,
		// as a user finishing the guide would.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		guide.findViewById(R.id.guide_btn).performClick();
		// The guide starts MainActivity straight from the click, so no wait is needed here.
		Intent toMain = shadowOf(guide).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
		// mContent is the fragment MainActivity is currently showing.
		assertTrue(main.mContent instanceof EarningsFragment);
		// the first run walks the four pictures of DirectActivity, then leaves it
		DirectActivity direct = Robolectric.buildActivity(DirectActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// One click per picture; after the fourth click the walkthrough has finished itself.
		for (int i = 0; i < 4; i++) {
			direct.ivImg.performClick();
		}
		assertTrue(direct.isFinishing());
		// nobody is logged in: the me tab asks to register and the earnings tab stays
		main.findViewById(R.id.tv_me).performClick();
		assertEquals(RegisterUserActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Because the me tab only redirects to registration, the shown fragment does not change.
		assertTrue(main.mContent instanceof EarningsFragment);
	}

	@Test
	public void storedUserWhoseSessionExpiredIsLoggedOutAndTold() {
		// The user exists on the server but its session is expired there, while storeLogin still
		// keeps it locally as logged in.
		User user = server.users().add("13800000000", "123456");
		server.users().expire(user.userId);
		storeLogin(user);
		// With firstLogin set, the splash goes to MainActivity instead of the guide; commit writes
		// the flag synchronously, before the activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("share2", Context.MODE_PRIVATE).edit()
				.putBoolean("firstLogin", true).commit();

		Intent toMain = nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
		assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
		// The stored user id is already cleared when the splash hands over, so the session check
		// runs during the splash.
		assertNull(DaoUtils.getUserId());

		Robolectric.buildActivity(MainActivity.class, toMain).setup();
		// The dialog comes up while MainActivity is being set up; its text is in tv_message.
		TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
		assertEquals("会话过期，请重新登录！", message.getText().toString());
	}

	/** Waits out the splash (3 s) and returns the activity it started. */
	private static Intent nextStarted(Activity activity) {
		// A one-element array lets the lambda keep the intent it polled, because
		// getNextStartedActivity removes the intent it returns and a second call would not see it
		// again.
		Intent[] next = new Intent[1];
		waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}
}
