/*
 * On a successful password change reply, shows a short confirmation toast with the application
 * context and closes the screen; the reply body is not read.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.AmendPasswordActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 修改密码
 */
public class PasswordChangeHandler extends MyResponseHandler {
    final AmendPasswordActivity activity;

    public PasswordChangeHandler(AmendPasswordActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        Toast.makeText(activity.getApplicationContext(), "密码修改成功!", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
