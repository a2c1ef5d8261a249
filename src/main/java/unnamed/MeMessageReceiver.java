/*
 * Broadcast receiver that reloads the fragment's data only when the intent's msgNum extra equals
 * "msgNum"; any other broadcast is logged and ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renmeza.app.fragment.MeFragment;
import com.umeng.socialize.utils.Log;

public class MeMessageReceiver extends BroadcastReceiver {

    final MeFragment fragment;

    public MeMessageReceiver(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("reciver","me");
        if (intent!=null&&TextUtils.equals(intent.getStringExtra("msgNum"),"msgNum")){
            fragment.setupData();
        }
    }
}
