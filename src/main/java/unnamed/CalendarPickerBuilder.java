/*
 * Fluent configurator for a CalendarPickerView. Each method changes the wrapped view and returns
 * the same builder, so calls chain. Mode and selection changes call refreshMonths so the months
 * redraw. Selecting also scrolls to the selected date. withSelectedDates checks selectionMode, so
 * inMode must come first for the SINGLE check to apply.
 */
package unnamed;

import com.fenberix.timessquare.CalendarPickerView;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class CalendarPickerBuilder {
    final CalendarPickerView view;

    public CalendarPickerBuilder(CalendarPickerView view) {
        this.view = view;
    }

    public CalendarPickerBuilder displayOnly() {
        CalendarPickerView.setDisplayOnly(this.view, true);
        return this;
    }

    public CalendarPickerBuilder inMode(CalendarPickerView.SelectionMode mode) {
        this.view.selectionMode = mode;
        CalendarPickerView.refreshMonths(this.view);
        return this;
    }

    public CalendarPickerBuilder withHighlightedDate(Date date) {
        // Arrays.asList wraps the one date in a one-element list, so single and multiple selection
        // share one path.
        return withHighlightedDates(Arrays.asList(date));
    }

    public CalendarPickerBuilder withHighlightedDates(Collection<Date> dates) {
        this.view.highlightDates(dates);
        return this;
    }

    public CalendarPickerBuilder withSelectedDate(Date date) {
        return withSelectedDates(Arrays.asList(date));
    }

    public CalendarPickerBuilder withSelectedDates(Collection<Date> dates) {
        // In SINGLE mode, more than one date is rejected before any date is selected. A null
        // collection selects nothing but still scrolls and refreshes.
        if ((this.view.selectionMode == CalendarPickerView.SelectionMode.SINGLE) && (dates != null) && (dates.size() > 1))
            throw new IllegalArgumentException("SINGLE mode can't be used with multiple selectedDates");
        if (dates != null) {
            Iterator<Date> iter = dates.iterator();
            while (iter.hasNext()) {
                Date date = iter.next();
                this.view.selectDate(date);
            }
        }
        CalendarPickerView.scrollToSelectedDate(this.view);
        CalendarPickerView.refreshMonths(this.view);
        return this;
    }
}
