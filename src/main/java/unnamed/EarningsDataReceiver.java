/*
 * Broadcast receiver that reloads the earnings fragment's data on every broadcast. When the
 * intent's stopTime extra equals "stopTime", it also cancels and clears the running timer and
 * resets the stop button's label.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.renmeza.app.fragment.EarningsFragment;

public class EarningsDataReceiver extends BroadcastReceiver{

    final EarningsFragment fragment;

    public EarningsDataReceiver(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("receiver","earnings");
        fragment.setupData();

        if (intent != null && TextUtils.equals(intent.getStringExtra("stopTime"),"stopTime")) {
            // The null check makes a repeated stop broadcast harmless once the timer has been
            // cleared.
            if (fragment.timer != null) {
                fragment.timer.cancel();
                fragment.timer=null;
            }
            fragment.btn_stop_vehicle.setText("停止驾驶");
        }
    }
}
