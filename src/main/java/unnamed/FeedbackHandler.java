/*
 * On a successful feedback submission reply, shows a short toast using the application context and
 * closes the feedback screen; the reply body itself is not read.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.FeedbackActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 意见反馈
 */
public class FeedbackHandler extends MyResponseHandler {
    final FeedbackActivity activity;

    public FeedbackHandler(FeedbackActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        Toast.makeText(activity.getApplicationContext(), "反馈成功!", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
