/*
 * Turns the automatic login reply into navigation. The reply text is parsed as JSON: a code of
 * "success" opens IndexActivity, and any other code shows the server's message and opens
 * LoginActivity. A failed request shows a toast and opens LoginActivity too. Each path finishes
 * the welcome activity, so back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberix.siheplatform.LoginActivity;
import com.fenberix.siheplatform.WelcomeActivity;
import com.fenberix.siheplatform.home.IndexActivity;
import com.renmeza.app.utils.AsyncHttpURLConnectionResponseHandler;

/**
 * The reply to the splash's automatic login: success opens the tab shell; otherwise the login
 * screen opens, after the server's message.
 */
public class AutoLoginResponseHandler extends AsyncHttpURLConnectionResponseHandler {
    private final WelcomeActivity activity;

    public AutoLoginResponseHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject reply = JSON.parseObject(result);
        // Calling equals on the literal lets a missing code count as a failure instead of
        // throwing.
        if ("success".equals(reply.getString("code"))) {
            open(IndexActivity.class);
        } else {
            Toast.makeText(activity, reply.getString("message"), Toast.LENGTH_LONG).show();
            open(LoginActivity.class);
        }
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, "网络连接失败，请稍后再试！", Toast.LENGTH_LONG).show();
        open(LoginActivity.class);
    }

    private void open(Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
