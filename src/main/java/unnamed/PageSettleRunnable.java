/*
 * Posted with a delay after a page snap; when run, it sets Configure.isChangingPage back to false.
 */
package unnamed;

import com.fenberix.view.home.Configure;

class PageSettleRunnable implements Runnable {
    final PageChangeListener parent;

    PageSettleRunnable(PageChangeListener listener) {
        this.parent = listener;
    }

    public void run() {
        Configure.isChangingPage = false;
    }
}
