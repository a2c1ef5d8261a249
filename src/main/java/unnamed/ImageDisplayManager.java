package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renmeza.app.utils.ImageRequest;
import com.renmeza.app.utils.LocalImageLoader;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image from an http(s) or "file://" URI in an ImageView. Files are decoded by
 * LocalImageLoader, scaled for the view; downloads go to the cache folder "images" first. All
 * work is off the main thread; call displayImage on the main thread. A view shows only the last
 * URI asked for it, so a recycled list row never gets an older row's image.
 */
public class ImageDisplayManager {
    private static ImageDisplayManager instance;

    private final DisplayOptions defaultOptions = new DisplayOptionsBuilder().build();
    private final ExecutorService downloadPool = Executors.newFixedThreadPool(2);
    /** The URI each view waits for. */
    private final Map<ImageView, String> pending = new WeakHashMap<ImageView, String>();

    public interface OnLoadedListener {
        /** Called on the main thread once the image is shown; bitmap is null if it failed. */
        void onLoaded(String uri, ImageView view, Bitmap bitmap);
    }

    public static synchronized ImageDisplayManager getInstance() {
        if (instance == null) {
            instance = new ImageDisplayManager();
        }
        return instance;
    }

    public void displayImage(String uri, ImageView view) {
        displayImage(uri, view, defaultOptions, null);
    }

    /**
     * Clears the view, then shows uri in it when loaded. An empty URI, or one that is neither
     * http(s) nor file, leaves the view empty. listener may be null.
     */
    public void displayImage(String uri, ImageView view, DisplayOptions options, OnLoadedListener listener) {
        if (options == null) {
            options = defaultOptions;
        }
        String path;
        boolean download = false;
        if (uri != null && uri.startsWith("file://")) {
            path = uri.substring("file://".length());
        } else if (uri != null && (uri.startsWith("http://") || uri.startsWith("https://"))) {
            File dir = new File(view.getContext().getApplicationContext().getCacheDir(), "images");
            path = new File(dir, md5(uri)).getAbsolutePath();
            download = true;
        } else {
            pending.remove(view);
            view.setImageDrawable(null);
            if (listener != null) {
                listener.onLoaded(uri, view, null);
            }
            return;
        }
        LocalImageLoader loader = LocalImageLoader.getInstance();
        Bitmap cached = options.cacheInMemory ? loader.getBitmapFromMemCache(path) : null;
        if (cached != null) {
            pending.put(view, uri);
            show(uri, view, cached, listener);
            return;
        }
        pending.put(view, uri);
        view.setImageDrawable(null);
        ImageRequest request = new ImageRequest(path, targetSize(view));
        ImageShowCallback callback = new ImageShowCallback(this, uri, view, listener);
        if (download) {
            downloadPool.execute(new ImageDownloadRunnable(uri, request, !options.cacheOnDisc, callback));
        } else {
            loader.loadImage(request, callback);
        }
    }

    /**
     * Sets a loaded bitmap, unless the view has been asked for another URI meanwhile; then tells
     * the listener.
     */
    public void show(String uri, ImageView view, Bitmap bitmap, OnLoadedListener listener) {
        String wanted = pending.get(view);
        if (wanted != null && !wanted.equals(uri)) {
            return;
        }
        pending.remove(view);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        if (listener != null) {
            listener.onLoaded(uri, view, bitmap);
        }
    }

    /** The view's size, or its layout size before it is laid out; 0 where neither is known. */
    private static Point targetSize(ImageView view) {
        int width = view.getWidth();
        int height = view.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width <= 0 && params != null && params.width > 0) {
            width = params.width;
        }
        if (height <= 0 && params != null && params.height > 0) {
            height = params.height;
        }
        return new Point(Math.max(width, 0), Math.max(height, 0));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
