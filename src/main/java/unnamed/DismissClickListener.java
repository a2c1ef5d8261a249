/*
 * Dialog button listener that only dismisses the dialog it belongs to; the stored activity is not
 * touched by the click.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.insure.SelectPersonActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    final SelectPersonActivity activity;

    public DismissClickListener(SelectPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
