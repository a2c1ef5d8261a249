/*
 * On a successful response it sets the push alias first and then calls the dialog's login.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.dialog.CustomTwoDialog;
import com.renmeza.app.utils.MyResponseHandler;

public class CustomTwoDialogLoginHandler extends MyResponseHandler {
    final CustomTwoDialog dialog;

    public CustomTwoDialogLoginHandler(CustomTwoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        dialog.setJPushAlise();
        dialog.login();
    }
}
