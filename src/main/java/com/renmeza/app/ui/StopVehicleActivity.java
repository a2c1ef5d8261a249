package com.renmeza.app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.dialog.CustomDialog;
import com.renmeza.app.utils.DaoUtils;
import com.renmeza.app.utils.HttpRequestUrl;
import com.renmeza.app.utils.HttpURLConnectionUtils;
import com.renmeza.app.utils.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.ImageDisplayManager;
import unnamed.PicPreviewListener;
import unnamed.RequestParams;
import unnamed.ResumeStatusHandler;
import unnamed.StopConfirmCancelListener;
import unnamed.ResumeConfirmCancelListener;
import unnamed.NoPhotoOkListener;
import unnamed.NoCameraOkListener;
import unnamed.PhotoFailedOkListener;
import unnamed.StopVehicleResponseHandler;
import unnamed.StopUploadConfirmListener;
import unnamed.ResumeUploadConfirmListener;

/**
 * 车辆停驶 / 车辆复驶 (extra "type" "stop" or "resume", title in extra "intent"): the user takes a
 * photo of the car and uploads it; StopVehicleResponseHandler stores the reply and returns the
 * result (100 for stop, 1 for resume). For resume the header shows how long the car has stood.
 */
public class StopVehicleActivity extends BaseActivity implements View.OnClickListener {

	/** requestCode of the camera. */
	private static final int CAMERA_REQUEST_CODE = 1;

	/** "stop" or "resume". */
	public String type;
	/** Editor on "share2", where a resume reply leaves expectGains and timeIinterval. */
	public SharedPreferences.Editor editor;
	/** The photo taken, or null before one is taken. */
	public String picPath;
	public LinearLayout ll_title;
	public TextView tv_stoptime;
	/** The stop duration the server reported for resume, "" when just stopped. */
	public String stopTime;

	private ImageView iv_photo;
	private Button btn_photograph;
	private Button btn_upload;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_stopvehicle);
		type = getIntent().getStringExtra("type");
		editor = getSharedPreferences("share2", MODE_PRIVATE).edit();
		AppUtils.initHead(this, getIntent().getStringExtra("intent"), true);

		ll_title = (LinearLayout) findViewById(R.id.ll_title);
		tv_stoptime = (TextView) findViewById(R.id.tv_stoptime);
		iv_photo = (ImageView) findViewById(R.id.iv_photo);
		btn_photograph = (Button) findViewById(R.id.btn_photograph);
		btn_upload = (Button) findViewById(R.id.btn_upload);
		iv_photo.setOnClickListener(new PicPreviewListener(this));
		btn_photograph.setOnClickListener(this);
		btn_upload.setOnClickListener(this);

		// The header stays hidden until the resume status reply fills it.
		ll_title.setVisibility(View.GONE);
		if (TextUtils.equals(type, "resume")) {
			getStopTime();
		}
	}

	/**
	 * 获取已停驶时长
	 */
	private void getStopTime() {
		RequestParams params = new RequestParams();
		JSONObject json = new JSONObject();
		json.put("userId", DaoUtils.getUserId());
		params.put("jsonData", json.toJSONString());
		HttpRequestUrl.post(this, null, null, "/getStopTime.do", params,
				new ResumeStatusHandler(this));
	}

	private File getPhotoFile() {
		return new File(ImageUtils.getTempDirectoryPath(this), "stop_vehicle.jpg");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photograph:
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getPhotoFile()));
			try {
				startActivityForResult(intent, CAMERA_REQUEST_CODE);
			} catch (ActivityNotFoundException e) {
				dialog("没有可用的相机!", new NoCameraOkListener(this));
			}
			break;
		case R.id.btn_upload:
			if (TextUtils.isEmpty(picPath)) {
				dialog("请先拍照!", new NoPhotoOkListener(this));
			} else if (TextUtils.equals(type, "resume")) {
				new CustomDialog.Builder(this).setTitle("提示")
						.setMessage("确认车辆复驶并上传照片吗？")
						.setNegativeButton("取消", new ResumeConfirmCancelListener(this))
						.setPositiveButton("确定", new ResumeUploadConfirmListener(this))
						.create().show();
			} else {
				new CustomDialog.Builder(this).setTitle("提示")
						.setMessage("确认车辆停驶并上传照片吗？")
						.setNegativeButton("取消", new StopConfirmCancelListener(this))
						.setPositiveButton("确定", new StopUploadConfirmListener(this))
						.create().show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != CAMERA_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
			return;
		}
		File photo = getPhotoFile();
		if (!photo.exists() || photo.length() == 0) {
			dialog("拍照失败，请重新拍照!", new PhotoFailedOkListener(this));
			return;
		}
		picPath = photo.getAbsolutePath();
		ImageDisplayManager.getInstance().displayImage("file://" + picPath, iv_photo);
	}

	private void dialog(String message, DialogInterface.OnClickListener ok) {
		new CustomDialog.Builder(this).setTitle("提示").setMessage(message)
				.setPositiveButton("确定", ok).create().show();
	}

	/**
	 * 上传照片: userId and the photo go to the stop or the resume path; the reply goes to
	 * StopVehicleResponseHandler.
	 */
	public void toUploadFile() {
		String fileName = new File(picPath).getName();
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", DaoUtils.getUserId());
		params.put("photo", fileName);
		Map<String, File> file = new HashMap<String, File>();
		file.put(fileName, new File(picPath));
		String path = TextUtils.equals(type, "resume") ? "/resumeVehicle.do" : "/stopVehicle.do";
		HttpRequestUrl.post(this, null, "上传照片中...", path, params,
				HttpURLConnectionUtils.getByteFromFile(file), new StopVehicleResponseHandler(this));
	}
}
