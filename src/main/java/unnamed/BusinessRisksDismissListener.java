/*
 * Dismisses the dialog on any button press, ignoring the which argument; the business-risks
 * fragment it was built with is held in a field.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.fragment.BusinessRisksFragment;

public class BusinessRisksDismissListener implements
        DialogInterface.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksDismissListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
