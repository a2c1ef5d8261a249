/*
 * Dialog button listener that closes the dialog it belongs to and does nothing else.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.ui.SelectAddressActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    final SelectAddressActivity activity;

    public DialogDismissListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
