/*
 * An ImageView that copies its measured width and height into a Point after each measure pass, for
 * callers to read through getPoint.
 */
package com.renmeza.app.customlayout;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

	private Point mPoint = new Point();

	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns the same Point every time, not a copy, so its values are zero before the first
	 * measure and change after each later one.
	 */
	public Point getPoint() {
		return mPoint;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Must run first, because the measured size that the next two lines read is only set by
		// the superclass measure.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		mPoint.x = getMeasuredWidth();// 取得View的宽度
		mPoint.y = getMeasuredHeight();// 取得View的高度
	}

}
