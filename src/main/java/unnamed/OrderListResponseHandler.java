/*
 * Appends the orders from a successful reply to the activity's list and refreshes the adapter, or
 * shows the no-orders text when none come back.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.OrderBean;
import com.renmeza.app.ui.MyOrderActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class OrderListResponseHandler extends MyResponseHandler {
    private final MyOrderActivity activity;

    public OrderListResponseHandler(MyOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(JSONObject response) {
        // The orders are nested: "data" holds a JSON object string, and its "orderJsonDtoList"
        // field is the array string parsed on the next line.
        String data = JSON.parseObject(response.getString("data")).getString("orderJsonDtoList");
        List<OrderBean> orderBeens = JSON.parseArray(data, OrderBean.class);
        int size = orderBeens.size();
        if (size > 0) {
            // Orders are appended without clearing the list, so each reply adds to what is already
            // shown.
            activity.orderBeans.addAll(orderBeens);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.tvDingdan.setVisibility(View.VISIBLE);
        }
    }
}
