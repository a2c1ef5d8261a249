/*
 * Turns the server's list of insurers into the rows of the select-insurer screen. The raw maps are
 * kept on the activity, and only each map's "name" is displayed through a plain ArrayAdapter.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.insure.SelectInsureActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择保险公司
 */
public class InsureListHandler extends MyResponseHandler {
    final SelectInsureActivity activity;

    public InsureListHandler(SelectInsureActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject jsonObject) {
        // The full maps are stored on the activity in the same order as the adapter rows, so row i
        // corresponds to insureList.get(i).
        activity.insureList = JSON.parseArray(jsonObject.getString("data"), Map.class);
        List<String> stringList = new ArrayList<String>();
        for (Map<String, Object> stringObjectMap : activity.insureList) {
            // String.valueOf turns a missing name into the text "null" rather than failing.
            stringList.add(String.valueOf(stringObjectMap.get("name")));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.item_select_insure, R.id.name, stringList);
        activity.setListAdapter(adapter);
    }
}
