/*
 * Appends the earnings records parsed from the reply's "data" to the detail adapter's existing
 * data and refreshes it, so each reply adds to the list rather than replacing it.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.ShouyiBean;
import com.renmeza.app.shouyi.ShouyiDetailActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class ShouyiLoadHandler extends MyResponseHandler {
    final ShouyiDetailActivity activity;

    public ShouyiLoadHandler(ShouyiDetailActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject jsonObject) {
        String data = jsonObject.getString("data");
        List<ShouyiBean> beans = JSON.parseArray(data,ShouyiBean.class);
        activity.adapter.getDataList().addAll(beans);
        activity.adapter.notifyDataSetChanged();
    }
}
