/*
 * Dialog button handler that sends the edited ID number to the server's user-update endpoint;
 * IdNumberUpdateResponseHandler then stores it locally and refreshes the list.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.person.PhoneNumberActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

public class IdNumberEditClickListener implements DialogInterface.OnClickListener {
    final PhoneNumberActivity activity;
    private final EditText text;

    public IdNumberEditClickListener(PhoneNumberActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(final DialogInterface dialog,
                        int which) {
        // 更新服务器端数据
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        // The request body is a single jsonData field holding userId, the type idNumber and the
        // new value.
        json.put("userId", DaoUtils.getUserId());
        json.put("type", "idNumber");
        json.put("value", text.getText().toString());
        params.put("jsonData", json.toJSONString());
        // The dialog is passed along so the response handler decides whether to close it.
        HttpRequestUrl.post("/updateUser.do", params, new IdNumberUpdateResponseHandler(this, text, dialog));

    }
}
