/*
 * Handles the login check sent from the welcome screen. A network failure clears the stored stop
 * time, marks the status "offline" and goes straight to the main screen. A "success" code replaces
 * the stored login records with the returned one. An "error" code either clears them and marks
 * "expire" for an expired session, or clears the stop time and marks "offline". Every parsed reply
 * then starts the activity's countdown.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.WelcomeActivity;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.utils.DaoUtils;

public class LoginResponseHandler extends TextResponseHandler {

    final WelcomeActivity activity;
    /**
     * Each status written through this editor is saved at once with commit(), which writes
     * synchronously.
     */
    private final SharedPreferences.Editor editor;
    private final long delayMillis;

    public LoginResponseHandler(WelcomeActivity activity, SharedPreferences.Editor editor, long delayMillis) {
        this.activity = activity;
        this.editor = editor;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onFailure(Throwable e, String body) {
        e.printStackTrace();
        Toast.makeText(activity, "网络连接失败，请稍后再试！", Toast.LENGTH_LONG).show();
        LoginBean daoUser = DaoUtils.getLoginBean();
        daoUser.setStopTime("");
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(daoUser);
        editor.putString("status", "offline");
        editor.commit();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onSuccess(int statusCode, String body) {
        try {
            JSONObject jsonObject = JSON.parseObject(body);
            String code = jsonObject.getString("code");
            if (code != null && code.equals("success")) {
                String data = jsonObject.getString("data");
                LoginBean daoUser = JSON.parseObject(data,
                        LoginBean.class);
                // All rows are deleted first, so the table holds exactly the one login record from
                // this reply.
                MyApplication.daoSession.getLoginBeanDao().deleteAll();
                MyApplication.daoSession.getLoginBeanDao().insertOrReplace(daoUser);
            } else if (code != null && code.equals("error")) {
                String isExpire = jsonObject.getString("isExpire");
                // Either an isExpire flag of "1" or the exact expiry message text counts as an
                // expired session.
                if (TextUtils.equals(isExpire, "1") || TextUtils.equals(jsonObject.getString("message"), "会话过期")) {
                    //清理数据库
                    MyApplication.daoSession.getLoginBeanDao().deleteAll();
                    Toast.makeText(activity, "会话过期，请重新登录！", Toast.LENGTH_LONG).show();
                    editor.putString("status", "expire");
                } else {
                    LoginBean daoUser = DaoUtils.getLoginBean();
                    daoUser.setStopTime("");
                    MyApplication.daoSession.getLoginBeanDao().insertOrReplace(daoUser);
                    Toast.makeText(activity, "网络连接失败，请稍后再试！", Toast.LENGTH_LONG).show();
                    editor.putString("status", "offline");
                }
                editor.commit();
            }
            // Reached for any code, including unknown codes that store nothing. If parsing throws,
            // the exception is printed and no countdown starts.
            activity.daojishi(delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
