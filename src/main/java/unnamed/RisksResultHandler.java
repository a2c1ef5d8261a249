/*
 * Sends the selected-risks response one of two ways, depending on the launching intent's extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.ui.OfferDetailActivity;
import com.renmeza.app.ui.SelectRisksActivity;
import com.renmeza.app.utils.MyResponseHandler;

public class RisksResultHandler extends MyResponseHandler {

    final SelectRisksActivity activity;

    public RisksResultHandler(SelectRisksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // If the screen was not opened from "goodslist" and has no "code" extra, the JSON text
        // returns to the caller with result code 1 and the screen closes. Otherwise it opens the
        // offer detail screen with the same text and stays open.
        if (!TextUtils.equals(activity.getIntent().getStringExtra("from"), "goodslist")
                && TextUtils.isEmpty(activity.getIntent().getStringExtra("code"))){
            Intent mIntent = activity.getIntent();
            mIntent.putExtra("text",response.toJSONString());
            activity.setResult(1,mIntent);
            activity.finish();
        }else {
            Intent mIntent = new Intent(activity,OfferDetailActivity.class);
            mIntent.putExtra("text",response.toJSONString());
            activity.startActivity(mIntent);
        }
    }
}
