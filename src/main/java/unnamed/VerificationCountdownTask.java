/*
 * Timer callback that passes each tick to the UI thread, because the Timer's own thread must not
 * touch the activity's views.
 */
package unnamed;

import java.util.TimerTask;

class VerificationCountdownTask extends TimerTask {

    final VerificationCodeHandler outer;

    VerificationCountdownTask(VerificationCodeHandler verificationCodeHandler) {
        this.outer = verificationCodeHandler;
    }

    @Override
    public void run() {
        outer.activity.runOnUiThread(new VerificationCountdownRunnable(this));
    }

}
