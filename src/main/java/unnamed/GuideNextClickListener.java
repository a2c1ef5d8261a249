/*
 * Steps through guide images on each click. While the activity's page index is below the list
 * size, it shows the resource at that index and advances the index; once the index equals the
 * size, the activity finishes.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.renmeza.app.guide.DirectActivity;

import java.util.ArrayList;

public class GuideNextClickListener implements View.OnClickListener {
    final DirectActivity activity;
    private final ArrayList pages;

    public GuideNextClickListener(DirectActivity activity, ArrayList pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public void onClick(View v) {
        // With 3 pages and a start index of 0, the first three clicks show images and the fourth
        // click finishes.
        if (activity.page == pages.size()) {
            activity.finish();
        } else if (activity.page < pages.size()) {
            Uri uri = Uri.parse("res:///" + pages.get(activity.page));
            activity.ivImg.setImageURI(uri);
            activity.page++;
        }
    }
}
