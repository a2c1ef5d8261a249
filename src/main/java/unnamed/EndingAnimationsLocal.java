/*
 * Supplies a fresh empty ValueAnimator list per thread, created when that thread first reads it.
 */
package unnamed;

import java.util.ArrayList;

class EndingAnimationsLocal extends ThreadLocal{
	
	protected ArrayList<ValueAnimator> createList() {
		return new ArrayList<ValueAnimator>();
	}

	 @Override
	protected Object initialValue() {
		return createList();
	}
}
