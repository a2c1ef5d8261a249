/*
 * Register button handler that asks the dialog to register the user and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomTwoDialog;

public class CustomTwoDialogRegisterListener implements View.OnClickListener {
    final CustomTwoDialog dialog;

    public CustomTwoDialogRegisterListener(CustomTwoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.registerUser();
        dialog.dismiss();
    }
}
