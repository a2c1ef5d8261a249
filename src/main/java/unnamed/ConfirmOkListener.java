package unnamed;

import android.view.View;

import com.renmeza.app.dialog.ConfirmDialog;

public class ConfirmOkListener implements View.OnClickListener {
    final ConfirmDialog dialog;

    public ConfirmOkListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Sends the code; the dialog stays open until the reply, whose handler closes it.
        dialog.getVerificationCode();
    }
}
