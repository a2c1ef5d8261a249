/*
 * Drives a ValueAnimator with a 100 ms duration and a 50 ms start delay by idling the main looper.
 * The listeners record each animated fraction and each lifecycle event. The test checks the delay,
 * that the fractions rise to exactly 1, the order of events, and that activeAnimations is empty at
 * the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueAnimatorTest {

	@Test
	public void runsFromStartToEndThroughFrames() {
		final List<Float> fractions = new ArrayList<Float>();
		final List<String> events = new ArrayList<String>();
		ValueAnimator animator = new ValueAnimator().setDuration(100);
		animator.setStartDelay(50);
		animator.addUpdateListener(new AnimationUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				fractions.add(animation.getAnimatedFraction());
			}
		});
		animator.addListener(new AnimationListener() {
			public void onAnimationStart(Animator animation) {
				// Storing the fraction count shows whether start fired before any update.
				events.add("start " + fractions.size());
			}

			public void onAnimationEnd(Animator animation) {
				events.add("end " + fractions.size());
			}

			public void onAnimationCancel(Animator animaion) {
				events.add("cancel");
			}

			public void onAnimationRepeat(Animator animation) {
				events.add("repeat");
			}
		});
		animator.start();
		// 40 ms is still inside the 50 ms delay, so no frame may run yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
		assertTrue("no frame during the start delay", fractions.isEmpty());
		// 300 ms more covers the remaining 10 ms of delay and the whole 100 ms run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

		assertTrue(fractions.size() > 5);
		assertEquals(0f, fractions.get(0), 0.01f);
		assertEquals(1f, fractions.get(fractions.size() - 1), 0f);
		for (int i = 1; i < fractions.size(); i++)
			assertTrue(fractions.get(i) >= fractions.get(i - 1));
		// "end" carrying the final count shows end came after the last update, with no cancel or
		// repeat.
		assertEquals(List.of("start 0", "end " + fractions.size()), events);
		// A finished animator must no longer be in the list that activeAnimations.get() returns.
		assertTrue(((ArrayList<?>) ValueAnimator.activeAnimations.get()).isEmpty());
	}
}
