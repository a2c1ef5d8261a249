/*
 * Response handler for the firstPush request sent after the alias is set; its success callback
 * does not read the response.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.utils.MyResponseHandler;

class FirstPushResponseHandler extends MyResponseHandler {
    final JPushAliasCallback parent;

    FirstPushResponseHandler(JPushAliasCallback jPushAliasCallback) {
        parent = jPushAliasCallback;
    }

    @Override
    public void onSuccess(JSONObject response) {
    }
}
