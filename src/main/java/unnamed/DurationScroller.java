/*
 * Scroller that scales the duration of every scroll it starts by a factor that can be set. Callers
 * can change the scroll speed without changing the duration they pass in, and the default of 1.0
 * leaves durations unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    private double durationFactor = 1.0;

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double factor) {
        durationFactor = factor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // For example, a factor of 3.0 turns a 250 ms scroll into 750 ms. The cast truncates, so
        // 0.5 applied to 333 ms gives 166.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
    }
}
