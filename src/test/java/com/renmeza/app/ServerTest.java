package com.renmeza.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.renmeza.app.utils.AppManager;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.update.UmengUpdateAgent;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;
import stubserver.User;

/**
 * Base of the tests that talk to the stand-in server: each test gets a fresh server on a free port,
 * with the app pointed at it through the system property renmeza.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

	private static final long STEP_MS = 10;
	private static final long TIMEOUT_MS = 10_000;

	protected StandInServer server;

	@Before
	public void startServer() throws Exception {
		Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
		server = StandInServer.start(0);
		System.setProperty("renmeza.server", server.baseUrl());
	}

	@After
	public void stopServer() {
		System.clearProperty("renmeza.server");
		server.stop();
		PayTask.answerPaidForTest(false);
		WXAPIFactory.answerPaidForTest(false);
		// static, as in the SDK: a later test's update check must not reach this test's screen
		UmengUpdateAgent.setUpdateListener(null);
		// static too: a later test's expired session must not find this test's screens open
		AppManager.getAppManager().AppExit(RuntimeEnvironment.getApplication());
	}

	/**
	 * Runs the main looper until the condition holds; fails after about 10 s. The app's requests run
	 * on background threads and answer through the main looper, so each step runs what is due on
	 * it, sleeps a little and moves Robolectric's clock on by the time slept, so that delays posted
	 * to the looper and the app's own clock reads advance as in a real run.
	 */
	protected static void waitUntil(BooleanSupplier condition) {
		for (long waited = 0; waited < TIMEOUT_MS; waited += STEP_MS) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(STEP_MS);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
		}
		throw new AssertionError("condition not met within " + TIMEOUT_MS / 1000 + " s");
	}

	/** Stores the user's LoginBean, as the server answers it, as the one logged in. */
	protected static void storeLogin(User user) {
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(user.loginBean().toJavaObject(LoginBean.class));
	}

	protected static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The next intent started (for a result or not) for an activity of that type, once there is one. */
	protected static Intent startOf(Activity activity, Class<?> type) {
		Intent[] found = new Intent[1];
		waitUntil(() -> {
			for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
				if (type.getName().equals(intent.getComponent().getClassName())) {
					found[0] = intent;
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	protected static String textOf(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static View row(ListView list, int position) {
		shadowOf(list).populateItems();
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** A small photo, as JPEG bytes. */
	protected static byte[] jpeg() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", out);
		return out.toByteArray();
	}

	/** Writes a small photo where the camera would have put it. */
	protected static void writePhoto(File file) throws IOException {
		Files.write(file.toPath(), jpeg());
	}

	/**
	 * The device's media store, as far as a camera intent needs it: an app that targets an SDK below
	 * 30 has the file address of its photo turned into a media content address when it starts the
	 * camera, and Robolectric has no media store to do that scan.
	 */
	public static class MediaScanner extends ContentProvider {
		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
