package com.renmeza.tyq.views.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import unnamed.AutoScrollHandler;
import unnamed.DurationScroller;

/**
 * A ViewPager that moves to the next page every interval ms once startAutoScroll() is called,
 * back to the first after the last. A finger on the pager pauses it until lifted.
 */
public class AutoScrollViewPager extends ViewPager {
	private static final long DEFAULT_INTERVAL = 1500;

	private long interval = DEFAULT_INTERVAL;
	private double autoScrollFactor = 1.0;
	private double swipeScrollFactor = 1.0;
	private boolean isAutoScroll = false;
	private boolean isStopByTouch = false;
	private DurationScroller scroller;
	private final AutoScrollHandler handler;

	public AutoScrollViewPager(Context context) {
		super(context);
		handler = new AutoScrollHandler(this);
		setViewPagerScroller();
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new AutoScrollHandler(this);
		setViewPagerScroller();
	}

	/** Puts a DurationScroller in ViewPager's place, so scrolls can be slowed down. */
	private void setViewPagerScroller() {
		try {
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);
			scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
			scrollerField.set(this, scroller);
		} catch (Exception e) {
			e.printStackTrace();
			scroller = new DurationScroller(getContext());
		}
	}

	public void startAutoScroll() {
		isAutoScroll = true;
		sendScrollMessage(this, interval);
	}

	public void stopAutoScroll() {
		isAutoScroll = false;
		handler.removeMessages(0);
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	/** Moves one page on, or back to the first page from the last. */
	public void scrollOnce() {
		PagerAdapter adapter = getAdapter();
		int count = adapter == null ? 0 : adapter.getCount();
		if (count <= 1) {
			return;
		}
		int next = getCurrentItem() + 1;
		setCurrentItem(next < count ? next : 0, true);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN && isAutoScroll) {
			isStopByTouch = true;
			stopAutoScroll();
		} else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isStopByTouch) {
			isStopByTouch = false;
			startAutoScroll();
		}
		return super.dispatchTouchEvent(ev);
	}

	public static DurationScroller getScroller(AutoScrollViewPager pager) {
		return pager.scroller;
	}

	public static double getAutoScrollFactor(AutoScrollViewPager pager) {
		return pager.autoScrollFactor;
	}

	public static double getSwipeScrollFactor(AutoScrollViewPager pager) {
		return pager.swipeScrollFactor;
	}

	public static long getInterval(AutoScrollViewPager pager) {
		return pager.interval;
	}

	/** Schedules the next scrollOnce after delay ms, replacing one already scheduled. */
	public static void sendScrollMessage(AutoScrollViewPager pager, long delay) {
		pager.handler.removeMessages(0);
		pager.handler.sendEmptyMessageDelayed(0, delay);
	}
}
