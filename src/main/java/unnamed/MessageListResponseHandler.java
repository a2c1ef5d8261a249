/*
 * Merges messages from the server into the local database, then shows every stored message, newest
 * first. An empty reply still shows messages saved earlier. Only an empty table switches the
 * screen to its empty-state view.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.MessageBean;
import com.renmeza.app.MessageBeanDao;
import com.renmeza.app.MyApplication;
import com.renmeza.app.ui.MyMessageActivity;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class MessageListResponseHandler extends MyResponseHandler {
    private final MyMessageActivity activity;

    public MessageListResponseHandler(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        String data = response.getString("data");
        List<MessageBean> datas = JSON.parseArray(data, MessageBean.class);
        int size = datas.size();
        if (size > 0) {
            // The batch is written in one transaction, and rows whose key already exists are
            // overwritten, so fetching again does not duplicate messages.
            MyApplication.daoSession.getMessageBeanDao().insertOrReplaceInTx(datas);
        }

        List<MessageBean> list = activity.msgDao.queryBuilder().orderDesc(MessageBeanDao.Properties.CreatedTime).list();
        int dbSize = list.size();
        if (dbSize > 0) {
            // Rows are appended without clearing the activity list first, so the list is expected
            // to be empty when the reply arrives.
            activity.list.addAll(list);
            activity.lv_message.setAdapter(activity.adatper);
            activity.adatper.notifyDataSetChanged();
        } else {
            // Shows the empty text and hides both the list and the background view.
            activity.tvEmpety.setVisibility(View.VISIBLE);
            activity.lv_message.setVisibility(View.GONE);
            activity.tvBg.setVisibility(View.GONE);
        }
    }
}
