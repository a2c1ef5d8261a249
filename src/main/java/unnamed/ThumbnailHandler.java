package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.renmeza.app.utils.LocalImageLoader;

/**
 * Brings a bitmap decoded by ThumbnailLoadRunnable (msg.obj, null on failure) to the main thread
 * and hands it to the loader's callback.
 */
public class ThumbnailHandler extends Handler {
    private final LocalImageLoader.ImageCallback callback;
    private final String path;

    public ThumbnailHandler(LocalImageLoader.ImageCallback callback, String path) {
        super(Looper.getMainLooper());
        this.callback = callback;
        this.path = path;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onImageLoaded((Bitmap) msg.obj, path);
    }
}
