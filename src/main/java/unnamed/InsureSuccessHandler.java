/*
 * After a successful insure request, stores the returned cash balance, opens OrderActivity with
 * the reply's "data" string, and closes the insure flow behind it.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.InsureActivity;
import com.renmeza.app.ui.OfferDetailActivity;
import com.renmeza.app.ui.OrderActivity;
import com.renmeza.app.ui.SelectRisksActivity;
import com.renmeza.app.utils.AppManager;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 投保
 */
public class InsureSuccessHandler extends MyResponseHandler {
    final InsureActivity activity;

    public InsureSuccessHandler(InsureActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        DaoUtils.refreshNonUserCash(activity, jsonObject.getString("nonUserCash"));

        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("data", jsonObject.getString("data"));
        activity.startActivity(intent);

        // Closing SelectRisksActivity and OfferDetailActivity as well as this activity means Back
        // from the order screen does not return into the finished steps; OrderActivity is started
        // first so something remains on screen once they close.
        AppManager.getAppManager().finishActivity(SelectRisksActivity.class);
        AppManager.getAppManager().finishActivity(OfferDetailActivity.class);

        activity.finish();
    }
}
