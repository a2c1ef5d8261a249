/*
 * View click handler that closes the CustomStDialog and changes no other state.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomStDialog;

public class CustomStDialogDismissListener implements View.OnClickListener {
    final CustomStDialog dialog;

    public CustomStDialogDismissListener(CustomStDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
