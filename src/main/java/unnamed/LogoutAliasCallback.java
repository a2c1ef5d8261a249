/*
 * Finishes a logout once the push alias call returns. On code 0 it clears the stored login, sends
 * broadcasts to the main and earnings screens, stops push, opens the login screen and closes the
 * current activity; on any other code it calls the dialog's logOut again.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.renmeza.app.MyApplication;
import com.renmeza.app.dialog.CustomLogoutDialog;
import com.renmeza.app.ui.LoginActivity;

import java.util.Set;

public class LogoutAliasCallback implements TagAliasCallback {
    final CustomLogoutDialog dialog;
    private final ProgressDialog progressDialog;

    public LogoutAliasCallback(CustomLogoutDialog dialog, ProgressDialog progressDialog) {
        this.dialog = dialog;
        this.progressDialog = progressDialog;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        // The progress dialog closes first in both branches, so it never stays up after a result
        // arrives.
        progressDialog.dismiss();
        if (code == 0) {
            // 清空数据库数据
            MyApplication.daoSession.getLoginBeanDao().deleteAll();
            Intent intent = new Intent();
            // The loginOut extra marks this main-screen broadcast as a logout.
            intent.putExtra("loginOut", "logout");
            dialog.mContext.sendBroadcast(intent.setAction("com.renmeza.app.mainActivity"));
            Intent intent1 = new Intent();
            dialog.mContext.sendBroadcast(intent1.setAction("com.renmeza.app.earningsFragment"));
            // 停止推送服务
            JPushInterface.stopPush(dialog.mContext);
            Intent intent2 = new Intent(dialog.mContext, LoginActivity.class);
            dialog.mContext.startActivity(intent2);
            dialog.mContext.finish();
        } else {
            dialog.logOut();
        }
    }
}
