/*
 * Exercises MainActivity's earnings tab against the stub server. The flows covered are stopping
 * and resuming the car with a photo, abandoning an open stop, the lifecycle of the tab's broadcast
 * receiver and timer, the earnings history, and the stop-record list with its photo preview. Each
 * test first seeds the server's User and EarningsPaths records, then calls openTab, which stores
 * the login and builds MainActivity. Seeding has to come first. takePhotoAndUpload plays
 * StopVehicleActivity from camera to confirmation and forwards its result to main, and that
 * forwarded result is how the tab learns of the upload. Assertions read both the screen and the
 * server-side objects the app changed over HTTP.
 */
package com.renmeza.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;
import com.renmeza.app.preview.ImagePreviewActivity;
import com.renmeza.app.shouyi.ShouyiDetailActivity;
import com.renmeza.app.ui.MainActivity;
import com.renmeza.app.ui.StopRecordActivity;
import com.renmeza.app.ui.StopRecordDetailActivity;
import com.renmeza.app.ui.StopVehicleActivity;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.ImageUtils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.EarningsPaths;
import stubserver.PhotoHost;
import stubserver.User;

/** The earnings tab: stop and resume with a photo, the earnings detail, the stop records. */
public class EarningsTabTest extends ServerTest {

	/**
	 * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	/**
	 * Each test assigns user before calling openTab, which reads it.
	 */
	private User user;
	/**
	 * The controller is kept so a test can drive the screen through pause, stop and destroy.
	 */
	private ActivityController<MainActivity> screen;
	private MainActivity main;

	/** Logs the user in (the server's LoginBean stored) and opens the main screen on the earnings tab. */
	private void openTab() {
		// The login must be stored before MainActivity is built, so that the tab starts with this
		// user.
		storeLogin(user);
		// The same firstLogin flag the launch test sets for a stored user; commit writes it before
		// the activity is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("share2", Context.MODE_PRIVATE).edit()
				.putBoolean("firstLogin", true).commit();
		// setup runs create, start and resume, so the tab's views and its initial load exist after
		// this call.
		screen = Robolectric.buildActivity(MainActivity.class).setup();
		main = screen.get();
	}

	/**
	 * The stub server's earnings area, which holds the stop records and cash history per user id.
	 */
	private EarningsPaths earnings() {
		return server.area(EarningsPaths.class);
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the message of the most recent dialog; it fails if no dialog has been shown.
	 */
	private static String dialogMessage() {
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
	}

	/** Runs StopVehicleActivity as the tab started it: photo, upload, confirm; hands its result back. */
	private StopVehicleActivity takePhotoAndUpload(Intent started) throws Exception {
		// The intent comes from the tab and carries the type extra, stop or resume, which the
		// activity acts on.
		StopVehicleActivity stop = Robolectric.buildActivity(StopVehicleActivity.class, started).setup().get();
		stop.findViewById(R.id.btn_photograph).performClick();
		// The camera is started for a result; that intent is kept so the result can be answered
		// against it.
		Intent camera = shadowOf(stop).getNextStartedActivityForResult().intent;
		// The photo file is written where the activity looks for it before RESULT_OK is delivered,
		// because the result carries no data and the file is what gets uploaded.
		writePhoto(new File(ImageUtils.getTempDirectoryPath(stop), "stop_vehicle.jpg"));
		shadowOf(stop).receiveResult(camera, Activity.RESULT_OK, null);
		stop.findViewById(R.id.btn_upload).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
		// The upload is asynchronous, so the test waits until the activity has finished itself.
		waitUntil(stop::isFinishing);
		// Activities built separately by Robolectric do not pass results to each other, so the
		// result is forwarded to main by hand against the original intent.
		shadowOf(main).receiveResult(started, shadowOf(stop).getResultCode(), shadowOf(stop).getResultIntent());
		return stop;
	}

	@Test
	public void stopUploadsPhotoAndStartsTheStopClock() throws Exception {
		user = server.users().add("13800000000", "123456");
		openTab();
		main.findViewById(R.id.btn_stop_vehicle).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals("stop", started.getStringExtra("type"));

		takePhotoAndUpload(started);
		assertEquals("上传成功!", ShadowToast.getTextOfLatestToast());
		// The server switched the user to carStatus 1, the stopped state, and the local LoginBean
		// is checked for the same value below.
		assertEquals("1", user.carStatus);
		// The stop photo was uploaded to the local photo host and recorded on the newest record.
		assertTrue(earnings().records(user.userId).get(0).stopImageUrl.startsWith("http://127.0.0.1:"));
		assertEquals("1", DaoUtils.getLoginBean().getCarStatus());
		// The button becomes a clock counting up from the stop; reaching 00:00:02 shows that it
		// ticks.
		waitUntil(() -> text(R.id.btn_stop_vehicle).equals("00:00:02"));

		// a push that the car drives again stops the clock
		main.sendBroadcast(new Intent("com.renmeza.app.earningsFragment").putExtra("stopTime", "stopTime"));
		// The broadcast with a stopTime extra makes the tab drop its clock and restore the button
		// label.
		waitUntil(() -> text(R.id.btn_stop_vehicle).equals("停止驾驶"));
	}

	@Test
	public void resumeShowsTheDaysAndGainsTheServerCounted() throws Exception {
		user = server.users().add("13800000000", "123456");
		EarningsPaths.StopRecord record = new EarningsPaths.StopRecord();
		// Stopped 3 days and 1 hour ago: 3 × 86,400,000 + 3,600,000 = 262,800,000 ms earlier,
		// which matches the stopTime string below.
		record.stopDate = System.currentTimeMillis() - 3 * DAY - 3600 * 1000;
		earnings().records(user.userId).add(record);
		user.carStatus = "1";
		user.stopTime = "03天01:00:00";
		openTab();
		main.findViewById(R.id.btn_fushi).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals("resume", started.getStringExtra("type"));

		StopVehicleActivity resume = takePhotoAndUpload(started);
		// Only the prefix is checked, because the seconds keep running.
		assertTrue(resume.tv_stoptime.getText().toString().startsWith("已经停驶03天01:00:"));
		// The days and the gain are the server's figures: 73 hours count as 3 days, with the extra
		// hour dropped.
		assertEquals("停驶时间：3 天\n预计收益：10.50 元", dialogMessage());
		assertEquals("10.50", text(R.id.tv_uncheckStopEarning));
		assertEquals("停止驾驶", text(R.id.btn_stop_vehicle));
		// Resuming puts the user back to carStatus 0, and the server fills stopDays and the resume
		// photo into the open record.
		assertEquals("0", user.carStatus);
		assertEquals(3, record.stopDays);
		assertTrue(record.resumeImageUrl.startsWith("http://127.0.0.1:"));
	}

	@Test
	public void resumeWhileDrivingAsksToStopFirst() {
		user = server.users().add("13800000000", "123456");
		openTab();
		main.findViewById(R.id.btn_fushi).performClick();
		// A user who is not stopped gets this dialog, and no activity is started.
		assertEquals("请先停止驾驶!", dialogMessage());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void stopWhileStoppedAbandonsTheOpenStop() throws Exception {
		user = server.users().add("13800000000", "123456");
		// A record with no resume date yet stands for the stop the user is currently in.
		EarningsPaths.StopRecord open = new EarningsPaths.StopRecord();
		earnings().records(user.userId).add(open);
		user.carStatus = "1";
		user.stopTime = "00天00:10:00";
		openTab();
		main.findViewById(R.id.btn_stop_vehicle).performClick();
		// Confirming the dialog leads to the same StopVehicleActivity flow as a normal stop.
		assertEquals("您已经停驶，是否放弃上次停驶，重新计算收益？", dialogMessage());
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();

		takePhotoAndUpload(shadowOf(main).getNextStartedActivity());
		// The old record is marked abandoned and a second, new record is added next to it.
		assertEquals("0", open.abandonResume);
		assertEquals(2, earnings().records(user.userId).size());
		// stops the tab's clock, which runs on a thread of its own
		main.sendBroadcast(new Intent("com.renmeza.app.earningsFragment").putExtra("stopTime", "stopTime"));
	}

	@Test
	public void theTabsReceiverAndClockEndWithTheScreen() {
		user = server.users().add("13800000000", "123456");
		user.carStatus = "1";
		user.stopTime = "00天00:10:00";
		openTab();
		// The same fragment instance is kept through detach and attach, so its timer field stays
		// the one captured here.
		EarningsFragment tab = (EarningsFragment) main.earningsFragment;
		// The timer is captured now, so that after destroy the test can prove it was cancelled.
		Timer clock = tab.timer;
		Intent update = new Intent("com.renmeza.app.earningsFragment");
		// the tab's view made again, as a pager does
		main.getSupportFragmentManager().beginTransaction().detach(tab).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		main.getSupportFragmentManager().beginTransaction().attach(tab).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		// Exactly one receiver after the view was recreated, so recreating the view does not
		// register a second receiver.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(update).size());

		screen.pause().stop().destroy();
		// Destroying the screen unregisters the receiver as well.
		assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(update).size());
		// java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled,
		// so this proves the clock was cancelled with the screen.
		assertThrows(IllegalStateException.class, () -> clock.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void earningsDetailListsTheCashHistory() {
		user = server.users().add("13800000000", "123456");
		// One cash-history entry for the user, in the JSON shape the detail list renders.
		earnings().history(user.userId).add(JSONObject.parseObject(
				"{\"type\":\"stop\",\"cashDate\":\"2024-05-02 09:00:00\",\"remark\":\"停驶收益\",\"stopDays\":\"2\",\"cash\":\"7.00\"}"));
		openTab();
		main.findViewById(R.id.tv_detail).performClick();
		ShouyiDetailActivity detail = Robolectric.buildActivity(ShouyiDetailActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		// The list loads asynchronously, so the test waits for the adapter to hold the single
		// entry.
		waitUntil(() -> detail.adapter.getCount() == 1);
		// A null convertView makes the adapter inflate and bind a fresh row.
		View row = detail.adapter.getView(0, null, (ListView) detail.findViewById(R.id.lv_sd));
		assertEquals("停驶收益", ((TextView) row.findViewById(R.id.tv_remark)).getText().toString());
		assertEquals("7.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
	}

	@Test
	public void stopRecordOpensItsPhotos() throws Exception {
		user = server.users().add("13800000000", "123456");
		EarningsPaths.StopRecord record = new EarningsPaths.StopRecord();
		// A completed 2-day stop, with photo URLs served by the local PhotoHost.
		record.stopDate = System.currentTimeMillis() - 2 * DAY;
		record.resumeDate = System.currentTimeMillis();
		record.stopDays = 2;
		record.stopImageUrl = PhotoHost.store("stop.jpg", jpeg());
		record.resumeImageUrl = PhotoHost.store("resume.jpg", jpeg());
		earnings().records(user.userId).add(record);
		openTab();
		main.findViewById(R.id.tv_me).performClick();
		// The stop-record row exists only once the me tab's view has been inflated, so the test
		// waits for it.
		waitUntil(() -> main.findViewById(R.id.rl_stoprecord) != null);
		main.findViewById(R.id.rl_stoprecord).performClick();
		StopRecordActivity list = Robolectric.buildActivity(StopRecordActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		waitUntil(() -> list.records.size() == 1);
		ListView lv = (ListView) list.findViewById(R.id.lv_record);
		View row = lv.getAdapter().getView(0, null, lv);
		// The row text is built from stopDays = 2.
		assertEquals("停车2天,", ((TextView) row.findViewById(R.id.tv_stopDays)).getText().toString());
		lv.performItemClick(row, 0, 0);

		StopRecordDetailActivity detail = Robolectric.buildActivity(StopRecordDetailActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		ImageView resumePhoto = (ImageView) detail.findViewById(R.id.iv_fphoto);
		// The photo loads asynchronously; the test waits until a drawable is set before tapping
		// it.
		waitUntil(() -> resumePhoto.getDrawable() != null);
		resumePhoto.performClick();
		Intent preview = shadowOf(detail).getNextStartedActivity();
		assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
		// The preview receives the image URLs as a list, and the first entry is the resume photo.
		assertEquals(record.resumeImageUrl, preview.getStringArrayListExtra("extra_images").get(0));
	}
}
