/*
 * Carries the URI, view and listener of one displayImage request into the decoder's callback, so
 * the result reaches ImageDisplayManager.show together with the URI that was asked for.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.renmeza.app.utils.LocalImageLoader;

/**
 * Puts a bitmap that LocalImageLoader decoded for ImageDisplayManager into its view.
 */
public class ImageShowCallback implements LocalImageLoader.ImageCallback {
    private final ImageDisplayManager manager;
    private final String uri;
    private final ImageView view;
    private final ImageDisplayManager.OnLoadedListener listener;

    public ImageShowCallback(ImageDisplayManager manager, String uri, ImageView view,
            ImageDisplayManager.OnLoadedListener listener) {
        this.manager = manager;
        this.uri = uri;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap, String path) {
        // show drops the bitmap when the view now waits for another URI; the decoded path is not
        // needed because uri already identifies the request.
        manager.show(uri, view, bitmap, listener);
    }
}
