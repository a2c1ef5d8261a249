/*
 * A vertical LinearLayout holding a header and the view from createRefreshableView, the header
 * kept above the top edge by negative padding. onInterceptTouchEvent claims a downward move once
 * isReadyForPull holds, onTouchEvent turns the pull into a negative scroll through pullEvent, and
 * letting go past the header's height calls setRefreshing; otherwise the layout scrolls back. The
 * state runs PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, and only onRefreshComplete leaves
 * REFRESHING, while both touch handlers ignore touches during it.
 */
package com.fenberix.view.lib;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmeza.app.R;

import unnamed.AsyncExecutor;
import unnamed.HeaderScroller;
import unnamed.NotifierFactory;
import unnamed.RefreshCallable;
import unnamed.RefreshTask;

/**
 * A view with a header above it: pulled down from its top, past the header's height and let go,
 * it refreshes: onRefresh in the background (RefreshCallable), then afterRefresh on this thread
 * (RefreshTask); onRefreshComplete hides the header again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener {
		/** runs in the background */
		void onRefresh();

		/** runs on the UI thread after onRefresh */
		void afterRefresh();
	}

	/**
	 * Finger travel is divided by this, so the header moves half as far as the finger.
	 */
	private static final float FRICTION = 2.0f;
	private static final int PULL_TO_REFRESH = 0;
	private static final int RELEASE_TO_REFRESH = 1;
	private static final int REFRESHING = 2;

	public Context context;
	public T refreshableView;
	public OnRefreshListener onRefreshListener;
	protected LinearLayout headerLayout;
	private TextView headerText;
	private ProgressBar headerProgress;
	private int headerHeight;
	private int state = PULL_TO_REFRESH;
	private int touchSlop;
	private float initialY;
	private float lastY;
	private float lastX;
	private boolean isBeingDragged = false;
	/**
	 * Created on the constructing thread; the header animations and the refresh notifier both post
	 * to it.
	 */
	private final Handler handler = new Handler();
	private HeaderScroller currentScroller;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// 60 dp in pixels, e.g. 120 px at density 2; also the pull distance needed to refresh.
		headerHeight = (int) (60 * getResources().getDisplayMetrics().density);

		headerLayout = new LinearLayout(context);
		headerLayout.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		headerLayout.addView(headerProgress);
		headerText = new TextView(context);
		headerText.setText(R.string.pull_to_refresh_pull_label);
		headerText.setPadding(10, 0, 0, 0);
		headerLayout.addView(headerText);
		addView(headerLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));

		// Called from this constructor, so a subclass's version runs before that subclass's own
		// fields are initialised and before its constructor body.
		refreshableView = createRefreshableView(context, attrs);
		// Zero height with weight 1 gives the view all the height left after the header.
		addView(refreshableView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		// the header waits above the top edge
		setPadding(0, -headerHeight, 0, 0);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** true when the view shows its top, so that a pull down means refresh */
	protected abstract boolean isReadyForPull();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		onRefreshListener = listener;
	}

	public void setHeaderScroll(int y) {
		scrollTo(0, y);
	}

	public void onRefreshComplete() {
		// Only a pull or refresh in progress is undone; in the pull state a call does nothing, so
		// a second call changes nothing.
		if (state != PULL_TO_REFRESH) {
			state = PULL_TO_REFRESH;
			headerText.setText(R.string.pull_to_refresh_pull_label);
			headerProgress.setVisibility(View.GONE);
			smoothScrollTo(0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		// The end of a gesture resets the drag flag and leaves the touch to the children.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isBeingDragged = false;
			return false;
		}
		if (state == REFRESHING)
			return false;
		// Once a pull has been claimed, every further event is intercepted and goes to
		// onTouchEvent.
		if (action != MotionEvent.ACTION_DOWN && isBeingDragged)
			return true;
		if (action == MotionEvent.ACTION_DOWN) {
			isBeingDragged = false;
			lastY = initialY = ev.getY();
			lastX = ev.getX();
		} else if (action == MotionEvent.ACTION_MOVE && isReadyForPull()) {
			float dy = ev.getY() - lastY;
			// A pull needs a downward move beyond the touch slop that is larger than the
			// horizontal move, so sideways swipes stay with the child.
			if (dy > touchSlop && dy > Math.abs(ev.getX() - lastX)) {
				lastY = ev.getY();
				isBeingDragged = true;
			}
		}
		return isBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (state == REFRESHING)
			return false;
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Returning false refuses the rest of the gesture when the child is not at its top.
			if (!isReadyForPull())
				return false;
			lastY = initialY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// a touch no child took comes here without onInterceptTouchEvent
			if (!isBeingDragged && ev.getY() - lastY > touchSlop)
				isBeingDragged = true;
			if (!isBeingDragged)
				return false;
			lastY = ev.getY();
			pullEvent();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!isBeingDragged)
				return false;
			isBeingDragged = false;
			// Let go past the header's height it refreshes; short of it the header slides away.
			if (state == RELEASE_TO_REFRESH)
				setRefreshing();
			else
				smoothScrollTo(0);
			return true;
		}
		return false;
	}

	private void pullEvent() {
		// Only downward travel counts: initialY 100 and lastY 300 give min(-200, 0) / 2 = -100,
		// scrolling the content 100 px down to uncover the header; a finger above its start gives
		// 0.
		int scroll = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
		setHeaderScroll(scroll);
		// The label flips each way as the pull crosses headerHeight, e.g. 120 px, which needs 240
		// px of finger travel at FRICTION 2.
		if (state == PULL_TO_REFRESH && Math.abs(scroll) > headerHeight) {
			state = RELEASE_TO_REFRESH;
			headerText.setText(R.string.pull_to_refresh_release_label);
		} else if (state == RELEASE_TO_REFRESH && Math.abs(scroll) <= headerHeight) {
			state = PULL_TO_REFRESH;
			headerText.setText(R.string.pull_to_refresh_pull_label);
		}
	}

	private void setRefreshing() {
		state = REFRESHING;
		headerText.setText(R.string.pull_to_refresh_refreshing_label);
		headerProgress.setVisibility(View.VISIBLE);
		// The header stays fully shown while refreshing.
		smoothScrollTo(-headerHeight);
		// Without a listener the refresh ends at once and the header scrolls back.
		if (onRefreshListener != null)
			AsyncExecutor.doAsync(null, new RefreshCallable(this), new RefreshTask(this),
					NotifierFactory.newThreadSpecificNotifier(handler));
		else
			onRefreshComplete();
	}

	private void smoothScrollTo(int y) {
		// An earlier header animation is stopped before a new one is posted; none is started when
		// the scroll is already at y.
		if (currentScroller != null)
			currentScroller.stop();
		if (getScrollY() != y) {
			currentScroller = new HeaderScroller(this, handler, getScrollY(), y);
			handler.post(currentScroller);
		}
	}
}
