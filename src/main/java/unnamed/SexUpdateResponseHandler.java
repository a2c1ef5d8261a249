/*
 * After the server replies, it stores the same position-plus-one value in the login record,
 * refreshes the activity's list and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

class SexUpdateResponseHandler extends MyResponseHandler {
    final SexPickDialogClickListener outer;
    private final int position;
    private final DialogInterface dialog;

    SexUpdateResponseHandler(SexPickDialogClickListener sexPickDialogClickListener, int position,
                             DialogInterface dialog) {
        outer = sexPickDialogClickListener;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject json) {
        // 更新本地数据库
        LoginBean loginBean = DaoUtils.getLoginBean();
        // This must match the value SexPickDialogClickListener sent, so the local record agrees
        // with the server; no code field is checked.
        loginBean.setSex((position + 1) + "");
        MyApplication.daoSession.getLoginBeanDao().insertOrReplace(
                loginBean);
        // 更新页面数据
        outer.activity.refreshList();
        dialog.dismiss();
    }
}
