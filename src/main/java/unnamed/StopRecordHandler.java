/*
 * Parses the data array into StopRecord items, appends them to the stop-record screen's list and
 * refreshes its adapter. An empty array instead reveals the empty-state view.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.StopRecord;
import com.renmeza.app.ui.StopRecordActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class StopRecordHandler extends MyResponseHandler {

    final StopRecordActivity activity;

    public StopRecordHandler(StopRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject jsonResult) {
        List<StopRecord> stopRecords = JSON.parseArray(jsonResult.getString("data"), StopRecord.class);
        if (stopRecords.size()> 0){
            // The new records are appended rather than replacing the list, so repeated responses
            // add to what it already holds.
            activity.records.addAll(stopRecords);
            activity.adapter.notifyDataSetChanged();
        }else {
            activity.tvEmpety.setVisibility(View.VISIBLE);
        }
    }
}
