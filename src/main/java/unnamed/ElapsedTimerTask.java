/*
 * Timer task that adds 1000 ms to the fragment's elapsed time on each run and posts a message with
 * what = 1 to the fragment's handler. The display work therefore happens on the handler's thread,
 * not the timer thread.
 */
package unnamed;

import android.os.Message;

import com.renmeza.app.fragment.EarningsFragment;

import java.util.TimerTask;

public class ElapsedTimerTask extends TimerTask {

    final EarningsFragment fragment;

    public ElapsedTimerTask(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        fragment.time = fragment.time + 1000;
        fragment.handler.sendMessage(msg);
    }
}
