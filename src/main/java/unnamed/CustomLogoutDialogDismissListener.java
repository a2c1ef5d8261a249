/*
 * Closes the logout dialog on click without calling logOut, so the user stays logged in.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomLogoutDialog;

public class CustomLogoutDialogDismissListener implements View.OnClickListener {
    final CustomLogoutDialog dialog;

    public CustomLogoutDialogDismissListener(CustomLogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
