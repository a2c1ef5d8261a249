/*
 * Cancel button of a ConfirmDialog: a tap only dismisses the dialog and sends nothing.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.ConfirmDialog;

public class ConfirmCancelListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    public ConfirmCancelListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
