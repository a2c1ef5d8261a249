package unnamed;

import android.app.Activity;
import android.view.View;

class HeadBackListener implements View.OnClickListener {
    private final Activity activity;

    HeadBackListener(Activity a) {
        activity = a;
    }

    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(AnimRes.in_from_left, AnimRes.out_to_right);
    }
}
