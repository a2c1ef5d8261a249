/*
 * Dialog button listener that only dismisses the dialog it belongs to, whichever button index is
 * passed; the fragment reference is kept but not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.fragment.EarningsFragment;

public class DismissDialogNoListener implements DialogInterface.OnClickListener {
    final EarningsFragment fragment;

    public DismissDialogNoListener(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
