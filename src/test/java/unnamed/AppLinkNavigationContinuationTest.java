/*
 * A Robolectric test of AppLinkNavigationContinuation. It builds an AppLink with a single target
 * naming a package, a class and the URL, and passes it in a Task that has already finished. It
 * expects the result APP and an intent started for that class, carrying the URL as data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bolts.AppLink;
import bolts.AppLinkNavigation;
import bolts.Task;

@RunWith(RobolectricTestRunner.class)
public class AppLinkNavigationContinuationTest {

	@Test
	public void navigatesToTheAppLinkTarget() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Uri url = Uri.parse("renmeza://order/12");
		AppLink link = new AppLink(url, Collections.singletonList(new AppLink.Target("com.renmeza.app", "com.renmeza.app.WelcomeActivity", url, "renmeza")), null);

		// Task.forResult is already complete, so then can be called directly and returns the
		// result at once.
		AppLinkNavigation.NavigationResult result = new AppLinkNavigationContinuation(activity).then(Task.forResult(link));

		assertEquals(AppLinkNavigation.NavigationResult.APP, result);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.renmeza.app.WelcomeActivity", started.getComponent().getClassName());
		assertEquals(url, started.getData());
	}
}
