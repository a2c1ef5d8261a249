package com.fenberix.view.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import unnamed.ScrollToTopListener;

/** Pull to refresh for a list or grid: ready to pull while its first row shows whole. */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		// a tap on the header goes back to the first row
		headerLayout.setOnClickListener(new ScrollToTopListener(this));
	}

	@Override
	protected boolean isReadyForPull() {
		if (refreshableView.getCount() == 0)
			return true;
		View first = refreshableView.getChildAt(0);
		return refreshableView.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
	}
}
