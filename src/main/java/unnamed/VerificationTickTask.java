/*
 * TimerTask that reads nothing itself and, on each run, posts a VerificationTickRunnable to the
 * activity's UI thread.
 */
package unnamed;

import com.renmeza.app.ui.VerificationMessageActivity;

import java.util.TimerTask;

public class VerificationTickTask extends TimerTask {

    final VerificationMessageActivity activity;

    public VerificationTickTask(VerificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new VerificationTickRunnable(this));
    }
}
