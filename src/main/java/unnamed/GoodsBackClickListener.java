/*
 * Click listener that finishes the activity hosting the goods fragment; it needs the fragment to
 * be attached, since getActivity() returns null otherwise.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.renmeza.app.fragment.GoodsFragment;

public class GoodsBackClickListener implements View.OnClickListener {
    final GoodsFragment fragment;

    public GoodsBackClickListener(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        activity.finish();
    }
}
