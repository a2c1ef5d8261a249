/*
 * On click, shows a confirmation dialog that asks whether to clear the message list. Its cancel
 * and confirm buttons get the two listener classes, and each holds this listener so it can reach
 * the activity.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.dialog.CustomDialog;
import com.renmeza.app.ui.MyMessageActivity;

public class MessageClearClickListener implements View.OnClickListener {
    final MyMessageActivity activity;

    public MessageClearClickListener(MyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new CustomDialog.Builder(activity).setTitle("提示").setMessage("确定清空列表吗？").setNegativeButton("取消", new MessageClearCancelListener(this)).setPositiveButton("确定", new MessageClearConfirmListener(this)).create().show();
    }
}
