/*
 * Runs on the thread whose Looper it was created with and passes each download message, with its
 * DownloadInfo in obj, to the matching DownloadServices method by its what code.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.fenberix.utils.download.DownloadServices;

/** Shows what DownloadProgressListenerImpl reports: 0 progress, 1 complete, 2 failed. */
public class DownloadNotifyHandler extends Handler {
    final DownloadServices services;

    public DownloadNotifyHandler(DownloadServices services) {
        this.services = services;
    }

    public void handleMessage(Message msg) {
        DownloadInfo info = (DownloadInfo) msg.obj;
        switch (msg.what) {
            case 0:
                // arg1 carries the progress value; it is read only for code 0.
                services.showProgress(info, msg.arg1);
                break;
            case 1:
                services.showComplete(info);
                break;
            // Any what code other than 0, 1 or 2 is ignored.
            case 2:
                services.showFailure(info);
                break;
        }
    }
}
