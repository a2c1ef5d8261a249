/*
 * Applies a premium edit once the server replies. When the code is success, it stores the returned
 * data as the unchecked stop-earning value, broadcasts so the earnings screen refreshes, then
 * saves the typed premium and refreshes the list; the dialog closes whatever the code.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

class PremiumUpdateResponseHandler extends MyResponseHandler {
    final PremiumEditClickListener outer;
    private final EditText text;
    private final DialogInterface dialog;

    PremiumUpdateResponseHandler(PremiumEditClickListener premiumEditClickListener, EditText text,
                                 DialogInterface dialog) {
        outer = premiumEditClickListener;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject json) {
        if (TextUtils.equals(json.getString("code"),
                "success")) {

            // 更新本地数据库
            LoginBean loginBean = DaoUtils.getLoginBean();
            // This value comes from the server's data field, not from the typed text.
            loginBean.setUncheckStopEarning(json.getString("data"));
            MyApplication.daoSession.getLoginBeanDao().insertOrReplace(
                    loginBean);

            // 刷新赚钱首页数据
            Intent intent1 = new Intent();
            // context is inherited from the base response handler.
            context.sendBroadcast(intent1.setAction("com.renmeza.app.earningsFragment"));

            LoginBean loginBean1 = DaoUtils.getLoginBean();
            loginBean1.setPremium(text.getText().toString());
            MyApplication.daoSession.getLoginBeanDao().insertOrReplace(
                    loginBean1);
            // 更新页面数据
            outer.activity.refreshList();

        }
        // The dismiss sits outside the if, so any other code also closes the dialog, with no
        // message shown.
        dialog.dismiss();
    }
}
