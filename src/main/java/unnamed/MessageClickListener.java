package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.MessageBean;
import com.renmeza.app.adatper.MessageAdatper;
import com.renmeza.app.insure.WebViewActivity;

/**
 * Tap on a message of type "url": opens the page named by the "url" key of its logicMessage JSON.
 */
public class MessageClickListener implements View.OnClickListener {
    final MessageAdatper adapter;
    final int position;

    public MessageClickListener(MessageAdatper adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MessageBean bean = adapter.getItem(position);
        JSONObject logic = JSON.parseObject(bean.getLogicMessage());
        // A message without a link opens nothing.
        if (logic == null || TextUtils.isEmpty(logic.getString("url"))) {
            return;
        }
        Intent intent = new Intent(v.getContext(), WebViewActivity.class);
        intent.putExtra("url", logic.getString("url"));
        v.getContext().startActivity(intent);
    }
}
