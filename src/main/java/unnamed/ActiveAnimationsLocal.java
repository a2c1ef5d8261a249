/*
 * Gives each thread its own empty ValueAnimator list, built on that thread's first get().
 */
package unnamed;

import java.util.ArrayList;

class ActiveAnimationsLocal extends ThreadLocal{
	protected ArrayList<ValueAnimator> createList() {
		return new ArrayList<ValueAnimator>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
