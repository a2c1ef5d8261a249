/*
 * Closes the dialog and then finishes the activity held in its mContext, so one click leaves the
 * whole screen.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomTiDialog;

public class CustomTiDialogDismissFinishListener implements View.OnClickListener {
    final CustomTiDialog dialog;

    public CustomTiDialogDismissFinishListener(CustomTiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.mContext.finish();
    }
}
