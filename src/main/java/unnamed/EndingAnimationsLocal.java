package unnamed;

import java.util.ArrayList;

/**
 * Per-thread list; a thread's first get() returns a new empty list.
 */
class EndingAnimationsLocal extends ThreadLocal{
	
	protected ArrayList<Animator2> createList() {
		return new ArrayList<Animator2>();
	}

	 @Override
	protected Object initialValue() {
		return createList();
	}
}
