/*
 * Click listener that closes the about screen it was created with, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.AboutUsActivity;

/**
 * 关于我们
 */
public class FinishClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    public FinishClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
