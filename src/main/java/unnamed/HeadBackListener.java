/*
 * Back-button listener that AppUtils.initHead installs. It finishes the activity, then sets the
 * in_from_left and out_to_right exit transition.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.renmeza.app.R;

class HeadBackListener implements View.OnClickListener {
    private final Activity activity;

    HeadBackListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
