/*
 * Writes the trimmed IP and port twice: into the preferences returned by
 * LoginActivity.readPreferences and onto the running PlatformApplication.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.fenberix.siheplatform.LoginActivity;
import com.fenberix.siheplatform.PlatformApplication;

/** Stores the IP and port typed in the dialog; the next login goes to that server. */
class IpPortSaveListener implements DialogInterface.OnClickListener {
    private final LoginActivity activity;
    private final EditText ipText;
    private final EditText portText;

    IpPortSaveListener(LoginActivity activity, EditText ipText, EditText portText) {
        this.activity = activity;
        this.ipText = ipText;
        this.portText = portText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String ip = ipText.getText().toString().trim();
        String port = portText.getText().toString().trim();
        // commit writes the preferences synchronously; an empty field is stored as an empty
        // string.
        LoginActivity.readPreferences(activity).edit().putString("ip", ip).putString("port", port).commit();
        // The cast throws ClassCastException unless the app's application object is a
        // PlatformApplication.
        PlatformApplication application = (PlatformApplication) activity.getApplication();
        application.setIP(ip);
        application.setPort(port);
    }
}
