/*
 * Robolectric tests that drive MyInsurancePolicyActivity through the test server and check what it
 * shows and what the server stores. Each test first calls logIn, which adds a server user and
 * saves a matching LoginBean. Only then does it call open, so the screen starts as that user.
 * Tests can seed the user's policy records through policies(user) before opening the screen, and
 * read them back after clicks, dialogs and activity results.
 */
package com.renmeza.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.LoginBean;
import com.renmeza.app.MyApplication;
import com.renmeza.app.R;
import com.renmeza.app.ServerTest;
import com.renmeza.app.utils.ImageUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.PolicyInvitationPaths;
import stubserver.User;

public class MyInsurancePolicyActivityTest extends ServerTest {

	/**
	 * Copies the server user's userId and promoCode into the LoginBean store. insertOrReplace
	 * keeps a single stored row if a bean with the same key is already there.
	 */
	private User logIn() {
		User user = server.users().add("13800000000", "123456");
		LoginBean bean = new LoginBean();
		bean.setUserId(user.userId);
		bean.setPromoCode(user.promoCode);
		MyApplication.daoSession.getLoginBeanDao().insertOrReplace(bean);
		return user;
	}

	/**
	 * The server-side jqx and syx records of this user; writing status or details before open()
	 * decides what the screen loads.
	 */
	private PolicyInvitationPaths.Policies policies(User user) {
		return server.area(PolicyInvitationPaths.class).policies(user.userId);
	}

	/** Opens the screen and waits for its first page (交强险). */
	private static MyInsurancePolicyActivity open() {
		MyInsurancePolicyActivity activity = Robolectric.buildActivity(MyInsurancePolicyActivity.class).setup().get();
		// Returns only once the first page's views exist, so callers can read tv_baodan_type and
		// the date fields at once.
		waitUntil(() -> activity.findViewById(R.id.tv_baodan_type) != null);
		return activity;
	}

	/**
	 * month is zero-based as in DatePicker, so (2024, 2, 1) shows as "2024-03-01". The looper idle
	 * runs the date listener before the caller asserts.
	 */
	private static void pickDate(Activity activity, int field, int year, int month, int day) {
		activity.findViewById(field).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void uploadedJqxPhotoGoesUnderReview() throws Exception {
		User user = logIn();
		MyInsurancePolicyActivity activity = open();
		assertEquals("交强险保单", textOf(activity, R.id.tv_baodan_type));

		// a cancelled camera leaves no photo to upload
		activity.findViewById(R.id.btn_photograph).performClick();
		// Item 1 is the camera choice; a cancelled result with null data must leave the screen
		// without a photo.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		activity.findViewById(R.id.btn_upload_baodan).performClick();
		assertEquals("请先选择照片或拍照!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());

		activity.findViewById(R.id.btn_photograph).performClick();
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(choice).clickOnItem(1); // 拍照
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The camera result below carries null data, so the test writes the image beforehand to
		// .Pic.jpg in the temp directory.
		writePhoto(new File(ImageUtils.getTempDirectoryPath(activity), ".Pic.jpg"));
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);

		activity.findViewById(R.id.btn_upload_baodan).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.dialog_button_ok).performClick();
		// Upload success shows a toast and finishes the activity; waiting here keeps the asserts
		// from racing the request.
		waitUntil(activity::isFinishing);
		assertEquals("保单上传成功！", ShadowToast.getTextOfLatestToast());
		// Only the shown policy moves to "1"; the syx record keeps "0".
		assertEquals("1", policies(user).jqx.status);
		assertEquals("0", policies(user).syx.status);

		// A fresh instance reloads status "1" and hides the photograph button.
		MyInsurancePolicyActivity again = open();
		assertEquals("交强险保单正在审核中...", textOf(again, R.id.tv_audit));
		assertEquals(View.GONE, again.findViewById(R.id.btn_photograph).getVisibility());
		ImageView thumbnail = (ImageView) again.findViewById(R.id.imageView_risks);
		waitUntil(() -> thumbnail.getDrawable() != null);
	}

	@Test
	public void rejectedJqxPolicyIsPrefilledFromItsOwnDetails() {
		User user = logIn();
		// Status "2" makes the page prefill from jqx details (950, March dates), not from the syx
		// details seeded below (3200, May).
		policies(user).jqx.status = "2";
		policies(user).jqx.details = JSONObject.parseObject(
				"{\"premium\":\"950\",\"beginDateFormat\":\"2024-03-01\",\"endDateFormat\":\"2025-02-28\"}");
		policies(user).syx.details = JSONObject.parseObject(
				"{\"premium\":\"3200\",\"beginDateFormat\":\"2024-05-01\",\"endDateFormat\":\"2025-04-30\"}");
		MyInsurancePolicyActivity activity = open();
		assertEquals("交强险保单没有通过审核，请重新上传！", textOf(activity, R.id.tv_audit));
		assertEquals("950", textOf(activity, R.id.ed_premium));
		assertEquals("2024-03-01", textOf(activity, R.id.ed_ed_begindate));
		assertEquals("2025-02-28", textOf(activity, R.id.ed_bxzq));
	}

	@Test
	public void endDateMustFollowStartDate() {
		logIn();
		MyInsurancePolicyActivity activity = open();
		// Picking a start of 2024-03-01 fills the end with one year minus a day, 2025-02-28.
		pickDate(activity, R.id.ed_ed_begindate, 2024, 2, 1);
		assertEquals("2024-03-01", textOf(activity, R.id.ed_ed_begindate));
		assertEquals("2025-02-28", textOf(activity, R.id.ed_bxzq));

		// An end equal to the start is refused with a toast, and the end field keeps 2025-02-28.
		pickDate(activity, R.id.ed_bxzq, 2024, 2, 1);
		assertEquals("止期必须大于起期！", ShadowToast.getTextOfLatestToast());
		assertEquals("2025-02-28", textOf(activity, R.id.ed_bxzq));
	}

	@Test
	public void uploadWithoutPhotoAsksForOne() {
		User user = logIn();
		MyInsurancePolicyActivity activity = open();
		// Switches to the 商业险 page, so the upload below targets syx.
		activity.findViewById(R.id.tv_insurance).performClick();
		waitUntil(() -> textOf(activity, R.id.tv_baodan_type).equals("商业险保单"));
		activity.findViewById(R.id.btn_upload_baodan).performClick();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertEquals("请先选择照片或拍照!", ((TextView) notice.findViewById(R.id.tv_message)).getText().toString());
		// The notice stays on screen and nothing reaches the server, so the syx status stays "0".
		assertTrue(notice.isShowing());
		assertEquals("0", policies(user).syx.status);
	}
}
