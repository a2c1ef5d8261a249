/*
 * View click handler that closes the custom error dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomErrorDialog;

public class CustomErrorDialogDismissListener implements View.OnClickListener {
    final CustomErrorDialog dialog;

    public CustomErrorDialogDismissListener(CustomErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
