/*
 * On confirm, deletes all stored messages, then reloads the list from the database newest first
 * and refreshes the adapter.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.MessageBean;
import com.renmeza.app.MessageBeanDao;
import com.renmeza.app.utils.DaoUtils;

import java.util.List;

class MessageClearConfirmListener implements DialogInterface.OnClickListener {
    final MessageClearClickListener owner;

    MessageClearConfirmListener(MessageClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DaoUtils.deleteAllMessageBean();
        // The list is queried again rather than just cleared, so the screen shows exactly what the
        // table holds after the delete.
        List<MessageBean> list = owner.activity.msgDao.queryBuilder().orderDesc(MessageBeanDao.Properties.CreatedTime).list();
        owner.activity.list.clear();
        owner.activity.list.addAll(list);

        //刷新listView
        owner.activity.adatper.notifyDataSetChanged();
    }
}
