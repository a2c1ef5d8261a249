/*
 * Parses the reply's "data" field as a MessageBean array and writes it to the database in one
 * transaction, inserting or replacing rows.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.MessageBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class MessageStoreResponseHandler extends MyResponseHandler {

	@Override
	public void onSuccess(final JSONObject result) {
		List<MessageBean> list = JSON.parseArray(result.getString("data"), MessageBean.class);
		// An empty array skips the database write.
		if(list.size() > 0){
			MyApplication.daoSession.getMessageBeanDao().insertOrReplaceInTx(list);
		}
	}

}
