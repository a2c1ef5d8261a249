/*
 * Each thread lazily gets a separate empty ValueAnimator list; callers cast the raw value.
 */
package unnamed;

import java.util.ArrayList;

class DelayedAnimationsLocal extends ThreadLocal{
	protected ArrayList<ValueAnimator> createList() {
		return new ArrayList<ValueAnimator>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
