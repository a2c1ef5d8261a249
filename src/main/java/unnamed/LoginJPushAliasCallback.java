/*
 * JPush alias callback for the login screen: code 0 logs the alias as set, while any other code is
 * logged and control goes back to the activity's setJPushAlise.
 */
package unnamed;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import com.renmeza.app.ui.LoginActivity;

import java.util.Set;

public class LoginJPushAliasCallback implements TagAliasCallback {
    final LoginActivity activity;

    public LoginJPushAliasCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        if (code == 0) {
            Log.i("TAG", "别名设置成功===" + alias);
        } else {
            Log.i("TAG", "error==" + code);
            activity.setJPushAlise();
        }
    }
}
