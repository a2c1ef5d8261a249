/*
 * Logout button handler: it closes the dialog first and then asks the dialog to log out.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomLogoutDialog;

public class CustomLogoutDialogLogOutListener implements View.OnClickListener {
    final CustomLogoutDialog dialog;

    public CustomLogoutDialogLogOutListener(CustomLogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.logOut();
    }
}
