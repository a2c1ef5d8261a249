/*
 * Handles the reply that loads the policy delivery address on the insure screen. It shows the
 * scroll view and parses the reply's "data" into an AddressBean. With a bean, it fills the name,
 * phone and address rows and stores the address id on the activity. Without one, it hides the name
 * and phone rows and prompts the user to pick an address.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.AddressBean;
import com.renmeza.app.ui.InsureActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 保单接收地址
 */
public class AddressLoadHandler extends MyResponseHandler {
    final InsureActivity activity;

    public AddressLoadHandler(InsureActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject jsonObject) {
        activity.slView.setVisibility(View.VISIBLE);
        String data = jsonObject.getString("data");
        AddressBean bean = JSON.parseObject(data,AddressBean.class);
        // A null bean, as when "data" is absent, is treated as having no saved address, and
        // addressId keeps its previous value.
        if (bean != null){
            activity.tv_name.setVisibility(View.VISIBLE);
            activity.tv_phone_number.setVisibility(View.VISIBLE);
            activity.tv_name.setText("姓名："+bean.getName());
            activity.tv_phone_number.setText("电话："+bean.getTelephone());
            activity.tv_address.setText("地址："+bean.getProvince()+bean.getCity()+bean.getArea()+bean.getAddress());
            activity.addressId = bean.getAddressId();
        }else {
            activity.tv_name.setVisibility(View.GONE);
            activity.tv_phone_number.setVisibility(View.GONE);
            activity.tv_address.setText("请选择保单接收地址");
        }
    }
}
