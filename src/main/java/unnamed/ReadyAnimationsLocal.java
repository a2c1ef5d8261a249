package unnamed;

import java.util.ArrayList;

/**
 * Every thread sees its own list, starting empty on first get().
 */
class ReadyAnimationsLocal  extends ThreadLocal{
	protected ArrayList<ValueAnimator> createList() {
		return new ArrayList<ValueAnimator>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
