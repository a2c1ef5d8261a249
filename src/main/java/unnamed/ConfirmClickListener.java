/*
 * On a dialog button click, passes the dialog's calendar and its formatted dateTime string to the
 * supplied onDateTimeSet callback. Both are read at click time, so dateTime holds whatever
 * DateSetListener or TimeSetListener last stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenberix.view.DateTimePickerDialog;
import com.fenberix.view.DateTimePickerDialog.onDateTimeSet;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    final DateTimePickerDialog dialog;
    private final onDateTimeSet callback;

    public ConfirmClickListener(DateTimePickerDialog dialog,onDateTimeSet callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        this.callback.onDateTimeChanged(this.dialog.calendar, this.dialog.dateTime);
    }
}
