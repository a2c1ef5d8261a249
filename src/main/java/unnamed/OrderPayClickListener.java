/*
 * Click handler that passes the whole payment step to the activity's sendPay.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.OrderActivity;

public class OrderPayClickListener implements View.OnClickListener {
    final OrderActivity activity;

    public OrderPayClickListener(OrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.sendPay();

    }
}
