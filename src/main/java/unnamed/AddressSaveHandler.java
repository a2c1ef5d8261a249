/*
 * On a successful save reply, builds an AddressBean from the activity's form fields and the
 * constructor's address id, hands it back to the caller with the given result code, and closes the
 * screen.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.ui.AddMessageActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 新增收货地址
 */
public class AddressSaveHandler extends MyResponseHandler {
    final AddMessageActivity activity;
    private final String addressId;
    private final String requestType;
    private final int resultCode;

    public AddressSaveHandler(AddMessageActivity activity, String addressId, String requestType, int resultCode) {
        this.activity = activity;
        this.addressId = addressId;
        this.requestType = requestType;
        this.resultCode = resultCode;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        // The bean is built from what the user typed, not from the reply, which is never read; the
        // returned address is exactly the form's contents.
        activity.addressBean = new AddressBean();
        activity.addressBean.setAddress(activity.ed_address.getText().toString());
        activity.addressBean.setArea(activity. Area);
        activity.addressBean.setCity(activity.City);
        activity.addressBean.setName(activity.ed_newname.getText().toString());
        activity.addressBean.setProvince(activity.Province);
        activity.addressBean.setTelephone(activity.ed_telephon.getText().toString());
        activity.addressBean.setAddressId(addressId);

        // The activity's own launching intent is reused as the result intent, and "success"
        // carries requestType back to the caller.
        Intent intent = activity.getIntent();
        intent.putExtra("success",requestType);
        intent.putExtra("addressBean",activity.addressBean);
        activity.setResult(resultCode, intent);
        activity.finish();
    }
}
