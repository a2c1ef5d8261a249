/*
 * Opens the image preview for the resume image URL held by the stop-record detail screen. The URL
 * is passed as a one-item list under "extra_images".
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.renmeza.app.preview.ImagePreviewActivity;
import com.renmeza.app.ui.StopRecordDetailActivity;

import java.util.ArrayList;

public class ResumeImagePreviewListener implements View.OnClickListener {

    final StopRecordDetailActivity activity;

    public ResumeImagePreviewListener(StopRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats null and "" alike, so either one makes the click do nothing.
        if (!TextUtils.isEmpty(activity.resumeImageUrl)) {
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            ArrayList<String> paths = new ArrayList<>();
            paths.add(activity.resumeImageUrl);
            intent.putStringArrayListExtra("extra_images", paths);
            activity.startActivity(intent);
        }
    }
}
