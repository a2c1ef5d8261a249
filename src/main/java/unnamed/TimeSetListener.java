/*
 * Reacts to a time being picked by putting the chosen hour and minute on today's date in a
 * Calendar. It stores the time as an HH:mm string in the dialog's dateTime field and forwards both
 * to the callback. That string replaces any date string DateSetListener stored earlier.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.fenberix.view.DateTimePickerDialog;
import com.fenberix.view.DateTimePickerDialog.onDateTimeSet;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final DateTimePickerDialog dialog;
    private final onDateTimeSet callback;

    public TimeSetListener(DateTimePickerDialog dialog,onDateTimeSet callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Hour and minute are read from the picker, not the arguments; seconds and milliseconds keep
     * the current clock values.
     */
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Today's date stays; only the time is the one picked, and only HH:mm reaches the string.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                timePicker.getCurrentHour().intValue(), timePicker.getCurrentMinute().intValue());
        // HH is the 24-hour clock, e.g. hour 9 and minute 5 give 09:05.
        this.dialog.dateTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());
        this.callback.onDateTimeChanged(calendar, this.dialog.dateTime);
    }
}
