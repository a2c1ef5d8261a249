/*
 * Dispatches taps in the settings list by the row's "text" label rather than its position.
 * "Feedback" opens the Umeng feedback screen and "check new version" starts an update check.
 * "General settings" opens GeneralSettingActivity. Any other label does nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenberix.siheplatform.home.SettingActivity;
import com.fenberix.siheplatform.home.settings.GeneralSettingActivity;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.Map;

public class SettingItemClickListener implements AdapterView.OnItemClickListener {
    final SettingActivity settingActivity;

    public SettingItemClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each row is a Map whose "text" value must be a non-null String. Renaming a label in the
        // list data silently stops its branch from matching.
        if (((String) ((Map) SettingActivity.getSettingItems(this.settingActivity).get(position)).get("text")).equals("反馈意见")) {
            new FeedbackAgent(this.settingActivity).startFeedbackActivity();
            return;
        } else if (((String) ((Map) SettingActivity.getSettingItems(this.settingActivity).get(position)).get("text")).equals("检查新版本")) {
            ProgressDialog progressDialog = new ProgressDialog(this.settingActivity);
            progressDialog.setMessage("正在检查更新，请稍后...");
            progressDialog.show();
            // The check runs against the parent activity. With auto popup off, the result goes to
            // UpdateResponseListener, which closes this progress dialog and shows the outcome.
            UmengUpdateAgent.update(this.settingActivity.getParent());
            UmengUpdateAgent.setUpdateAutoPopup(false);
            UmengUpdateAgent.setUpdateListener(new UpdateResponseListener(this, progressDialog));
            return;
        } else if (((String) ((Map) SettingActivity.getSettingItems(this.settingActivity).get(position)).get("text")).equals("通用设置")) {
            Intent intent = new Intent(this.settingActivity, GeneralSettingActivity.class);
            this.settingActivity.startActivity(intent);
        }
    }
}
