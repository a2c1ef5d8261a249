package com.fenberix.view.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;

import com.renmeza.app.R;

import unnamed.DragExchangeListener;
import unnamed.DragRemoveListener;
import unnamed.DragStartListener;
import unnamed.DragSwapListener;

/**
 * One desktop page. A long press picks an item up (DragStartListener); moving it over a cell swaps
 * the two (DragSwapListener), near the page's side it turns the page, below the page it is over the
 * delete bar; letting go settles it (DragExchangeListener), swaps it with the cell on the page now
 * shown (G_ItemChangeListener) or deletes it (DragRemoveListener).
 */
public class DragGrid extends GridView {

	/**
	 * 0 turn to page screen, 1 drag started (show the delete bar), 2 over the delete bar, 3 off it,
	 * 4 drag ended, 5 delete Configure.removeItem.
	 */
	public interface G_PageListener {
		void page(int action, int screen);
	}

	/** Swap otherPosition on page currentPage - pageOffset with currentPosition on currentPage. */
	public interface G_ItemChangeListener {
		void change(int otherPosition, int currentPosition, int pageOffset);
	}

	public int mLastX;
	public int mLastY;
	public int dropPosition;
	public int dragPosition;
	public int startPosition;
	public int halfItemWidth;
	public int itemTotalCount;
	public int nColumns = 1;
	public int Remainder;
	public int nRows;
	public int specialPosition;
	public int leftBottomPosition;
	public int specialItemY;
	public int leftBtmItemY;
	public ViewGroup fromView;
	public boolean isCountXY = false;
	public boolean isMoving = false;
	public String LastAnimationID;
	public G_PageListener pageListener;
	private G_ItemChangeListener itemChangeListener;

	/** the picture of the dragged item, drawn above the whole window */
	private ImageView dragView;
	/** the page the drag started on and where this grid then was in the window */
	private int dragPage;
	private int[] startLocation = new int[2];
	/** where the finger holds the picture */
	private int holdX;
	private int holdY;

	public DragGrid(Context context) {
		super(context);
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		nColumns = numColumns;
	}

	public void setPageListener(G_PageListener pageListener) {
		this.pageListener = pageListener;
	}

	public void setOnItemChangeListener(G_ItemChangeListener itemChangeListener) {
		this.itemChangeListener = itemChangeListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// a long press of this touch starts a drag from where the touch went down
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			setOnItemLongClickListener(new DragStartListener(this, MotionEvent.obtain(ev)));
		return super.onInterceptTouchEvent(ev);
	}

	/** Picks up the item at dragPosition, its picture bm under the finger at x, y. */
	public void startDrag(Bitmap bm, int x, int y) {
		DateAdapter adapter = (DateAdapter) getAdapter();
		String item = (String) adapter.getItem(dragPosition);
		// empty slots and fillers stay where they are
		if (item == null || "none".equals(item)) {
			Configure.isMove = false;
			return;
		}
		removeDragView();
		dragPage = Configure.currentPage;
		getLocationInWindow(startLocation);
		holdX = x - fromView.getLeft() - 8;
		holdY = y - fromView.getTop() - 8;
		dragView = new ImageView(getContext());
		dragView.setImageBitmap(bm);
		dragView.measure(MeasureSpec.makeMeasureSpec(bm.getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(bm.getHeight(), MeasureSpec.EXACTLY));
		((ViewGroup) getRootView()).getOverlay().add(dragView);
		moveDragView(x, y);
		adapter.setHoldPosition(dragPosition);
		adapter.notifyDataSetChanged();
		getParent().requestDisallowInterceptTouchEvent(true);
		pageListener.page(1, 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragView == null || !Configure.isMove)
			return super.onTouchEvent(ev);
		// where the finger is on the page shown, in the coordinates this grid had at the start
		int[] location = new int[2];
		getLocationInWindow(location);
		int x = (int) ev.getX() + location[0] - startLocation[0];
		int y = (int) ev.getY() + location[1] - startLocation[1];
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			onDrag(x, y);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			onDrop(x, y);
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
			break;
		}
		return true;
	}

	private void onDrag(int x, int y) {
		moveDragView(x, y);
		boolean overDel = y > getHeight();
		if (overDel != Configure.isDelDark)
			pageListener.page(overDel ? 2 : 3, 0);
		if (overDel)
			return;
		if (!Configure.isChangingPage) {
			int edge = getWidth() / 10;
			if (x > getWidth() - edge && Configure.currentPage < Configure.countPages - 1) {
				Configure.isChangingPage = true;
				pageListener.page(0, Configure.currentPage + 1);
				return;
			}
			if (x < edge && Configure.currentPage > 0) {
				Configure.isChangingPage = true;
				pageListener.page(0, Configure.currentPage - 1);
				return;
			}
		}
		// on another page the item is swapped when it is let go
		if (Configure.currentPage != dragPage)
			return;
		int position = pointToPosition(x, y);
		if (position == INVALID_POSITION || position == dropPosition)
			return;
		dropPosition = position;
		if (position == startPosition)
			return;
		// the cell under the finger moves to where the dragged item was
		View target = getChildAt(position - getFirstVisiblePosition());
		View hole = getChildAt(startPosition - getFirstVisiblePosition());
		TranslateAnimation move = new TranslateAnimation(0, hole.getLeft() - target.getLeft(), 0,
				hole.getTop() - target.getTop());
		move.setDuration(200);
		move.setAnimationListener(new DragSwapListener(this, (DateAdapter) getAdapter()));
		LastAnimationID = move.toString();
		target.startAnimation(move);
	}

	private void onDrop(int x, int y) {
		DateAdapter adapter = (DateAdapter) getAdapter();
		Configure.isMove = false;
		// a swap still moving is settled below
		LastAnimationID = null;
		isMoving = false;
		adapter.setHoldPosition(-1);
		dragPosition = startPosition;
		if (Configure.isDelDark) {
			Configure.isDelDark = false;
			if (Configure.currentPage != dragPage)
				pageListener.page(0, dragPage);
			Animation del = AnimationUtils.loadAnimation(getContext(), R.anim.del_done);
			del.setFillAfter(true);
			del.setAnimationListener(new DragRemoveListener(this));
			dragView.startAnimation(del);
			return;
		}
		removeDragView();
		pageListener.page(4, 0);
		adapter.notifyDataSetChanged();
		if (Configure.currentPage != dragPage) {
			// the cell of the page now shown (its grid is laid out as this one), none past its items
			ViewGroup shown = (ViewGroup) ((ViewGroup) getParent().getParent()).getChildAt(Configure.currentPage);
			int position = ((GridView) shown.getChildAt(0)).pointToPosition(x, y);
			if (position != INVALID_POSITION && itemChangeListener != null)
				itemChangeListener.change(startPosition, position, Configure.currentPage - dragPage);
			return;
		}
		// the item slides from the finger into its cell, then takes the cell it was let go over
		View cell = getChildAt(dragPosition - getFirstVisiblePosition());
		TranslateAnimation settle = new TranslateAnimation(x - holdX - cell.getLeft(), 0,
				y - holdY - cell.getTop(), 0);
		settle.setDuration(150);
		settle.setAnimationListener(new DragExchangeListener(this, adapter));
		cell.startAnimation(settle);
	}

	/** Puts the picture where the finger is: x, y in this grid's coordinates at the start. */
	private void moveDragView(int x, int y) {
		int left = startLocation[0] + x - holdX;
		int top = startLocation[1] + y - holdY;
		dragView.layout(left, top, left + dragView.getMeasuredWidth(), top + dragView.getMeasuredHeight());
	}

	private void removeDragView() {
		if (dragView != null) {
			((ViewGroup) getRootView()).getOverlay().remove(dragView);
			dragView = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeDragView();
		super.onDetachedFromWindow();
	}
}
