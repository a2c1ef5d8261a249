/*
 * Starts the image source chosen in a two-item dialog. Choice 0 opens a content chooser for any
 * image type and choice 1 opens the camera. Both use startActivityForResult, so HomeActivity
 * receives the result under request code 0 or 1. Other indexes do nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.fenberix.siheplatform.home.HomeActivity;

import java.io.File;

public class ImagePickerListener implements DialogInterface.OnClickListener {
    final HomeActivity homeActivity;

    public ImagePickerListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                return;
            case 0:
                Intent pickIntent = new Intent();
                pickIntent.setType("image/*");
                pickIntent.setAction(Intent.ACTION_GET_CONTENT);
                this.homeActivity.startActivityForResult(pickIntent, 0);
                return;
            case 1:
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With an SD card, the camera is told to write to photoImage_temp.jpg in the
                // public DCIM folder. Without one, no output URI is set.
                if (AppUtils.hasSdcard())
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photoImage_temp.jpg")));
                this.homeActivity.startActivityForResult(captureIntent, 1);
                return;
        }
    }
}
