/*
 * Reply handler for the delete request posted by OrderImageClickListener: it is built with the
 * activity and the row's position, and on success edits that activity's order list in place.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.MyOrderActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 删除订单: shows the server's text and drops the order from the list.
 */
public class OrderDeleteResponseHandler extends MyResponseHandler {
    final MyOrderActivity activity;
    private final int position;

    public OrderDeleteResponseHandler(MyOrderActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        Toast.makeText(activity.getApplicationContext(), jsonObject.getString("data"), Toast.LENGTH_SHORT).show();
        activity.orderBeans.remove(position);
        // The adapter is told that its data changed so the ListView redraws its rows.
        activity.adapter.notifyDataSetChanged();
    }
}
