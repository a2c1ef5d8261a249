/*
 * Callback through which a downloader reports the completed size, the total size and the target
 * file.
 */
package unnamed;

import java.io.File;

public interface DownloadProgressListener {
    void updateNotification(int completeSize,int totalSize,File downloadFile);
}
