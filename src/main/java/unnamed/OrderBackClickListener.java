/*
 * Click handler that finishes the order activity and returns to the screen that started it.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.OrderActivity;

public class OrderBackClickListener implements View.OnClickListener {
    final OrderActivity activity;

    public OrderBackClickListener(OrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
