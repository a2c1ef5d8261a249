/*
 * Reacts to two broadcast actions for the main screen. A message-count update shows or hides the
 * unread dot based on the "msgNum" preference. A logout notice checks the first bottom tab again.
 * Each action does something only when its extra holds the matching marker string.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import com.renmeza.app.R;
import com.renmeza.app.ui.MainActivity;

public class MainBroadcastReceiver extends BroadcastReceiver {
    final MainActivity activity;

    public MainBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("receiver", "main");
        if (TextUtils.equals(intent.getAction(), "com.renmeza.app.meFragment")) {
            if (intent != null && TextUtils.equals(intent.getStringExtra("msgNum"), "msgNum")) {
                // The count comes from preferences, not from the intent, so a sender must store it
                // before broadcasting. A value of 0 or a missing key hides the dot.
                int num = activity.sp.getInt("msgNum", 0);
                if (num != 0) {
                    activity.ivPoint.setVisibility(View.VISIBLE);
                } else {
                    activity.ivPoint.setVisibility(View.GONE);
                }

            }
        } else if (TextUtils.equals(intent.getAction(), "com.renmeza.app.mainActivity")) {
            if (intent != null && TextUtils.equals(intent.getStringExtra("loginOut"), "logout")) {
                RadioButton tabOne = (RadioButton) (activity.findViewById(R.id.tv_shouyi));
                // Checking the button fires the group's checked-change listener, just as a tap
                // would.
                tabOne.setChecked(true);
            }
        }
    }
}
