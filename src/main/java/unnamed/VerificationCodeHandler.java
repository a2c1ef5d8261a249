/*
 * Starts the resend countdown once a code request succeeds. A new Timer and a counter of 60 are
 * placed on the activity, and a countdown task runs every second after a one-second delay.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.VerificationMessageActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.Timer;

public class VerificationCodeHandler extends MyResponseHandler {

    final VerificationMessageActivity activity;

    public VerificationCodeHandler(VerificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResult) {
        activity.timer = new Timer();
        activity.recLen = 60;
        activity.task = new VerificationCountdownTask(this);
        activity.timer.schedule(activity.task, 1000, 1000);
    }

}
