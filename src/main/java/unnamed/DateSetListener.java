/*
 * Reacts to a date being picked by building a Calendar from the chosen year, month and day. It
 * stores the date as a yyyy-MM-dd string in the dialog's dateTime field and forwards the Calendar
 * and string to the callback.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.fenberix.view.DateTimePickerDialog;
import com.fenberix.view.DateTimePickerDialog.onDateTimeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
    final DateTimePickerDialog dialog;
    private final onDateTimeSet callback;

    public DateSetListener(DateTimePickerDialog dialog,onDateTimeSet callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Values come from the picker itself, not the callback arguments. The three-argument set
        // leaves the time-of-day fields at the current clock time.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Calendar months are zero-based, but MM prints them one-based, so month index 0 prints as
        // 01.
        this.dialog.dateTime = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        this.callback.onDateTimeChanged(calendar, this.dialog.dateTime);
    }
}
