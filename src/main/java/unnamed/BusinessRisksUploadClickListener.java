/*
 * Upload confirmation button listener: it closes the dialog and then starts the fragment's file
 * upload.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.fragment.BusinessRisksFragment;

public class BusinessRisksUploadClickListener implements
        DialogInterface.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksUploadClickListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is already gone when toUploadFile is called.
        dialog.dismiss();
        fragment.toUploadFile();
    }
}
