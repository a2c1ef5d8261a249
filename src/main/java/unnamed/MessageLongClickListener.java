/*
 * Serves both as the long-press listener that opens the confirmation dialog and as that dialog's
 * 确认 handler, so both steps share the row's adapter and position.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.renmeza.app.MessageBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.adatper.MessageAdatper;

/**
 * Long press on a message: asks "确认删除此条消息吗？"; "确认" deletes the message from the local
 * store and from the list on screen.
 */
public class MessageLongClickListener implements View.OnLongClickListener, DialogInterface.OnClickListener {
    final MessageAdatper adapter;
    final int position;

    public MessageLongClickListener(MessageAdatper adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        new AlertDialog.Builder(adapter.context).setTitle("提示").setMessage("确认删除此条消息吗？")
                .setPositiveButton("确认", this).setNegativeButton("取消", null).create().show();
        // true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The message is looked up again at confirm time, by the position stored when the listener
        // was made.
        MessageBean bean = adapter.getItem(position);
        MyApplication.daoSession.getMessageBeanDao().delete(bean);
        // remove(int) drops the entry by index, shifting every later message up by one before the
        // list is redrawn.
        adapter.list.remove(position);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
