/*
 * View click handler that closes the CustomTwoDialog and changes no other state.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomTwoDialog;

public class CustomTwoDialogDismissListener implements View.OnClickListener {
    final CustomTwoDialog dialog;

    public CustomTwoDialogDismissListener(CustomTwoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
