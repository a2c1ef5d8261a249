package unnamed;

import java.util.ArrayList;

/**
 * Each thread gets a separate list, created empty when first read.
 */
class PendingAnimationsLocal  extends ThreadLocal{
	protected ArrayList<ValueAnimator> createList() {
		return new ArrayList<ValueAnimator>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
