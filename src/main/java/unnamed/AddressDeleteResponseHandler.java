/*
 * Handles a successful address-delete reply: it shows the server's "data" text as a short toast,
 * then removes the row at the stored position from the activity's address list and refreshes the
 * adapter.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.SelectAddressActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class AddressDeleteResponseHandler extends MyResponseHandler {
    private final SelectAddressActivity activity;
    private final int position;

    public AddressDeleteResponseHandler(SelectAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONObject response) {
        Toast.makeText(activity.getApplicationContext(), response.getString("data"), Toast.LENGTH_SHORT)
                .show();
        // The row is removed by the index captured when this handler was built, so the list must
        // still hold the same rows as when the delete was requested.
        activity.addressBeans.remove(position);
        activity.adatper.notifyDataSetChanged();
    }
}
