package unnamed;

import java.util.ArrayList;

/**
 * Each thread gets its own list, created empty on its first get().
 */
class ActiveAnimationsLocal extends ThreadLocal{
	protected ArrayList<Animator2> createList() {
		return new ArrayList<Animator2>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
