/*
 * Dialog button handler bound to one StopVehicleActivity. Its body matches
 * StopUploadConfirmListener's, so both lead into the same toUploadFile call.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.ui.StopVehicleActivity;

public class ResumeUploadConfirmListener implements DialogInterface.OnClickListener {
    
    final StopVehicleActivity activity;

    public ResumeUploadConfirmListener(StopVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the dialog, then starts the upload through the activity.
        dialog.dismiss();
        activity.toUploadFile();
    }
}
