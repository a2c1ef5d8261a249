/*
 * Reply handler for the platform login request. A reply is parsed as JSON and its "code" field
 * picks the path, while a transport failure shows a fixed network-error toast.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenberix.siheplatform.LoginActivity;
import com.fenberix.siheplatform.home.IndexActivity;
import com.renmeza.app.utils.AsyncHttpURLConnectionResponseHandler;

/** The platform login's reply: success opens the tab shell, an error shows the server's message. */
public class PlatformLoginResponseHandler extends AsyncHttpURLConnectionResponseHandler {
    private final LoginActivity activity;

    public PlatformLoginResponseHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        JSONObject reply = JSON.parseObject(result);
        // Calling equals on the literal means a reply with no "code" counts as a failure instead
        // of throwing.
        if ("success".equals(reply.getString("code"))) {
            activity.startActivity(new Intent(activity, IndexActivity.class));
            // The login screen is finished after IndexActivity starts, so Back from there does not
            // return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, reply.getString("message"), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, "网络连接失败，请稍后再试！", Toast.LENGTH_LONG).show();
    }
}
