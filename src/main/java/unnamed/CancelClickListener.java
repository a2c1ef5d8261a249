/*
 * Click handler for a date-time picker dialog button whose click performs no action of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenberix.view.DateTimePickerDialog;

public class CancelClickListener implements DialogInterface.OnClickListener {
    final DateTimePickerDialog dialog;

    public CancelClickListener(DateTimePickerDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
