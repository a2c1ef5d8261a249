package unnamed;

import java.util.ArrayList;

/**
 * Every thread sees its own list, starting empty on first get().
 */
class ReadyAnimationsLocal  extends ThreadLocal{
	protected ArrayList<Animator2> createList() {
		return new ArrayList<Animator2>();
	}
	 @Override
	protected Object initialValue() {
		return createList();
	}
}
