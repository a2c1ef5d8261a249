/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whatever button index
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenberix.siheplatform.home.HomeActivity;

public class AvatarDialogCancelListener implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;

    public AvatarDialogCancelListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
