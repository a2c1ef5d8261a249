/*
 * Starts the order screen for the currently loaded goods, but only when the stored login record
 * has both a name and an ID number. Otherwise it shows a toast asking the user to complete their
 * personal information and stays on the screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.renmeza.app.LoginBean;
import com.renmeza.app.insure.InsureDetailActivity;
import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.utils.DaoUtils;

public class InsureOrderClickListener implements View.OnClickListener {

    final InsureDetailActivity activity;

    public InsureOrderClickListener(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LoginBean loginBean = DaoUtils.getLoginBean();
        if (TextUtils.isEmpty(loginBean.getName()) || TextUtils.isEmpty(loginBean.getIdNumber())) {
            Toast.makeText(activity, "请您先完善【个人信息】，再投保！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, InsureOrderActivity.class);
        // activity.goods is set by InsureDetailResponseHandler, so a click before that reply
        // arrives passes null here.
        intent.putExtra("data", activity.goods);
        activity.startActivity(intent);
    }
}
