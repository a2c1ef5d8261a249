/*
 * Lays its children side by side, each as wide as the layout, and shows one through the horizontal
 * scroll offset. A swipe past the touch slop is taken from the children and scrolls directly; on
 * release a fling or the nearest page picks the target, and snapToScreen animates there through
 * the Scroller that computeScroll advances. Configure.currentPage, shared with the desktop's
 * grids, holds the page shown.
 */
package com.fenberix.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/** Pages side by side, one screen wide each; a swipe moves to the next or the previous page. */
public class ScrollLayout extends ViewGroup {

	/** Told the index of the page shown after each snap. */
	public interface PageListener {
		void page(int pageIndex);
	}

	/**
	 * Pixels per second, since velocity is computed per 1000 ms.
	 */
	private static final int SNAP_VELOCITY = 600;
	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private float downX;
	private float lastX;
	private boolean dragging;
	private PageListener pageListener;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setPageListener(PageListener pageListener) {
		this.pageListener = pageListener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Page i starts at i times the width: with width 480, page 2 spans 960 to 1440.
			child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
		}
		// Left alone during an animation; otherwise the offset is reset so a new width keeps the
		// current page in view.
		if (scroller.isFinished())
			scrollTo(Configure.currentPage * width, 0);
	}

	/** Scrolls to page whichScreen (kept within the pages) and tells the listener. */
	public void snapToScreen(int whichScreen) {
		// Clamped to the pages: with 5 pages, 7 becomes 4 and -1 becomes 0.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		Configure.currentPage = whichScreen;
		int delta = whichScreen * getWidth() - getScrollX();
		// The duration in ms equals the distance in px, e.g. 480 ms for one 480 px page.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
		invalidate();
		if (pageListener != null)
			pageListener.page(whichScreen);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// a dragged desktop item keeps the touch
		if (Configure.isMove)
			return false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = ev.getX();
			// A touch landing while a snap is still moving is taken at once, and onTouchEvent
			// stops the animation.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - downX) > touchSlop)
				dragging = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(ev);
		float x = ev.getX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (!scroller.isFinished())
				scroller.abortAnimation();
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Moving the finger 20 px left scrolls 20 px right, toward the next page.
			scrollBy((int) (lastX - x), 0);
			lastX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			// A positive velocity is a rightward fling, which goes back a page.
			if (velocityX > SNAP_VELOCITY && Configure.currentPage > 0)
				snapToScreen(Configure.currentPage - 1);
			else if (velocityX < -SNAP_VELOCITY && Configure.currentPage < getChildCount() - 1)
				snapToScreen(Configure.currentPage + 1);
			else
				snapToScreen((getScrollX() + getWidth() / 2) / Math.max(1, getWidth()));
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			break;
		}
		return true;
	}
}
