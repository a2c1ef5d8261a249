/*
 * On each touch down, finds the row under the finger and sets a light grey selector whose top
 * corners are rounded for the first row and whose bottom corners are rounded for the last, so a
 * one-row list gets all four.
 */
package com.fenberix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list drawn as one rounded box: the pressed highlight of the first and last rows follows the
 * box's rounded corners.
 */
public class CornerListView extends ListView {

	private final float radius;

	public CornerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 8 dp in pixels: at density 2.0 the radius is 16 px.
		radius = 8 * context.getResources().getDisplayMetrics().density;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (position != INVALID_POSITION) {
				float top = position == 0 ? radius : 0;
				float bottom = position == getAdapter().getCount() - 1 ? radius : 0;
				GradientDrawable selector = new GradientDrawable();
				selector.setColor(Color.LTGRAY);
				// Radii come as x, y pairs clockwise from top-left: the first four values round
				// the two top corners, the last four the bottom-right and bottom-left.
				selector.setCornerRadii(new float[] { top, top, top, top, bottom, bottom, bottom, bottom });
				setSelector(selector);
			}
		}
		// Every path falls through to ListView, so scrolling and taps behave as usual.
		return super.onInterceptTouchEvent(ev);
	}
}
