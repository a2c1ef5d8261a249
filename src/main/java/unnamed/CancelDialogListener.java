/*
 * Cancel button handler for the add-item dialog. Pressing it only dismisses the dialog and leaves
 * the page items as they were.
 */
package unnamed;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AddItemClickListener parent;

    CancelDialogListener(AddItemClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
