/*
 * Shows how long the vehicle has been stopped, but only while the stop-vehicle screen's type is
 * "resume"; for other types the response is ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.StopVehicleActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class ResumeStatusHandler extends MyResponseHandler {

    final StopVehicleActivity activity;

    public ResumeStatusHandler(StopVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResult) {
        if (TextUtils.equals(activity.type, "resume")){
            activity.ll_title.setVisibility(View.VISIBLE);
            // An empty or missing data string shows the just-stopped text and clears stopTime. Any
            // other string is shown after a prefix and is also stored in stopTime.
            if (TextUtils.isEmpty(jsonResult.getString("data"))){
                activity.tv_stoptime.setText("刚刚停驶！");
                activity.stopTime = "";
            }else {
                activity.tv_stoptime.setText("已经停驶" + jsonResult.getString("data"));
                activity.stopTime = jsonResult.getString("data");
            }
        }
    }
}
