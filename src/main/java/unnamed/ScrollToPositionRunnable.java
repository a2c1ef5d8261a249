/*
 * Deferred scroll of the calendar list to a row index. When smooth is set it animates with
 * smoothScrollToPosition; otherwise setSelection jumps there at once. The Logger call produces no
 * output.
 */
package unnamed;

import com.fenberix.timessquare.CalendarPickerView;

public class ScrollToPositionRunnable implements Runnable {
    final CalendarPickerView view;
    private final int position;
    private final boolean smooth;

    public ScrollToPositionRunnable(CalendarPickerView view, int position, boolean smooth) {
        this.view = view;
        this.position = position;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        Logger.log("Scrolling to position %d", this.position);
        if (this.smooth) {
            this.view.smoothScrollToPosition(this.position);
        } else {
            this.view.setSelection(this.position);
        }
    }
}
