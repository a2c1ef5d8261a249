/*
 * Cancel-button listener for the clear-list dialog. It only dismisses the dialog and leaves the
 * stored messages untouched.
 */
package unnamed;

import android.content.DialogInterface;

class MessageClearCancelListener implements DialogInterface.OnClickListener {
    final MessageClearClickListener owner;

    MessageClearCancelListener(MessageClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
