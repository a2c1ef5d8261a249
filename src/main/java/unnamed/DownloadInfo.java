/*
 * Mutable holder for one download's state: the source URL, the notification and image ids, the
 * name for the completed state, the downloaded file, and the in-progress and completed
 * notifications. DownloadProgressListenerImpl sends it as the object of each handler message and
 * sets its file on completion. The service's task map is keyed by its URL.
 */
package unnamed;

import android.app.Notification;

import java.io.File;

public class DownloadInfo {
    private int imageId;
    private String url;
    /**
     * Sent as arg2 of progress and completion messages so the handler can address the matching
     * notification.
     */
    private int notifyId;
    private String completeName;
    private File downloadFile;
	private Notification downloadNotification;
	private Notification completeNotification;
    
	public String getCompleteName() {
		return completeName;
	}
	public Notification getCompleteNotification() {
		return completeNotification;
	}
	public File getDownloadFile() {
		return downloadFile;
	}
	public Notification getDownloadNotification() {
		return downloadNotification;
	}
	public int getImageID() {
		return imageId;
	}
	public int getNotifyID() {
		return notifyId;
	}
	public String getUrl() {
		return url;
	}
	public void setCompleteName(String completeName) {
		this.completeName = completeName;
	}
	public void setCompleteNotification(Notification completeNotification) {
		this.completeNotification = completeNotification;
	}
	public void setDownloadFile(File downloadFile) {
		this.downloadFile = downloadFile;
	}
	public void setDownloadNotification(Notification downloadNotification) {
		this.downloadNotification = downloadNotification;
	}
	public void setImageID(int imageId) {
		this.imageId = imageId;
	}
	public void setNotifyID(int notifyId) {
		this.notifyId = notifyId;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
