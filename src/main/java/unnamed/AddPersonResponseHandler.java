/*
 * On a successful server reply, builds an InsurePersonBean from the add-person screen's current
 * input fields and chosen region. It attaches the bean and a message to the activity's own intent,
 * returns that intent as the activity result and closes the screen. The reply body itself is never
 * read, and the person's id comes from the constructor.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.insure.AddPersonActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class AddPersonResponseHandler extends MyResponseHandler {

    final AddPersonActivity activity;
    private final String personId;
    private final String successMessage;
    private final int resultCode;

    public AddPersonResponseHandler(AddPersonActivity activity, String personId, String successMessage, int resultCode) {
        this.activity = activity;
        this.personId = personId;
        this.successMessage = successMessage;
        this.resultCode = resultCode;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Values are read from the fields when the reply arrives, so edits made while the request
        // was in flight end up in the bean.
        activity.personBean = new InsurePersonBean();
        activity.personBean.setAddress(activity.ed_address.getText().toString());
        activity.personBean.setArea(activity.Area);
        activity.personBean.setCity(activity.City);
        activity.personBean.setName(activity.ed_newname.getText().toString());
        activity.personBean.setProvince(activity.Province);
        activity.personBean.setTelephone(activity.ed_telephon.getText().toString());
        activity.personBean.setIdCardNo(activity.etIdCard.getText().toString());
        activity.personBean.setId(personId);
        Intent intent1 = activity.getIntent();
        intent1.putExtra("success", successMessage);
        intent1.putExtra("addressBean", activity.personBean);
        activity.setResult(resultCode, intent1);
        activity.finish();
    }
}
