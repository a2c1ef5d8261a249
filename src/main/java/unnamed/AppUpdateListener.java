/*
 * Handles the result of an update check started from the settings screen. The progress dialog
 * closes first, then the status code decides between the update dialog and one of three short
 * toasts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.renmeza.app.ui.SettingActivity;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class AppUpdateListener implements UmengUpdateListener {

    final SettingActivity activity;
    private final ProgressDialog dialog;

    public AppUpdateListener(SettingActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onUpdateReturned(int updateStatus,
                                 UpdateResponse updateInfo) {
        // Dismissed before the switch so the dialog closes for every status, including codes with
        // no case, which produce no other feedback.
        dialog.dismiss();
        switch (updateStatus) {
            case 0: // has update
                // The response is passed on unchanged so the update agent builds its dialog from
                // it.
                UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
                break;
            case 1: // has no update
                Toast.makeText(activity, "已经是最新版本！",
                        Toast.LENGTH_SHORT).show();
                break;
            case 2: // none wifi
                Toast.makeText(activity, "没有wifi连接， " + "只在wifi下更新",
                        Toast.LENGTH_SHORT).show();
                break;
            case 3: // time out
                Toast.makeText(activity, "网络连接超时！",
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
