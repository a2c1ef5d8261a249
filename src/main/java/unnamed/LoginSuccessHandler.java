/*
 * After a successful login, saves the typed user name and password to the activity's preferences
 * and calls the activity's alias setup. It then replaces the stored login record with the one
 * parsed from "data" and sends the earnings-fragment broadcast. Finally it restarts MainActivity
 * and closes the login screen.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.ui.LoginActivity;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.MyResponseHandler;

public class LoginSuccessHandler extends MyResponseHandler {
    private final LoginActivity activity;

    public LoginSuccessHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject json) {
        SharedPreferences.Editor edit = activity.sp.edit();
        edit.putString("userName", activity.username.getText().toString());
        edit.putString("password", activity.password.getText().toString());
        // commit writes synchronously, so the saved values are on disk before the steps below run.
        edit.commit();
        activity.setJPushAlise();
        String data = json.getString("data");
        LoginBean loginBean = JSON.parseObject(data, LoginBean.class);
        // Calling deleteAll before insertOrReplace keeps at most one login record in the table.
        MyApplication.daoSession.getLoginBeanDao().deleteAll();
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(loginBean);
        Intent intent = new Intent();
        intent.setAction("com.renmeza.app.earningsFragment");
        // context is inherited from MyResponseHandler; it is not the login activity field.
        context.sendBroadcast(intent);
        AppManager.getAppManager().finishActivity(MainActivity.class);
        Intent intent1 = new Intent(activity, MainActivity.class);
        activity.startActivity(intent1);
        activity.finish();
    }
}
