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

    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar calendar = Calendar.getInstance();
        // The date fields 1, 2 and 5 never reach the HH:mm string. The Calendar passed to the
        // callback still carries them.
        calendar.set(1, 2, 5, timePicker.getCurrentHour().intValue(), timePicker.getCurrentMinute().intValue());
        this.dialog.dateTime = new SimpleDateFormat("HH:mm").format(calendar.getTime());
        this.callback.onDateTImeChanged(calendar, this.dialog.dateTime);
    }
}
