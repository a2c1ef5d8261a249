/*
 * Click listener that forwards every click to the given NavigationActivity's onBackClick and
 * passes the clicked view along.
 */
package unnamed;

import android.view.View;

import com.fenberix.utils.NavigationActivity;

public class ActivityClickListener implements View.OnClickListener {
    final NavigationActivity activity;

    public ActivityClickListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
