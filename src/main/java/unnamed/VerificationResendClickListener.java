/*
 * Asks for a new code only while the label shows the resend prompt set when a countdown ends; taps
 * during the countdown are ignored.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.VerificationMessageActivity;

public class VerificationResendClickListener implements View.OnClickListener {

    final VerificationMessageActivity activity;

    public VerificationResendClickListener(VerificationMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tvTime.getText().equals("重新获取验证码")){
            activity.getVerificationCode();
        }
    }
}
