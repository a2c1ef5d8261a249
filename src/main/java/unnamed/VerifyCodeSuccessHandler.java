/*
 * Once the server accepts the verification code, opens the registration screen and passes it the
 * entered code, the activity's type and the phone number this screen was started with. It then
 * closes this screen through AppManager.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.RegisterActivity;
import com.renmeza.app.ui.VerificationMessageActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.MyResponseHandler;

public class VerifyCodeSuccessHandler extends MyResponseHandler {
    private final VerificationMessageActivity activity;

    public VerifyCodeSuccessHandler(VerificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject resp) {
        Intent i = new Intent(activity, RegisterActivity.class);
        i.putExtra("yanzheng", activity.ed_yanzhengma.getText().toString());
        i.putExtra("type", activity.type);
        // The phone number is taken from this activity's own launch intent, so whatever opened it
        // must have supplied a "phone" extra.
        i.putExtra("phone", activity.getIntent().getStringExtra("phone"));
        activity.startActivity(i);
        AppManager.getAppManager().finishActivity(activity);
    }
}
