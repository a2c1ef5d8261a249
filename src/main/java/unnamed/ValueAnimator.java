package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * A value animator: after its start delay it runs for its duration, and on each frame of
 * AnimationFrameHandler it tells its update listeners the interpolated fraction, from 0 to 1. It
 * runs on the thread that starts it, which must have a Looper.
 */
public class ValueAnimator extends Animator {
	// Per thread: animations waiting for their first frame, waiting out their start delay, running,
	// delay just ended, and just finished.
	static ThreadLocal pendingAnimations = new PendingAnimationsLocal();
	static ThreadLocal delayedAnimations = new DelayedAnimationsLocal();
	static ThreadLocal activeAnimations = new ActiveAnimationsLocal();
	static ThreadLocal readyAnimations = new ReadyAnimationsLocal();
	static ThreadLocal endingAnimations = new EndingAnimationsLocal();
	private static final ThreadLocal<AnimationFrameHandler> frameHandlers = new ThreadLocal<AnimationFrameHandler>();

	/** Milliseconds between two frames. */
	static long frameDelay = 10;

	long startDelay;
	boolean running;
	private boolean started;
	private long duration = 300;
	private Interpolator interpolator = new AccelerateDecelerateInterpolator();
	private float fraction;
	/** Frame time at which the run began, or -1 before the first frame. */
	private long startTime = -1;
	/** Frame time at which the start delay began, or -1 before it. */
	private long delayStartTime = -1;
	private final ArrayList<AnimationUpdateListener> updateListeners = new ArrayList<AnimationUpdateListener>();

	public ValueAnimator setDuration(long duration) {
		this.duration = duration;
		return this;
	}

	public void setStartDelay(long startDelay) {
		this.startDelay = startDelay;
	}

	/** A null interpolator runs linearly. */
	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	/** The interpolated fraction of the last frame. */
	public float getAnimatedFraction() {
		return fraction;
	}

	public void addUpdateListener(AnimationUpdateListener listener) {
		updateListeners.add(listener);
	}

	/**
	 * Queues the animation for the next frame. Without a start delay it counts as running at once
	 * and its listeners hear of the start now; with one, when the delay is over.
	 */
	@Override
	public void start() {
		started = true;
		running = false;
		startTime = -1;
		delayStartTime = -1;
		fraction = 0f;
		((ArrayList<ValueAnimator>) pendingAnimations.get()).add(this);
		if (startDelay == 0) {
			running = true;
			notifyStart();
		}
		AnimationFrameHandler handler = frameHandlers.get();
		if (handler == null) {
			handler = new AnimationFrameHandler();
			frameHandlers.set(handler);
		}
		handler.sendEmptyMessage(0);
	}

	/** Stops the animation where it is; its listeners hear of the cancel, then of the end. */
	@Override
	public void cancel() {
		if (!started)
			return;
		for (AnimationListener listener : new ArrayList<AnimationListener>(listeners))
			listener.onAnimationCancel(this);
		endAnimation();
	}

	/** Called by the frame handler when the animation joins the running ones. */
	void startAnimation() {
		((ArrayList<ValueAnimator>) activeAnimations.get()).add(this);
		if (startDelay > 0)
			notifyStart();
	}

	/**
	 * Called by the frame handler on each frame of the start delay; the first one starts it.
	 * Returns true once the delay is over.
	 */
	boolean delayedAnimationFrame(long currentTime) {
		if (delayStartTime < 0) {
			delayStartTime = currentTime;
			return false;
		}
		if (currentTime - delayStartTime < startDelay)
			return false;
		// The run begins when the delay ended, not at this later frame.
		startTime = delayStartTime + startDelay;
		return true;
	}

	/**
	 * Called by the frame handler on each frame of the run: computes the fraction and tells the
	 * update listeners. Returns true when the duration is over.
	 */
	boolean animationFrame(long currentTime) {
		if (startTime < 0)
			startTime = currentTime;
		float linear = duration > 0 ? (float) (currentTime - startTime) / duration : 1f;
		boolean done = linear >= 1f;
		linear = Math.max(0f, Math.min(linear, 1f));
		fraction = interpolator == null ? linear : interpolator.getInterpolation(linear);
		for (AnimationUpdateListener listener : new ArrayList<AnimationUpdateListener>(updateListeners))
			listener.onAnimationUpdate(this);
		return done;
	}

	/** Takes the animation off every list; its listeners hear of the end. */
	void endAnimation() {
		((ArrayList<ValueAnimator>) activeAnimations.get()).remove(this);
		((ArrayList<ValueAnimator>) pendingAnimations.get()).remove(this);
		((ArrayList<ValueAnimator>) delayedAnimations.get()).remove(this);
		started = false;
		running = false;
		for (AnimationListener listener : new ArrayList<AnimationListener>(listeners))
			listener.onAnimationEnd(this);
	}

	private void notifyStart() {
		for (AnimationListener listener : new ArrayList<AnimationListener>(listeners))
			listener.onAnimationStart(this);
	}
}
