package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.renmeza.app.fragment.BusinessRisksFragment;
import com.renmeza.app.utils.ImageUtils;

import java.io.File;

/**
 * Items of the photo dialog: 0 "从相册选择" picks from the gallery (request 2), 1 "拍照" takes a
 * picture into the temp directory's ".Pic.jpg" (request 1); the fragment's onActivityResult reads
 * both.
 */
public class BusinessRisksItemClickListener implements DialogInterface.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksItemClickListener(BusinessRisksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.startActivityForResult(intent, 2);
        } else if (which == 1) {
            File file = new File(ImageUtils.getTempDirectoryPath(fragment.getActivity()), ".Pic.jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            fragment.startActivityForResult(intent, BusinessRisksFragment.CAMERA_REQUEST_CODE);
        }
    }
}
