package com.fenberix.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarPickerBuilder;
import unnamed.CellClickListener;
import unnamed.ColorRes;
import unnamed.DateSelectableFilter;
import unnamed.DateSelectionListener;
import unnamed.DrawableRes;
import unnamed.InvalidDateListener;
import unnamed.InvalidDateToastListener;
import unnamed.MonthCellAdapter;
import unnamed.MonthCellClickListener;
import unnamed.MonthCellEntry;
import unnamed.MonthDescriptor;
import unnamed.ScrollToPositionRunnable;
import unnamed.ScrollToSelectedRunnable;
import unnamed.StringRes;

/**
 * A list of months, one row each, from the month of the min date to the month of the max date. Both
 * dates are selectable (the range includes them); a day outside it, or one the filter refuses, goes
 * to the invalid-date listener, which shows a toast unless another one is set.
 */
public class CalendarPickerView extends ListView {

	public enum SelectionMode {
		/** One date at most: selecting another unselects the first. */
		SINGLE,
		/** Any number of dates. */
		MULTIPLE
	}

	/**
	 * A cell decorator changes a day cell after it is drawn, for example to mark a date.
	 */
	public interface CellDecorator {
		void decorate(CalendarCellView cellView, Date date);
	}

	public SelectionMode selectionMode = SelectionMode.SINGLE;
	public final List<MonthDescriptor> months = new ArrayList<MonthDescriptor>();
	public Locale locale;
	public Calendar today;

	/** Parallel to months: for each month its weeks, for each week its seven cells. */
	private final List<List<List<MonthCellDescriptor>>> cells = new ArrayList<List<List<MonthCellDescriptor>>>();
	private final List<MonthCellDescriptor> selectedCells = new ArrayList<MonthCellDescriptor>();
	private final MonthCellClickListener listener = new CellClickListener(this, null);
	private List<CellDecorator> decorators = new ArrayList<CellDecorator>();
	private MonthCellAdapter adapter;
	private Calendar minCal;
	private Calendar maxCal;
	private DateFormat fullDateFormat;
	private boolean displayOnly;
	private DateSelectionListener dateListener;
	private DateSelectableFilter dateFilter;
	private InvalidDateListener invalidDateListener = new InvalidDateToastListener(this, null);
	private final int dividerColor;
	private final int dayBackgroundResId;
	private final int dayTextColorResId;
	private final int titleTextColor;
	private final int headerTextColor;

	public CalendarPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		dividerColor = getResources().getColor(ColorRes.calendar_divider);
		dayBackgroundResId = DrawableRes.calendar_bg_selector;
		dayTextColorResId = DrawableRes.calendar_text_selector;
		titleTextColor = getResources().getColor(ColorRes.calendar_text_active);
		headerTextColor = getResources().getColor(ColorRes.calendar_text_active);
		setBackgroundColor(getResources().getColor(ColorRes.calendar_bg));
		setDivider(null);
		setDividerHeight(0);
	}

	/**
	 * Shows the months from minDate to maxDate, both included, with nothing selected, in SINGLE
	 * mode. The builder returned sets the mode, the selected and the highlighted dates.
	 */
	public CalendarPickerBuilder init(Date minDate, Date maxDate) {
		locale = Locale.getDefault();
		today = Calendar.getInstance(locale);
		minCal = dayOf(minDate);
		maxCal = dayOf(maxDate);
		fullDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
		DateFormat monthNameFormat = new SimpleDateFormat(getResources().getString(StringRes.month_name_format), locale);
		selectionMode = SelectionMode.SINGLE;
		displayOnly = false;
		selectedCells.clear();
		months.clear();
		cells.clear();
		Calendar monthCounter = dayOf(minDate);
		monthCounter.set(Calendar.DAY_OF_MONTH, 1);
		while (!monthCounter.after(maxCal)) {
			MonthDescriptor month = new MonthDescriptor(monthCounter.get(Calendar.MONTH), monthCounter.get(Calendar.YEAR), monthCounter.getTime(), monthNameFormat.format(monthCounter.getTime()));
			months.add(month);
			cells.add(getMonthCells(month, monthCounter));
			monthCounter.add(Calendar.MONTH, 1);
		}
		refreshMonths(this);
		return new CalendarPickerBuilder(this);
	}

	public void setOnDateSelectedListener(DateSelectionListener listener) {
		dateListener = listener;
	}

	public void setOnInvalidDateSelectedListener(InvalidDateListener listener) {
		invalidDateListener = listener;
	}

	/** Set before init: the cells take their selectable state when init builds them. */
	public void setDateSelectableFilter(DateSelectableFilter filter) {
		dateFilter = filter;
	}

	public void setDecorators(List<CellDecorator> decorators) {
		this.decorators = decorators;
		refreshMonths(this);
	}

	/**
	 * Selects the date if it is shown and selectable; returns whether it is selected now.
	 */
	public boolean selectDate(Date date) {
		MonthCellEntry entry = getMonthCellEntry(date);
		if (entry == null || !entry.descriptor.isSelectable())
			return false;
		if (!entry.descriptor.isSelected())
			toggleDate(this, entry.descriptor.getDate(), entry.descriptor);
		return true;
	}

	public void highlightDates(Collection<Date> dates) {
		for (Date date : dates) {
			MonthCellEntry entry = getMonthCellEntry(date);
			if (entry != null)
				entry.descriptor.setHighlighted(true);
		}
		refreshMonths(this);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (!months.isEmpty())
			post(new ScrollToSelectedRunnable(this));
	}

	public static void setDisplayOnly(CalendarPickerView view, boolean displayOnly) {
		view.displayOnly = displayOnly;
		// Rows made before keep the click listener they were made with: setting the adapter
		// again drops them.
		if (view.adapter != null)
			view.setAdapter(view.adapter);
	}

	public static void refreshMonths(CalendarPickerView view) {
		if (view.adapter == null) {
			view.adapter = new MonthCellAdapter(view, null);
			view.setAdapter(view.adapter);
		} else {
			view.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Scrolls to the month of the first selected date, or to this month if nothing is selected and
	 * this month is shown. Rows already drawn scroll smoothly, a list not yet drawn jumps.
	 */
	public static void scrollToSelectedDate(CalendarPickerView view) {
		Calendar target = view.selectedCells.isEmpty() ? view.today : dayOf(view.selectedCells.get(0).getDate());
		for (int i = 0; i < view.months.size(); i++) {
			MonthDescriptor month = view.months.get(i);
			if (target.get(Calendar.MONTH) == month.getMonth() && target.get(Calendar.YEAR) == month.getYear()) {
				view.post(new ScrollToPositionRunnable(view, i, view.getChildCount() > 0));
				return;
			}
		}
	}

	/** Whether the day is within min and max, both included. */
	public static boolean isBetweenDates(Date date, Calendar minCal, Calendar maxCal) {
		Date day = dayOf(date).getTime();
		return !day.before(minCal.getTime()) && !day.after(maxCal.getTime());
	}

	public static Calendar getMinCal(CalendarPickerView view) {
		return view.minCal;
	}

	public static Calendar getMaxCal(CalendarPickerView view) {
		return view.maxCal;
	}

	public static boolean isSelectable(CalendarPickerView view, Date date) {
		return view.dateFilter == null || view.dateFilter.isDateSelectable(date);
	}

	public static InvalidDateListener getInvalidDateListener(CalendarPickerView view) {
		return view.invalidDateListener;
	}

	public static DateSelectionListener getDateSelectionListener(CalendarPickerView view) {
		return view.dateListener;
	}

	/**
	 * Selects the cell, or unselects it if it was selected, and redraws. In SINGLE mode selecting a
	 * cell unselects the one selected before. Returns whether the date is selected now.
	 */
	public static boolean toggleDate(CalendarPickerView view, Date date, MonthCellDescriptor cell) {
		boolean selected = !cell.isSelected();
		if (selected) {
			if (view.selectionMode == SelectionMode.SINGLE) {
				for (MonthCellDescriptor old : view.selectedCells)
					old.setSelected(false);
				view.selectedCells.clear();
			}
			view.selectedCells.add(cell);
		} else {
			view.selectedCells.remove(cell);
		}
		cell.setSelected(selected);
		refreshMonths(view);
		return selected;
	}

	/** No cell listener in display-only mode, so taps on days do nothing. */
	public static MonthCellClickListener getCellClickListener(CalendarPickerView view) {
		return view.displayOnly ? null : view.listener;
	}

	public static int getDividerColor(CalendarPickerView view) {
		return view.dividerColor;
	}

	public static int getDayBackgroundResId(CalendarPickerView view) {
		return view.dayBackgroundResId;
	}

	public static int getDayTextColorResId(CalendarPickerView view) {
		return view.dayTextColorResId;
	}

	public static int getTitleTextColor(CalendarPickerView view) {
		return view.titleTextColor;
	}

	public static int getHeaderTextColor(CalendarPickerView view) {
		return view.headerTextColor;
	}

	public static List<List<List<MonthCellDescriptor>>> getCells(CalendarPickerView view) {
		return view.cells;
	}

	public static List<CellDecorator> getDecorators(CalendarPickerView view) {
		return view.decorators;
	}

	public static DateFormat getDateFormat(CalendarPickerView view) {
		return view.fullDateFormat;
	}

	/** The month index and the cell of the date, if its month is shown. */
	private MonthCellEntry getMonthCellEntry(Date date) {
		Calendar day = dayOf(date);
		for (int i = 0; i < cells.size(); i++)
			for (List<MonthCellDescriptor> week : cells.get(i))
				for (MonthCellDescriptor cell : week)
					if (cell.isCurrentMonth() && sameDay(dayOf(cell.getDate()), day))
						return new MonthCellEntry(cell, i);
		return null;
	}

	/** The weeks of the month, each from the locale's first day of the week. */
	private List<List<MonthCellDescriptor>> getMonthCells(MonthDescriptor month, Calendar startCal) {
		Calendar cal = (Calendar) startCal.clone();
		cal.set(Calendar.DAY_OF_MONTH, 1);
		int offset = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
		cal.add(Calendar.DATE, -((offset + 7) % 7));
		List<List<MonthCellDescriptor>> weeks = new ArrayList<List<MonthCellDescriptor>>();
		do {
			List<MonthCellDescriptor> week = new ArrayList<MonthCellDescriptor>();
			for (int i = 0; i < 7; i++) {
				Date date = cal.getTime();
				boolean currentMonth = cal.get(Calendar.MONTH) == month.getMonth();
				boolean selectable = currentMonth && isBetweenDates(date, minCal, maxCal) && isSelectable(this, date);
				week.add(new MonthCellDescriptor(date, cal.get(Calendar.DAY_OF_MONTH), currentMonth, selectable, sameDay(cal, today), false, false));
				cal.add(Calendar.DATE, 1);
			}
			weeks.add(week);
		} while (cal.get(Calendar.MONTH) == month.getMonth());
		return weeks;
	}

	private static Calendar dayOf(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal;
	}

	private static boolean sameDay(Calendar a, Calendar b) {
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}
}
