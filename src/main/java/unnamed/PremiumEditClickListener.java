/*
 * Dialog button handler that sends an edited premium to the server's user-update endpoint;
 * PremiumUpdateResponseHandler then applies the reply locally.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.person.PhoneNumberActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;

public class PremiumEditClickListener implements DialogInterface.OnClickListener {
    final PhoneNumberActivity activity;
    private final EditText text;

    public PremiumEditClickListener(PhoneNumberActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(final DialogInterface dialog,
                        int which) {

        // 更新服务器端数据
        RequestParams params = new RequestParams();
        JSONObject json = new JSONObject();
        // The request body is a single jsonData field holding userId, the type premium and the
        // typed value.
        json.put("userId", DaoUtils.getUserId());
        json.put("type", "premium");
        json.put("value", text.getText().toString());
        params.put("jsonData", json.toJSONString());
        // The dialog is handed to the response handler, which closes it once the reply is handled.
        HttpRequestUrl.post("/updateUser.do",
                params, new PremiumUpdateResponseHandler(this, text, dialog));


    }
}
