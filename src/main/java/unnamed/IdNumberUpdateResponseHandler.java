/*
 * Applies the server's reply to an ID-number edit. When the code is success, it saves the number
 * and the returned birthday to the stored login record, refreshes the activity's list and closes
 * the dialog; any other code shows the server's message and leaves the dialog open.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

class IdNumberUpdateResponseHandler extends MyResponseHandler {
    final IdNumberEditClickListener outer;
    private final EditText text;
    private final DialogInterface dialog;

    IdNumberUpdateResponseHandler(IdNumberEditClickListener idNumberEditClickListener,
                                  EditText text, DialogInterface dialog) {
        outer = idNumberEditClickListener;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject json) {
        if (TextUtils.equals(json.getString("code"),
                "success")) {

            // 更新本地数据库
            LoginBean loginBean = DaoUtils.getLoginBean();
            // The number is read from the edit field when the reply arrives, so any text typed
            // while waiting is what gets stored.
            loginBean.setIdNumber(text.getText().toString());
            // The birthday comes from the reply's data field, not from the typed text.
            loginBean.setBirthday(json.getString("data"));
            MyApplication.daoSession.getLoginBeanDao().insertOrReplace(
                    loginBean);
            // 更新页面数据
            outer.activity.refreshList();
            dialog.dismiss();
        } else {
            Toast.makeText(
                    outer.activity,
                    json.getString("message"),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
