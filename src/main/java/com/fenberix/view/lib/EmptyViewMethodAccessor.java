package com.fenberix.view.lib;

import android.view.View;

/** A refreshable list whose empty view the pull-to-refresh owner places. */
public interface EmptyViewMethodAccessor {

	/** Gives the list its empty view itself. */
	void setEmptyViewInternal(View emptyView);

	/** Hands the empty view to the owner. */
	void setEmptyView(View emptyView);
}
