package com.fenberix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that tells its listener when the soft keyboard shows (the layout gets shorter)
 * or hides (it gets taller again).
 */
public class InputMethodRelativeLayout extends RelativeLayout {

	public interface OnSizeChangedListener {
		void onSizeChange(boolean keyboardShown, int w, int h);
	}

	private OnSizeChangedListener onSizeChangedListener;

	public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSizeChangedListener(OnSizeChangedListener listener) {
		this.onSizeChangedListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only a change of height at the same width is the keyboard; the first layout (oldh 0)
		// and a rotation are not.
		if (onSizeChangedListener != null && oldh != 0 && w == oldw && h != oldh) {
			onSizeChangedListener.onSizeChange(h < oldh, w, h);
		}
	}
}
