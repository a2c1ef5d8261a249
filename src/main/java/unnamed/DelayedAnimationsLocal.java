package unnamed;

import java.util.ArrayList;

/**
 * Lists are per thread; the first get() creates an empty one.
 */
class DelayedAnimationsLocal extends ThreadLocal{
	protected ArrayList<Animator2> createList() {
		return new ArrayList<Animator2>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
