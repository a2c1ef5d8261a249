package unnamed;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.adatper.MyOrderAdapter;
import com.renmeza.app.bean.OrderBean;
import com.renmeza.app.ui.OrderActivity;

/**
 * "去支付" on an unpaid order: opens the payment screen for it.
 */
public class OrderButtonClickListener implements View.OnClickListener {
    final MyOrderAdapter adapter;
    final int position;

    public OrderButtonClickListener(MyOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        OrderBean bean = adapter.getItem(position);
        // OrderActivity reads "orderId" and shows "orderAmount" as the sum to pay, which for a
        // listed order is its final amount after discounts.
        JSONObject data = new JSONObject();
        data.put("orderId", bean.getOrderId());
        data.put("orderAmount", bean.getFinalAmount());
        Intent intent = new Intent(v.getContext(), OrderActivity.class);
        intent.putExtra("data", data.toJSONString());
        v.getContext().startActivity(intent);
    }
}
