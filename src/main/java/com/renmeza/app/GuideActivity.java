/*
 * Shows the first-run guide pages. onCreate inflates one page per image in GUIDE_IMAGES, adds a
 * matching dot, and gives the pages to the pager. It then calls onPageSelected(0) itself, so the
 * dots and the button start in the first-page state. onPageSelected marks the current dot and
 * shows the button only on the last page. A click starts MainActivity and finishes this activity.
 */
package com.renmeza.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmeza.app.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuidePagerAdapter;

/**
 * 引导页: the first-launch pages after the splash, with a dot per page; the button on the last
 * page opens MainActivity.
 */
public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
		View.OnClickListener {

	/**
	 * The order of this array sets the page order, and its length sets the page count and which
	 * page is last.
	 */
	private static final int[] GUIDE_IMAGES = { R.drawable.ts_yd, R.drawable.fs_yd,
			R.drawable.ts_gl_yd };

	private ViewPager guide_viewpager;
	private LinearLayout guide_dots;
	private Button guide_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fzbx_guides);
		guide_viewpager = (ViewPager) findViewById(R.id.guide_viewpager);
		guide_dots = (LinearLayout) findViewById(R.id.guide_dots);
		guide_btn = (Button) findViewById(R.id.guide_btn);

		LayoutInflater inflater = LayoutInflater.from(this);
		List<View> pages = new ArrayList<View>();
		for (int image : GUIDE_IMAGES) {
			View page = inflater.inflate(R.layout.item_guide, null);
			((ImageView) page.findViewById(R.id.iguide_img)).setImageResource(image);
			pages.add(page);
			// One dot is added per page, so a dot's child index equals its page's index in
			// onPageSelected.
			guide_dots.addView(new ImageView(this));
		}
		guide_viewpager.setAdapter(new GuidePagerAdapter(pages));
		guide_viewpager.setOnPageChangeListener(this);
		guide_btn.setOnClickListener(this);
		// The pager calls onPageSelected only when the page changes, so without this call no dot
		// would be marked and the button would keep its layout visibility.
		onPageSelected(0);
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < guide_dots.getChildCount(); i++) {
			((ImageView) guide_dots.getChildAt(i)).setImageResource(
					i == position ? R.drawable.guide_dot_white : R.drawable.guide_dot_black);
		}
		// With three images the last index is 2: position 2 gives VISIBLE, while positions 0 and 1
		// give GONE.
		guide_btn.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing removes the guide from the back stack, so Back from MainActivity does not
		// return to it.
		finish();
	}
}
