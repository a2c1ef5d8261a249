/*
 * Deletes a listed order in two steps, both handled by this one object. The view click shows a
 * confirm dialog, and that dialog's positive button posts the delete request. The activity is read
 * from the adapter's context in the first step and reused in the second, so the view click must
 * come before the dialog callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.adatper.MyOrderAdapter;
import com.renmeza.app.bean.OrderBean;
import com.renmeza.app.ui.MyOrderActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

/**
 * Delete icon of an unpaid order: asks "确认删除此订单吗？"; "确认" asks the server to delete it.
 */
public class OrderImageClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final MyOrderAdapter adapter;
    final int position;
    private MyOrderActivity activity;

    public OrderImageClickListener(MyOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // MyOrderActivity is the only screen that lists orders.
        activity = (MyOrderActivity) adapter.context;
        // The negative button has no listener; an AlertDialog button dismisses its dialog on its
        // own.
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("确认删除此订单吗？")
                .setPositiveButton("确认", this).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OrderBean bean = adapter.getItem(position);
        RequestParams params = new RequestParams();
        // The server takes a single form field, "jsonData", whose value is a JSON string holding
        // the user id and the order id.
        JSONObject json = new JSONObject();
        json.put("userId", DaoUtils.getUserId());
        json.put("orderId", bean.getOrderId());
        params.put("jsonData", json.toJSONString());
        // The reply goes to OrderDeleteResponseHandler with the same position, which drops that
        // row on success; "删除中..." is the progress text.
        HttpRequestUrl.post(activity, null, "删除中...", "/deleteOrder.do", params,
                new OrderDeleteResponseHandler(activity, position));
    }
}
