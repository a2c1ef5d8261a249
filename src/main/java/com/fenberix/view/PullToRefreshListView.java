/*
 * Wraps a ListView in the pull-to-refresh layout, taking readiness to pull from the adapter-view
 * base; setEmptyView places a view for the empty state in this layout and then hands it to the
 * list.
 */
package com.fenberix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenberix.view.lib.EmptyViewMethodAccessor;
import com.fenberix.view.lib.PullToRefreshAdapterViewBase;

import unnamed.EmptyViewListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new EmptyViewListView(this, context, attrs);
		listView.setId(android.R.id.list);
		return listView;
	}

	/** Shows emptyView in the list's place while the list is empty. */
	public void setEmptyView(View emptyView) {
		// An empty view with no parent joins this vertical layout with zero height and weight 1,
		// sharing the space below the header with the list; the cast below needs the list from
		// createRefreshableView to implement EmptyViewMethodAccessor.
		if (emptyView.getParent() == null)
			addView(emptyView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		((EmptyViewMethodAccessor) refreshableView).setEmptyViewInternal(emptyView);
	}
}
