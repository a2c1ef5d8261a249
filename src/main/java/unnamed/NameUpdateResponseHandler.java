/*
 * Saves an edited name once the server replies: it writes the edit field's text into the stored
 * login record, refreshes the activity's list and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

class NameUpdateResponseHandler extends MyResponseHandler {
    final NameEditClickListener outer;
    private final EditText text;
    private final DialogInterface dialog;

    NameUpdateResponseHandler(NameEditClickListener nameEditClickListener, EditText text,
                              DialogInterface dialog) {
        outer = nameEditClickListener;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject json) {
        // 更新本地数据库
        LoginBean loginBean = DaoUtils.getLoginBean();
        // No code field is checked here, so any reply that reaches onSuccess counts as accepted,
        // and the text is read when the reply arrives.
        loginBean.setName(text.getText().toString());
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(
                loginBean);
        // 更新页面数据
        outer.activity.refreshList();
        dialog.dismiss();
    }
}
