/*
 * Shows the stop and resume photos of the StopRecord passed in the "stopRecord" extra. onCreate
 * reads the record and keeps both URLs in public fields, where the two preview listeners can read
 * them. It then wires the taps and calls showPhoto once per block. showPhoto hides a block whose
 * URL is empty and otherwise loads the image into that block's view.
 */
package com.renmeza.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;
import com.renmeza.app.bean.StopRecord;

import unnamed.ImageDisplayManager;
import unnamed.ResumeImagePreviewListener;
import unnamed.StopImagePreviewListener;
import unnamed.StopRecordDetailCloseListener;

/**
 * 停驶详情: the stop and resume photos of the StopRecord in extra "stopRecord"; a photo opens its
 * preview, and a record without a resume photo hides that block.
 */
public class StopRecordDetailActivity extends BaseActivity {

	public String stopImageUrl;
	public String resumeImageUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_stoprecorddetail);
		((TextView) findViewById(R.id.tv_title)).setText("停驶详情");
		findViewById(R.id.tv_back).setOnClickListener(new StopRecordDetailCloseListener(this));

		// The extra is required: without it record is null and the next line throws.
		StopRecord record = (StopRecord) getIntent().getSerializableExtra("stopRecord");
		stopImageUrl = record.getStopImageUrl();
		resumeImageUrl = record.getResumeImageUrl();

		ImageView iv_stop_photo = (ImageView) findViewById(R.id.iv_stop_photo);
		ImageView iv_fphoto = (ImageView) findViewById(R.id.iv_fphoto);
		iv_stop_photo.setOnClickListener(new StopImagePreviewListener(this));
		iv_fphoto.setOnClickListener(new ResumeImagePreviewListener(this));
		showPhoto((LinearLayout) findViewById(R.id.ll_stopImageUrl), iv_stop_photo, stopImageUrl);
		showPhoto((LinearLayout) findViewById(R.id.ll_resumeImageUrl), iv_fphoto, resumeImageUrl);
	}

	private void showPhoto(LinearLayout block, ImageView photo, String url) {
		// TextUtils.isEmpty treats null and "" alike, so either one hides the whole block rather
		// than leaving an empty image.
		if (TextUtils.isEmpty(url)) {
			block.setVisibility(View.GONE);
		} else {
			ImageDisplayManager.getInstance().displayImage(url, photo);
		}
	}
}
