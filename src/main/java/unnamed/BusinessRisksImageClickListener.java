/*
 * Click handler that opens the fragment's current picture in the image preview screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.renmeza.app.fragment.BusinessRisksFragment;
import com.renmeza.app.preview.ImagePreviewActivity;

import java.util.ArrayList;

public class BusinessRisksImageClickListener implements View.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksImageClickListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(View v) {
        // With no picture path set, whether null or empty, the click does nothing, so the preview
        // never opens without an image.
        if (!TextUtils.isEmpty(fragment.picPath)) {
            Intent i = new Intent(fragment.getActivity(),
                    ImagePreviewActivity.class);
            ArrayList<String> list = new ArrayList<String>();
            list.add(fragment.picPath);
            // The preview takes a list under extra_images, so the single path is wrapped in a
            // one-element list.
            i.putStringArrayListExtra("extra_images", list);
            fragment.startActivity(i);
        }
    }
}
