/*
 * Replaces the activity's address list with the addresses parsed from the reply's "data" field and
 * refreshes the adapter. An empty reply leaves the screen empty, not showing the addresses from
 * before.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.ui.SelectAddressActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class AddressListResponseHandler extends MyResponseHandler {
    private final SelectAddressActivity activity;

    public AddressListResponseHandler(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // "data" is a JSON array string, and fastjson maps each element to an AddressBean.
        String json = response.getString("data");
        List<AddressBean> addressBeans = JSON.parseArray(json, AddressBean.class);
        int size = addressBeans.size();
        // Both branches clear the list and notify the adapter, but only the non-empty branch adds
        // rows. For example, a reply of [] empties a list that was showing three addresses.
        if (size > 0) {
            activity.addressBeans.clear();
            activity.addressBeans.addAll(addressBeans);
            activity.adatper.notifyDataSetChanged();
        } else {
            activity.addressBeans.clear();
            activity.adatper.notifyDataSetChanged();
        }
    }
}
