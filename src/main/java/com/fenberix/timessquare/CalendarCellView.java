package com.fenberix.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.Attr;

/**
 * A day cell of the week layout. Besides the selected state it has the calendar's own drawable
 * states, which the day background and text colour selectors read.
 */
public class CalendarCellView extends TextView {
	private static final int[] STATE_SELECTABLE = { Attr.state_selectable };
	private static final int[] STATE_CURRENT_MONTH = { Attr.state_current_month };
	private static final int[] STATE_HIGHLIGHTED = { Attr.state_highlighted };

	private MonthCellDescriptor cell;

	public CalendarCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MonthCellDescriptor getCell() {
		return cell;
	}

	public void setCell(MonthCellDescriptor cell) {
		this.cell = cell;
		setSelected(cell.isSelected());
		refreshDrawableState();
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		int[] state = super.onCreateDrawableState(extraSpace + 3);
		if (cell != null) {
			if (cell.isSelectable())
				mergeDrawableStates(state, STATE_SELECTABLE);
			if (cell.isCurrentMonth())
				mergeDrawableStates(state, STATE_CURRENT_MONTH);
			if (cell.isHighlighted())
				mergeDrawableStates(state, STATE_HIGHLIGHTED);
		}
		return state;
	}
}
