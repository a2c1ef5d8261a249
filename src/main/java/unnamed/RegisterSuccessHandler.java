/*
 * After a successful registration, opens the login screen and closes the registration activity.
 * The activity is both finished directly and passed to AppManager.finishActivity.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.LoginActivity;
import com.renmeza.app.ui.RegisterActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.MyResponseHandler;

public class RegisterSuccessHandler extends MyResponseHandler {
    private final RegisterActivity activity;

    public RegisterSuccessHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jobj) {
        // The reply body is not read here; reaching onSuccess is enough to move on.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
        AppManager.getAppManager().finishActivity(activity);
    }
}
