/*
 * One countdown tick, run on the UI thread: the counter drops by one and the label shows the
 * seconds left. At zero the timer is cancelled and the label switches to the resend prompt; from
 * 60 this happens on the sixtieth tick.
 */
package unnamed;

import android.graphics.Color;

class VerificationCountdownRunnable implements Runnable {

    final VerificationCountdownTask outer;

    VerificationCountdownRunnable(VerificationCountdownTask task) {
        this.outer = task;
    }

    @Override
    public void run() {
        outer.outer.activity.recLen--;
        outer.outer.activity.tvTime.setText("接收验证码中..." + outer.outer.activity.recLen + "秒");
        outer.outer.activity.tvTime.setTextColor(Color.parseColor("#000000"));
        if (outer.outer.activity.recLen <= 0) {
            outer.outer.activity.timer.cancel();
            outer.outer.activity.tvTime.setText("重新获取验证码");
            outer.outer.activity.tvTime.setTextColor(Color.parseColor(("#546a93")));
        }
    }
}
