/*
 * Runnable that moves a pull-to-refresh header from startHeight to endHeight over about 190 ms and
 * reposts itself on the handler every 16 ms. The first run only records the start time. Each later
 * run sets the header scroll from an accelerate-decelerate curve. stop() stops further reposts and
 * removes any queued run.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.fenberix.view.lib.PullToRefreshBase;

/**
 * 头部刷新动画效果
 */
public final class HeaderScroller implements Runnable {

    private final Handler handler;
    private final int startHeight;
    private final int endHeight;
    private final Interpolator interpolator;

    final PullToRefreshBase refreshView;
    private boolean running;
    private long startTime;
    private int currentScroll;

    public HeaderScroller(PullToRefreshBase base,Handler handler, int startHeight, int endHeight) {
        refreshView = base;
        this.running = true;
        this.startTime = -1;
        this.currentScroll = -1;

        this.handler = handler;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    public void run() {
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {
            // 将已用时间按190ms的动画时长换算到0~1000
            final long normalizedTime = (1000l * (System.currentTimeMillis() - startTime)) / 190l;
            // Example: after 95 ms the value is 500 and the curve gives 0.5, so going from 100 to
            // 0 the scroll is 100 - round(100 * 0.5) = 50. From 190 ms on the value clamps to
            // 1000, so the scroll lands exactly on endHeight.
            final long newTime = Math.max(Math.min(normalizedTime, 1000), 0);

            final int deltaY = Math.round((startHeight - endHeight)
                    * interpolator
                    .getInterpolation(newTime / 1000f));
            this.currentScroll = startHeight - deltaY;
            refreshView.setHeaderScroll(currentScroll);
        }

        // If we're not at the target Y, keep going...
        if (running && endHeight != currentScroll) {
            handler.postDelayed(this, 16);
        }
    }

    public void stop() {
        this.running = false;
        handler.removeCallbacks(this);
    }
}
