/*
 * Sends the chosen sex to the user-update endpoint when a dialog item is picked;
 * SexUpdateResponseHandler saves it locally afterwards.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.person.PhoneNumberActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

public class SexPickDialogClickListener implements DialogInterface.OnClickListener {
    final PhoneNumberActivity activity;

    public SexPickDialogClickListener(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog,
                        final int position) {
        // 更新服务器端数据
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        json.put("userId", DaoUtils.getUserId());
        json.put("type", "sex");
        // The value is the item position plus one, as text: item 0 sends 1 and item 1 sends 2.
        json.put("value", (position + 1) + "");
        params.put("jsonData", json.toJSONString());
        HttpRequestUrl.post("/updateUser.do",
                params, new SexUpdateResponseHandler(this, position, dialog));

    }
}
