/*
 * Drives a pager's automatic paging. Each what = 0 message scrolls the pager one page at the
 * auto-scroll duration factor, then restores the swipe factor. It then schedules the next message
 * after the interval plus the scroll's duration. The pager is held weakly, so once it has been
 * collected the messages stop scheduling themselves.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.renmeza.tyq.views.pager.AutoScrollViewPager;

import java.lang.ref.WeakReference;

public class AutoScrollHandler extends Handler {
    /**
     * A weak reference keeps pending messages from holding the pager in memory.
     */
    private final WeakReference<AutoScrollViewPager> pagerRef;

    public AutoScrollHandler(AutoScrollViewPager pager) {
        pagerRef = new WeakReference<>(pager);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                AutoScrollViewPager pager = pagerRef.get();
                if (pager != null) {
                    // Scroll once with the auto-scroll speed, then restore the other factor
                    AutoScrollViewPager.getScroller(pager)
                            .setScrollDurationFactor(AutoScrollViewPager.getAutoScrollFactor(pager));
                    pager.scrollOnce();
                    AutoScrollViewPager.getScroller(pager)
                            .setScrollDurationFactor(AutoScrollViewPager.getSwipeScrollFactor(pager));
                    // For example, an interval of 1500 ms and a 600 ms scroll put the next tick
                    // 2100 ms later, so the next scroll is timed from the end of this one.
                    AutoScrollViewPager.sendScrollMessage(pager,
                            AutoScrollViewPager.getInterval(pager)
                                    + AutoScrollViewPager.getScroller(pager)
                                    .getDuration());
                }
                break;
            default:
                break;
        }
    }
}
