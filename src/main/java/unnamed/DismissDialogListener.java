/*
 * Dialog button listener whose only action is to dismiss the dialog; the stored fragment is not
 * touched by the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.fragment.EarningsFragment;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    final EarningsFragment fragment;

    public DismissDialogListener(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
