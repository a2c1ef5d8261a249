/*
 * Countdown tick that decrements recLen and shows it. It stops only once the value drops below
 * zero, so from a start of n it cancels on tick n+1, after showing 0 seconds for one tick.
 */
package unnamed;

import android.graphics.Color;

class VerificationTickRunnable implements Runnable {

    final VerificationTickTask outer;

    VerificationTickRunnable(VerificationTickTask verificationTickTask) {
        this.outer = verificationTickTask;
    }

    @Override
    public void run() {
        outer.activity.recLen--;
        outer.activity.tvTime.setText("接收验证码中..." + outer.activity.recLen + "秒");
        if (outer.activity.recLen < 0) {
            outer.activity.timer.cancel();
            outer.activity.tvTime.setText("重新获取验证码");
            outer.activity.tvTime.setTextColor(Color.parseColor(("#546a93")));
        }
    }
}
