package unnamed;

import com.renmeza.app.utils.ImageRequest;
import com.renmeza.app.utils.LocalImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image into its cache file (request's path), unless the file is there and may be
 * reused, then has LocalImageLoader decode that file for the callback. A reply other than 200
 * leaves any earlier file as it was; with none, the callback gets null.
 */
public class ImageDownloadRunnable implements Runnable {
    private final String url;
    private final ImageRequest request;
    private final boolean refresh;
    private final LocalImageLoader.ImageCallback callback;

    public ImageDownloadRunnable(String url, ImageRequest request, boolean refresh,
            LocalImageLoader.ImageCallback callback) {
        this.url = url;
        this.request = request;
        this.refresh = refresh;
        this.callback = callback;
    }

    @Override
    public void run() {
        File file = new File(request.getPath());
        if (refresh || !file.exists()) {
            download(file);
        }
        LocalImageLoader.getInstance().loadImage(request, callback);
    }

    private void download(File file) {
        HttpURLConnection conn = null;
        try {
            file.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
