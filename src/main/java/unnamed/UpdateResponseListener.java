/*
 * Handles the result of the Umeng update check started from settings. It first dismisses the
 * progress dialog, then acts on the status. Status 0 shows the update dialog. Status 1 shows a
 * toast that the app is already the newest version. Status 2 warns that there is no Wi-Fi
 * connection and updates run only on Wi-Fi, and status 3 reports a timeout. Other statuses show
 * nothing. The settings activity's parent is the context throughout.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
    final SettingItemClickListener parent;
    private final ProgressDialog dialog;

    UpdateResponseListener(SettingItemClickListener listener, ProgressDialog dialog) {
        this.parent = listener;
        this.dialog = dialog;
    }

    @Override
    public void onUpdateReturned(int status, UpdateResponse response) {
        // Dismissing comes before the switch, so the spinner closes for every status, including
        // unhandled ones.
        this.dialog.dismiss();
        switch (status) {
            case 0:
                UmengUpdateAgent.showUpdateDialog(this.parent.settingActivity.getParent(), response);
                break;
            case 1:
                Toast.makeText(this.parent.settingActivity.getParent(), "已经是最新版本！", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this.parent.settingActivity.getParent(), "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this.parent.settingActivity.getParent(), "网络连接超时！", Toast.LENGTH_SHORT).show();
                break;
        }

    }
}
