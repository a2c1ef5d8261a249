/*
 * Runs downloads as a started service. Each start with a new URL posts a progress notification,
 * starts a Downloader on a file named after the URL's last path segment and schedules its
 * DownloadTask on the shared Timer every 500 ms. showProgress, showComplete and showFailure update
 * that download's notification by its id, and the last two stop the service if downloadTasks is
 * empty. onDestroy cancels the timer.
 */
package com.fenberix.utils.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.DownloadInfo;
import unnamed.DownloadNotifyHandler;
import unnamed.DownloadTask;
import unnamed.Downloader;
import unnamed.LayoutRes;
import unnamed.ResourceIds;

/**
 * Downloads the String extra "url" into the app's download folder, showing its progress in a
 * notification (layout remote_view) that turns into "下载完成" or "下载失败" at the end.
 */
public class DownloadServices extends Service {
	/**
	 * Notification channel id used on Android 8.0 and later; onCreate registers it before
	 * onStartCommand posts anything.
	 */
	private static final String CHANNEL = "download";

	/** the downloads running, by URL */
	public Map<String, DownloadTask> downloadTasks = new ConcurrentHashMap<String, DownloadTask>();
	/**
	 * One Timer thread runs every download's scheduled task in turn.
	 */
	private Timer timer = new Timer();
	private Handler handler = new DownloadNotifyHandler(this);
	private NotificationManager notificationManager;
	/**
	 * Grows by one per download, from 1, so downloads running together keep separate
	 * notifications.
	 */
	private int nextNotifyId = 1;

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound, so binding returns null.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Channels exist only from API 26, hence the version check here and in builder().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			notificationManager.createNotificationChannel(
					new NotificationChannel(CHANNEL, "下载", NotificationManager.IMPORTANCE_LOW));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		String url = intent == null ? null : intent.getStringExtra("url");
		// A null intent or a missing url is ignored, and so is a URL already in downloadTasks, so
		// a second start for the same URL doesn't begin a second download.
		if (url != null && !downloadTasks.containsKey(url)) {
			// The name is the text after the last slash: for .../files/app.apk it is app.apk; with
			// no slash, lastIndexOf gives -1 and the whole URL is used.
			String name = url.substring(url.lastIndexOf('/') + 1);
			// getExternalFilesDir returns null when external storage isn't available; the internal
			// files folder is the fallback.
			File folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			File file = new File(folder != null ? folder : getFilesDir(), name);

			DownloadInfo info = new DownloadInfo();
			info.setUrl(url);
			info.setNotifyID(nextNotifyId++);
			info.setImageID(android.R.drawable.stat_sys_download);
			info.setCompleteName(name);
			RemoteViews views = new RemoteViews(getPackageName(), LayoutRes.remote_view);
			views.setImageViewResource(ResourceIds.image, info.getImageID());
			views.setTextViewText(ResourceIds.tv, name + " 0%");
			// The bar starts at 0 of a maximum of 100, the scale showProgress uses.
			views.setProgressBar(ResourceIds.pb, 100, 0, false);
			info.setDownloadNotification(builder().setSmallIcon(android.R.drawable.stat_sys_download)
					.setTicker("开始下载 " + name).setContent(views).setOngoing(true).build());
			notificationManager.notify(info.getNotifyID(), info.getDownloadNotification());

			Downloader downloader = new Downloader(url, file);
			DownloadTask task = new DownloadTask(this, downloader, handler, info);
			downloadTasks.put(url, task);
			downloader.start();
			// The task first runs at once (delay 0) and then every 500 ms, on the timer's thread.
			timer.schedule(task, 0, 500);
		}
		// Not sticky: if the system kills the service it doesn't recreate it.
		return START_NOT_STICKY;
	}

	public void showProgress(DownloadInfo info, int percent) {
		// Edits the RemoteViews held by the stored notification and posts it again under the same
		// id, replacing the previous progress.
		RemoteViews views = info.getDownloadNotification().contentView;
		views.setTextViewText(ResourceIds.tv, info.getCompleteName() + " " + percent + "%");
		views.setProgressBar(ResourceIds.pb, 100, percent, false);
		notificationManager.notify(info.getNotifyID(), info.getDownloadNotification());
	}

	public void showComplete(DownloadInfo info) {
		// The finished notification reuses the download's id, so it replaces the ongoing one;
		// auto-cancel removes it when tapped.
		info.setCompleteNotification(builder().setSmallIcon(android.R.drawable.stat_sys_download_done)
				.setContentTitle(info.getCompleteName()).setContentText("下载完成").setAutoCancel(true).build());
		notificationManager.notify(info.getNotifyID(), info.getCompleteNotification());
		stopIfIdle();
	}

	public void showFailure(DownloadInfo info) {
		// Removed first so that stopIfIdle sees it gone and a later start with the same URL is
		// accepted.
		downloadTasks.remove(info.getUrl());
		notificationManager.notify(info.getNotifyID(), builder().setSmallIcon(android.R.drawable.stat_notify_error)
				.setContentTitle(info.getCompleteName()).setContentText("下载失败").setAutoCancel(true).build());
		stopIfIdle();
	}

	private void stopIfIdle() {
		if (downloadTasks.isEmpty())
			stopSelf();
	}

	private Notification.Builder builder() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			return new Notification.Builder(this, CHANNEL);
		return new Notification.Builder(this);
	}

	@Override
	public void onDestroy() {
		// Cancelling discards all scheduled tasks and ends the timer thread.
		timer.cancel();
		super.onDestroy();
	}
}
