/*
 * Turns a view click on the custom dialog's positive button into a call to the builder's
 * DialogInterface listener, passing BUTTON_POSITIVE.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.renmeza.app.dialog.CustomDialog;

public class CustomDialogPositiveClickListener implements View.OnClickListener {
    final CustomDialog.Builder builder;
    private final CustomDialog dialog;

    public CustomDialogPositiveClickListener(CustomDialog.Builder builder, CustomDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so the builder must have a positive listener set before this
        // button can be clicked.
        builder.positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

    }
}
