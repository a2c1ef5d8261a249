/*
 * Handles redraw messages for a GifView. If a backView is set, it receives the current frame as
 * its background; otherwise the view draws the image itself. Any exception is logged under the
 * GifView tag rather than thrown.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenberix.view.GifView;

public class GifRedrawHandler extends Handler {
    final GifView view;

    public GifRedrawHandler(GifView view) {
        this.view = view;
    }

    public void handleMessage(Message msg) {
        try {
            if (this.view.backView != null) {
                this.view.backView.setBackgroundDrawable(new BitmapDrawable(this.view.currentImage));
                return;
            }
            this.view.drawImage();
        } catch (Exception e) {
            Log.e("GifView", e.toString());
        }
    }
}
