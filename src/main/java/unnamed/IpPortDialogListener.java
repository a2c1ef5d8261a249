/*
 * Builds two fields filled with the application's current IP and port and stacks them vertically
 * in an alert dialog. It hands the fields to IpPortSaveListener, which reads them only when 确定 is
 * tapped.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fenberix.siheplatform.LoginActivity;
import com.fenberix.siheplatform.PlatformApplication;

/** A long press on the login logo opens the dialog that sets the platform server's IP and port. */
public class IpPortDialogListener implements View.OnLongClickListener {
    private final LoginActivity activity;

    public IpPortDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        EditText ipText = new EditText(activity);
        ipText.setHint("IP");
        ipText.setText(PlatformApplication.ip);
        EditText portText = new EditText(activity);
        portText.setHint("端口");
        portText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The port field takes numeric input.
        portText.setText(PlatformApplication.port);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ipText);
        layout.addView(portText);
        // 取消 has no listener, so it only closes the dialog and nothing is stored.
        new AlertDialog.Builder(activity)
                .setTitle("设置服务器")
                .setView(layout)
                .setPositiveButton("确定", new IpPortSaveListener(activity, ipText, portText))
                .setNegativeButton("取消", null)
                .show();
        // true consumes the long press, so no click follows it.
        return true;
    }
}
