package unnamed;

import java.util.ArrayList;

/**
 * Base of the animators: keeps the listeners told of start, end and cancel.
 */
public abstract class Animator {
	ArrayList<AnimationListener> listeners = new ArrayList<AnimationListener>();

	public void addListener(AnimationListener listener) {
		listeners.add(listener);
	}

	public abstract void start();

	public abstract void cancel();
}
