/*
 * Routes a tap on a calendar day cell. A date outside the view's min/max range, or one rejected by
 * isSelectable, goes to the invalid-date listener. Any other date is toggled, and the outcome is
 * reported to the date-selection listener. Both listeners may be null, in which case the toggle
 * happens without a callback.
 */
package unnamed;

import com.fenberix.timessquare.CalendarPickerView;
import com.fenberix.timessquare.MonthCellDescriptor;

import java.util.Date;

public class CellClickListener implements MonthCellClickListener {
    final CalendarPickerView view;

    private CellClickListener(CalendarPickerView view) {
        this.view = view;
    }

    public CellClickListener(CalendarPickerView view, CellClickListener unused) {
        this(view);
    }

    public void handleClick(MonthCellDescriptor cell) {
        Date date = cell.getDate();
        if ((!CalendarPickerView.isBetweenDates(date, CalendarPickerView.getMinCal(this.view), CalendarPickerView.getMaxCal(this.view))) || (!CalendarPickerView.isSelectable(this.view, date))) {
            if (CalendarPickerView.getInvalidDateListener(this.view) != null)
                CalendarPickerView.getInvalidDateListener(this.view).onInvalidDateSelected(date);
        } else {
            // toggleDate returns whether the date ends up selected, and that decides between
            // onDateSelected and onDateUnselected.
            boolean selected = CalendarPickerView.toggleDate(this.view, date, cell);
            if (CalendarPickerView.getDateSelectionListener(this.view) != null)
                if (selected) {
                    CalendarPickerView.getDateSelectionListener(this.view).onDateSelected(date);
                    return;
                } else {
                    CalendarPickerView.getDateSelectionListener(this.view).onDateUnselected(date);
                    return;
                }
        }
    }
}
