/*
 * Opens the image preview screen for the stop-vehicle screen's current photo path, passed under
 * "extra_images". When picPath is null or empty, the click does nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.renmeza.app.preview.ImagePreviewActivity;
import com.renmeza.app.ui.StopVehicleActivity;

import java.util.ArrayList;

public class PicPreviewListener implements View.OnClickListener {

    final StopVehicleActivity activity;

    public PicPreviewListener(StopVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
                if (!TextUtils.isEmpty(activity.picPath)) {
                    Intent intent = new Intent(activity, ImagePreviewActivity.class);
                    // The preview extra is a string list, so the single path is wrapped in a
                    // one-item ArrayList.
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(activity.picPath);
                    intent.putStringArrayListExtra("extra_images", paths);
                    activity.startActivity(intent);
                }
            }
        }
