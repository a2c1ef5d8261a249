/*
 * Response handler for a confirm dialog's request: on success it opens the verification-message
 * screen with the dialog's phone and type, then closes the dialog and the activity that owns it.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.dialog.ConfirmDialog;
import com.renmeza.app.ui.VerificationMessageActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class ConfirmDialogSuccessHandler extends MyResponseHandler {
    final ConfirmDialog dialog;

    public ConfirmDialogSuccessHandler(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject json) {
        Intent intent = new Intent(dialog.mContext,
                VerificationMessageActivity.class);
        intent.putExtra("phone", dialog.phone);
        intent.putExtra("type", dialog.type);
        // The dialog goes before the activity finishes, so its window is not left attached to a
        // finishing activity.
        dialog.dismiss();
        dialog.mContext.startActivity(intent);
        dialog.mContext.finish();
    }
}
