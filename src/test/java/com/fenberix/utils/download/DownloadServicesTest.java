/*
 * Starts DownloadServices with a "url" extra pointing at the test server. It then polls
 * notification 1 until its text reports done or failed. The successful run also checks the
 * progress view at 100%, the saved file in the app's external Downloads folder, an empty
 * downloadTasks, and that the service stopped itself. The failing run asks for a path the server
 * has no file for.
 */
package com.fenberix.utils.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.ServerTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class DownloadServicesTest extends ServerTest {

	private DownloadServices start(String path) {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(context, DownloadServices.class).putExtra("url", server.baseUrl() + path);
		// Runs onCreate, then onStartCommand with flags 0 and start id 1.
		return Robolectric.buildService(DownloadServices.class, intent).create().startCommand(0, 1).get();
	}

	private static String text(Notification notification) {
		// The text the notification shows, taken from EXTRA_TEXT.
		return notification.extras.getString(Notification.EXTRA_TEXT);
	}

	@Test
	public void aDownloadReachesFullAndEndsDone() throws Exception {
		DownloadServices service = start("/download/manual.txt");
		ShadowNotificationManager notifications = shadowOf(
				(NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
		// Read before the wait and checked after it, so the test expects the service to update
		// this same notification's content view.
		Notification progress = notifications.getNotification(1);

		waitUntil(() -> "下载完成".equals(text(notifications.getNotification(1))));

		// apply inflates the RemoteViews into real views, so the text and progress can be read.
		View shown = progress.contentView.apply(service, null);
		assertEquals("manual.txt 100%", ((TextView) shown.findViewById(R.id.tv)).getText().toString());
		assertEquals(100, ((ProgressBar) shown.findViewById(R.id.pb)).getProgress());
		File file = new File(service.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "manual.txt");
		// The file takes the last segment of the URL as its name, and its first line must decode
		// as UTF-8.
		assertEquals("第1行 使用说明", Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).get(0));
		assertTrue(service.downloadTasks.isEmpty());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void aMissingFileEndsFailed() {
		DownloadServices service = start("/download/none.txt");
		ShadowNotificationManager notifications = shadowOf(
				(NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));

		waitUntil(() -> "下载失败".equals(text(notifications.getNotification(1))));
		// A failed download still removes its task and stops the service.
		assertTrue(service.downloadTasks.isEmpty());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}
}
