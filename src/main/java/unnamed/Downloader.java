package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a URL into a file on its own thread; the progress is asked for through the listener. */
public class Downloader extends Thread {
    private final String url;
    private final File file;
    private volatile int completeSize = 0;
    /** 0 while not known, -1 after a failure */
    private volatile int totalSize = 0;

    public Downloader(String url, File file) {
        this.url = url;
        this.file = file;
    }

    /**
     * Tells the listener how far the download is now.
     */
    public void setOnDownloadListener(DownloadProgressListener listener) {
        listener.updateNotification(completeSize, totalSize, file);
    }

    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new IOException("HTTP " + connection.getResponseCode());
            int length = connection.getContentLength();
            if (length > 0)
                totalSize = length;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                completeSize += n;
            }
            out.close();
            in.close();
            // without a length the end tells the total; an empty answer counts as a failure
            totalSize = completeSize > 0 ? completeSize : -1;
        } catch (IOException e) {
            totalSize = -1;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
