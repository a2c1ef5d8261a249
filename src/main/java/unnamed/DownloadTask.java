/*
 * TimerTask that, when run, attaches its progress listener to the downloader. That listener reads
 * the handler, info and services fields back through this task to post messages and to remove the
 * finished task.
 */
package unnamed;

import android.os.Handler;

import com.fenberix.utils.download.DownloadServices;

import java.util.TimerTask;

public class DownloadTask extends TimerTask {
    final DownloadServices services;
    private Downloader downloader;
    private DownloadProgressListener listener;
    DownloadInfo info;
    Handler handler;

    public DownloadTask(DownloadServices services, Downloader downloader, Handler handler,DownloadInfo info) {
        this.services=services;
        this.handler = handler;
        this.downloader = downloader;
        this.info=info;
        this.listener = new DownloadProgressListenerImpl(this);
    }
    
    public void run() {
        this.downloader.setOnDownloadListener(this.listener);
    }
}
