package com.renmeza.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.update.UmengUpdateAgent;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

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
}
