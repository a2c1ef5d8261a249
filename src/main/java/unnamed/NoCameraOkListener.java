/*
 * Dialog button handler for the stop-vehicle screen whose click only dismisses the dialog and
 * changes nothing on the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.ui.StopVehicleActivity;

public class NoCameraOkListener implements DialogInterface.OnClickListener{

    final StopVehicleActivity activity;

    public NoCameraOkListener(StopVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
