package unnamed;

import java.util.ArrayList;

/**
 * Each thread gets a separate list, created empty when first read.
 */
class PendingAnimationsLocal  extends ThreadLocal{
	protected ArrayList<Animator2> createList() {
		return new ArrayList<Animator2>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
