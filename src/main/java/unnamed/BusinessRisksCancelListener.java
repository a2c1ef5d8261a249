/*
 * Dialog button listener whose click dismisses its dialog whichever button was pressed; it holds
 * the business-risks fragment it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.fragment.BusinessRisksFragment;

public class BusinessRisksCancelListener implements
        DialogInterface.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksCancelListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
