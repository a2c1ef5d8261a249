/*
 * Handles a login response: the user record parsed from the data field replaces any stored login
 * record, a broadcast tells the earnings screen to refresh, and the dialog's activity is closed.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.dialog.CustomTwoDialog;
import com.renmeza.app.utils.MyResponseHandler;

public class CustomTwoDialogLoginDataHandler extends MyResponseHandler {
    final CustomTwoDialog dialog;

    public CustomTwoDialogLoginDataHandler(CustomTwoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String data = response.getString("data");
        LoginBean lBean = JSON.parseObject(data, LoginBean.class);
        // Calling deleteAll before insertOrReplace leaves exactly one stored login record, even
        // when the new record has a different key.
        MyApplication.daoSession.getLoginBeanDao().deleteAll();
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(lBean);
        Intent intent1 = new Intent();
        // context is inherited from the base response handler.
        context.sendBroadcast(intent1.setAction("com.renmeza.app.earningsFragment"));
        dialog.mContext.finish();
    }
}
