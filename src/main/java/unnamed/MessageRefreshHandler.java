package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.MyReceiver;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * The message list fetched on a push: stored and acted on by the receiver's refreshMessage.
 */
public class MessageRefreshHandler extends MyResponseHandler {
    final MyReceiver receiver;

    public MessageRefreshHandler(MyReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        receiver.refreshMessage(jsonObject);
    }
}
