/*
 * Deferred task that logs that the dimensions are fixed and then calls scrollToSelectedDate on the
 * calendar view.
 */
package unnamed;

import com.fenberix.timessquare.CalendarPickerView;

public class ScrollToSelectedRunnable implements Runnable {
    final CalendarPickerView view;

    public ScrollToSelectedRunnable(CalendarPickerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Logger.log("Dimens are fixed: now scroll to the selected date");
        CalendarPickerView.scrollToSelectedDate(this.view);
    }
}
