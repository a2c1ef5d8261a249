/*
 * Lays out one month of the picker. create inflates the month layout, stores the inflater, day
 * colours and an optional click wrapper, and fills the header row of day names. init fills the
 * view from one month's cells and can run again on the same view: it keeps week rows made before
 * and hides the ones it doesn't need. Grid child 0 is the header, so week r of cells sits at child
 * r + 1.
 */
package com.fenberix.timessquare;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.DayCellClickListener;
import unnamed.LayoutRes;
import unnamed.MonthCellClickListener;
import unnamed.MonthDescriptor;
import unnamed.ResourceIds;
import unnamed.StringRes;

/**
 * One month of the picker: its title, a row of day names and a row of seven day cells a week. Days
 * of the months before and after stay empty and take no taps.
 */
public class MonthView extends LinearLayout {
	private TextView title;
	private LinearLayout grid;
	private LayoutInflater inflater;
	private DayCellClickListener dayClickListener;
	private int dayBackgroundResId;
	private ColorStateList dayTextColors;

	public MonthView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static MonthView create(ViewGroup parent, LayoutInflater inflater, MonthCellClickListener listener, Locale locale, Calendar today, int dividerColor, int dayBackgroundResId, int dayTextColorResId, int titleTextColor, int headerTextColor) {
		MonthView view = (MonthView) inflater.inflate(LayoutRes.month, parent, false);
		view.title = (TextView) view.findViewById(ResourceIds.title);
		view.grid = (LinearLayout) view.findViewById(ResourceIds.calendar_grid);
		view.inflater = inflater;
		// With a null listener dayClickListener stays null, and init then leaves every cell
		// unclickable.
		if (listener != null)
			view.dayClickListener = new DayCellClickListener(listener);
		view.dayBackgroundResId = dayBackgroundResId;
		// One colour state list is shared by all day cells; CalendarCellView's extra drawable
		// states choose among its colours.
		view.dayTextColors = view.getResources().getColorStateList(dayTextColorResId);
		view.title.setTextColor(titleTextColor);
		view.grid.setBackgroundColor(dividerColor);
		// The first row of the grid holds the day names, from the locale's first day of the week.
		DateFormat dayNameFormat = new SimpleDateFormat(view.getResources().getString(StringRes.day_name_format), locale);
		// A copy is moved through the week so that today itself is left unchanged.
		Calendar day = (Calendar) today.clone();
		ViewGroup header = (ViewGroup) view.grid.getChildAt(0);
		for (int i = 0; i < 7; i++) {
			// Maps column i to a DAY_OF_WEEK value 1 to 7 starting at the locale's first day: with
			// Monday first (2), i = 5 gives (2 - 1 + 5) % 7 + 1 = 7, Saturday, and i = 6 gives 7 %
			// 7 + 1 = 1, Sunday.
			day.set(Calendar.DAY_OF_WEEK, (today.getFirstDayOfWeek() - 1 + i) % 7 + 1);
			TextView name = (TextView) header.getChildAt(i);
			name.setText(dayNameFormat.format(day.getTime()));
			name.setTextColor(headerTextColor);
		}
		return view;
	}

	public void init(MonthDescriptor month, List<List<MonthCellDescriptor>> cells, List<CalendarPickerView.CellDecorator> decorators) {
		title.setText(month.getLabel());
		// Week rows are made as needed and kept; those a shorter month leaves over are hidden.
		while (grid.getChildCount() - 1 < cells.size()) {
			ViewGroup week = (ViewGroup) inflater.inflate(LayoutRes.week, grid, false);
			for (int c = 0; c < 7; c++) {
				// Colours are set only when a row is made, since rows are kept and reused.
				week.getChildAt(c).setBackgroundResource(dayBackgroundResId);
				((TextView) week.getChildAt(c)).setTextColor(dayTextColors);
			}
			grid.addView(week);
		}
		for (int row = 1; row < grid.getChildCount(); row++) {
			ViewGroup week = (ViewGroup) grid.getChildAt(row);
			// row is a grid child index; rows past the month's week count are left over from a
			// longer month.
			if (row > cells.size()) {
				week.setVisibility(View.GONE);
				continue;
			}
			// A row hidden for a shorter month has to be shown again when a longer month reuses
			// this view.
			week.setVisibility(View.VISIBLE);
			List<MonthCellDescriptor> weekCells = cells.get(row - 1);
			for (int c = 0; c < 7; c++) {
				MonthCellDescriptor cell = weekCells.get(c);
				CalendarCellView cellView = (CalendarCellView) week.getChildAt(c);
				cellView.setText(cell.isCurrentMonth() ? Integer.toString(cell.getValue()) : "");
				// setCell also refreshes the drawable state, so the background and text selectors
				// see the cell's selected, selectable, current-month and highlighted states.
				cellView.setCell(cell);
				// Set on every bind because a reused cell may have been today in the month shown
				// before.
				cellView.setTypeface(null, cell.isToday() ? Typeface.BOLD : Typeface.NORMAL);
				cellView.setOnClickListener(cell.isCurrentMonth() ? dayClickListener : null);
				// Needed because setting a null click listener does not clear the clickable flag a
				// non-null one set before.
				cellView.setClickable(cell.isCurrentMonth() && dayClickListener != null);
				// Decorators run last, after text, state and typeface, so those steps don't
				// overwrite what they change.
				for (CalendarPickerView.CellDecorator decorator : decorators)
					decorator.decorate(cellView, cell.getDate());
			}
		}
	}
}
