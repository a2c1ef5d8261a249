/*
 * Dialog button handler that sends an edited name to the server's user-update endpoint;
 * NameUpdateResponseHandler then stores it locally and refreshes the list.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.person.PhoneNumberActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

public class NameEditClickListener implements DialogInterface.OnClickListener {
    final PhoneNumberActivity activity;
    private final EditText text;

    public NameEditClickListener(PhoneNumberActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(final DialogInterface dialog,
                        int which) {
        // 更新服务器端数据
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        // The request body is a single jsonData field holding userId, the type name and the typed
        // value.
        json.put("userId", DaoUtils.getUserId());
        json.put("type", "name");
        json.put("value", text.getText().toString());
        params.put("jsonData", json.toJSONString());
        // The dialog is handed to the response handler, so it stays open until the reply arrives.
        HttpRequestUrl.post("/updateUser.do", params, new NameUpdateResponseHandler(this, text, dialog));

    }
}
