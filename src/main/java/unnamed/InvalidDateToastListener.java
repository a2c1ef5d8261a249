/*
 * Shows a short toast when an invalid date is tapped. The toast fills the invalid_date string with
 * the view's minimum and maximum dates, formatted by the view's date format. The tapped date
 * itself does not appear in the message.
 */
package unnamed;

import android.widget.Toast;

import com.fenberix.timessquare.CalendarPickerView;

import java.util.Date;

public class InvalidDateToastListener implements InvalidDateListener {
    final CalendarPickerView view;

    private InvalidDateToastListener(CalendarPickerView view) {
        this.view = view;
    }

    public InvalidDateToastListener(CalendarPickerView view, InvalidDateToastListener unused) {
        this(view);
    }

    public void onInvalidDateSelected(Date date) {
        String message = this.view.getResources().getString(StringRes.invalid_date, CalendarPickerView.getDateFormat(this.view).format(CalendarPickerView.getMinCal(this.view).getTime()), CalendarPickerView.getDateFormat(this.view).format(CalendarPickerView.getMaxCal(this.view).getTime()));
        Toast.makeText(this.view.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
