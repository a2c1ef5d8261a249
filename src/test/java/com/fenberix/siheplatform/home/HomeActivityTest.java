package com.fenberix.siheplatform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DragGrid;
import com.renmeza.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The desktop of 22 items "0".."21" on pages of 9, 9 and 4 plus an empty slot. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private HomeActivity activity;
	private long downTime;
	private int[] origin = new int[2];

	@Before
	public void open() {
		// the background slides for ever: frames run only as the test moves the clock on
		ShadowChoreographer.setPaused(true);
		activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle(100);
	}

	@Test
	public void tappingTheEmptySlotAddsThePickedItemAndANewPage() {
		grid(2).performItemClick(grid(2).getChildAt(4), 4, 4);
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);

		assertEquals("待办事项", page(2).get(4));
		// the last page is full, so a page with one empty slot follows
		assertEquals(4, Configure.countPages);
		assertNull(page(3).get(0));
		assertEquals(4, HomeActivity.getScrollLayout(activity).getChildCount());
	}

	@Test
	public void draggingAnItemOverAnotherSwapsThem() {
		press(0);
		moveTo(cellX(1), cellY(1));
		idle(300);
		moveTo(cellX(4), cellY(4));
		idle(300);
		touch(MotionEvent.ACTION_UP, cellX(4), cellY(4));
		idle(300);

		// 0 went to cell 1 and on to cell 4; the items passed over move back one cell each
		assertEquals("1", page(0).get(0));
		assertEquals("4", page(0).get(1));
		assertEquals("0", page(0).get(4));
	}

	@Test
	public void draggingToThePageEdgeSwapsWithACellOfTheNextPage() {
		press(0);
		moveTo(grid(0).getWidth() - 2, cellY(0));
		idle(100);
		assertEquals(1, Configure.currentPage);
		moveTo(cellX(2), cellY(2));
		touch(MotionEvent.ACTION_UP, cellX(2), cellY(2));
		idle(1000);

		assertEquals("11", page(0).get(0));
		assertEquals("0", page(1).get(2));
	}

	@Test
	public void droppingOnACellTheShownPageLacksLeavesThePagesWhole() {
		press(0);
		moveTo(grid(0).getWidth() - 2, cellY(0));
		idle(1000);
		moveTo(grid(0).getWidth() - 3, cellY(0));
		idle(1000);
		assertEquals(2, Configure.currentPage);
		// the last page holds 18..21 and the empty slot: it has no cell 7
		moveTo(cellX(7), cellY(7));
		touch(MotionEvent.ACTION_UP, cellX(7), cellY(7));
		idle(1000);

		assertEquals("0", page(0).get(0));
		assertEquals(9, page(0).size());
		assertEquals("[18, 19, 20, 21, null]", page(2).toString());
	}

	@Test
	@Config(qualifiers = "w320dp-h300dp")
	public void aLongPressOnAScrolledPageTakesTheRowsShownAndAClearPicture() {
		grid(0).setSelection(6);
		idle(100);
		assertEquals(3, grid(0).getFirstVisiblePosition());
		press(0);

		// item 3 is held; the row of item 6 is the second row shown
		assertEquals("3", grid(0).getAdapter().getItem(grid(0).dragPosition));
		assertEquals(grid(0).getChildAt(3).getTop(), grid(0).leftBtmItemY);
		assertEquals(Color.TRANSPARENT, grid(0).fromView.getDrawingCacheBackgroundColor());
	}

	@Test
	public void droppingOnTheDeleteBarEmptiesTheCell() {
		ImageView dels = HomeActivity.getDelsImage(activity);
		press(1);
		assertEquals(View.VISIBLE, dels.getVisibility());
		moveTo(cellX(1), grid(0).getHeight() + 20);
		assertEquals(R.drawable.del_check, shadowOf(dels.getBackground()).getCreatedFromResId());
		touch(MotionEvent.ACTION_UP, cellX(1), grid(0).getHeight() + 20);
		idle(1000);

		assertNull(page(0).get(1));
		assertEquals(View.GONE, dels.getVisibility());
		assertEquals(9, page(0).size());
	}

	@Test
	public void swipingTurnsThePageAndMovesTheDot() {
		View pages = HomeActivity.getScrollLayout(activity);
		downTime = SystemClock.uptimeMillis();
		int y = cellY(0);
		send(pages, MotionEvent.ACTION_DOWN, 250, y);
		for (int x = 230; x >= 50; x -= 30) {
			idle(10);
			send(pages, MotionEvent.ACTION_MOVE, x, y);
		}
		send(pages, MotionEvent.ACTION_UP, 50, y);
		idle(500);

		assertEquals(1, Configure.currentPage);
		assertEquals(R.drawable.guide_dot_black, dot(0));
		assertEquals(R.drawable.guide_dot_white, dot(1));
	}

	private DragGrid grid(int index) {
		return (DragGrid) HomeActivity.getGridViews(activity).get(index);
	}

	@SuppressWarnings("unchecked")
	private List<String> page(int index) {
		return (ArrayList<String>) HomeActivity.getPageItems(activity).get(index);
	}

	private int dot(int index) {
		return shadowOf(((ImageView) HomeActivity.getDots(activity).get(index)).getBackground()).getCreatedFromResId();
	}

	private int cellX(int position) {
		View cell = grid(0).getChildAt(position);
		return cell.getLeft() + cell.getWidth() / 2;
	}

	private int cellY(int position) {
		View cell = grid(0).getChildAt(position);
		return cell.getTop() + cell.getHeight() / 2;
	}

	/** Long-presses cell position of the first page. */
	private void press(int position) {
		grid(0).getLocationInWindow(origin);
		downTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, cellX(position), cellY(position));
		idle(1000);
	}

	private void moveTo(int x, int y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	/** A touch at x, y of where the first page was when the drag began, as the window gets it. */
	private void touch(int action, int x, int y) {
		send(origin, action, x, y);
	}

	private void send(View view, int action, int x, int y) {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		send(location, action, x, y);
	}

	private void send(int[] location, int action, int x, int y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
				location[0] + x, location[1] + y, 0);
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		event.recycle();
	}

	/** Moves the clock on in frames, so that what a step posts runs in a later step. */
	private static void idle(long ms) {
		for (long t = 0; t < ms; t += 16)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}
}
