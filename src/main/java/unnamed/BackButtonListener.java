package unnamed;

import android.app.Activity;
import android.view.View;

class BackButtonListener implements View.OnClickListener {
    private final Activity activity;

    BackButtonListener(Activity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(AnimRes.in_from_left, AnimRes.out_to_right);
    }
}
