/*
 * Notice dialog button listener: any button dismisses the dialog, whatever the which argument is,
 * and the fragment reference is only stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.fragment.BusinessRisksFragment;

public class BusinessRisksNoticeListener implements DialogInterface.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksNoticeListener(BusinessRisksFragment businessRisksFragment) {
        this.fragment = businessRisksFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
