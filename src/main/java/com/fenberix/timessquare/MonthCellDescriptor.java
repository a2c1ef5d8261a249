package com.fenberix.timessquare;

import java.util.Date;

/**
 * One day cell of a month grid. A day of the month before or after the shown month fills the first
 * and last week; it is not current and is drawn empty.
 */
public class MonthCellDescriptor {
	private final Date date;
	private final int value;
	private final boolean currentMonth;
	private final boolean selectable;
	private final boolean today;
	private boolean selected;
	private boolean highlighted;

	public MonthCellDescriptor(Date date, int value, boolean currentMonth, boolean selectable, boolean today, boolean selected, boolean highlighted) {
		this.date = date;
		this.value = value;
		this.currentMonth = currentMonth;
		this.selectable = selectable;
		this.today = today;
		this.selected = selected;
		this.highlighted = highlighted;
	}

	public Date getDate() {
		return date;
	}

	public int getValue() {
		return value;
	}

	public boolean isCurrentMonth() {
		return currentMonth;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public boolean isToday() {
		return today;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}
}
