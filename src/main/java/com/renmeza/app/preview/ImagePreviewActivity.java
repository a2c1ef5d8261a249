package com.renmeza.app.preview;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.renmeza.app.BaseActivity;
import com.renmeza.app.R;

import java.util.ArrayList;

import unnamed.PreviewPagerAdapter;

/**
 * 图片放大查看: a full-screen pager of the pictures in "extra_images" (local paths or http URLs);
 * a tap on a picture closes the screen.
 */
public class ImagePreviewActivity extends BaseActivity {

	private ViewPager image_vp;

	/**
	 * A URL (anything with a scheme) is returned as it is; a local path gets "file://" in front.
	 */
	public static String getFormatFilePath(String path) {
		if (path == null || path.contains("://")) {
			return path;
		}
		return "file://" + path;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_preview);
		ArrayList<String> images = getIntent().getStringArrayListExtra("extra_images");
		if (images == null) {
			images = new ArrayList<String>();
		}
		image_vp = (ViewPager) findViewById(R.id.image_vp);
		image_vp.setAdapter(new PreviewPagerAdapter(this, this, images));
	}
}
