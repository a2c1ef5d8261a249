/*
 * Replaces the insured-person list on the select-person screen with the list parsed from the
 * reply's "data", then tells the adapter to redraw.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.insure.SelectPersonActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

/**
 * 被保险人列表
 */
public class PersonListHandler extends MyResponseHandler {
    final SelectPersonActivity activity;

    public PersonListHandler(SelectPersonActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onSuccess(JSONObject jsonObject) {
        List<InsurePersonBean> insurePersonBeans = JSON.parseArray(jsonObject.getString("data"),InsurePersonBean.class);
        // Clearing and refilling the same list object, instead of assigning a new one, keeps the
        // adapter bound to the list it already displays.
        activity.personBeans.clear();
        activity.personBeans.addAll(insurePersonBeans);
        activity.adatper.notifyDataSetChanged();
    }
}
