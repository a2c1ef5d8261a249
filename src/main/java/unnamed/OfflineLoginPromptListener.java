/*
 * Dialog button handler bound to one MainActivity: it closes the dialog, then starts LoginActivity
 * from that activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmeza.app.ui.LoginActivity;
import com.renmeza.app.ui.MainActivity;

public class OfflineLoginPromptListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public OfflineLoginPromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, LoginActivity.class);
        // MainActivity is not finished here, so Back from the login screen returns to it.
        activity.startActivity(intent);
    }
}
