/*
 * Tests CalendarPickerView's day selection inside a plain activity. Every test uses the range from
 * MIN to MAX. Setup attaches a listener that records each callback as "+day" or "-day", in order,
 * into events. cell() lets the main looper run, then walks the first month's grid to find the view
 * of a given March day; tap() clicks that view and runs the looper again. The tests cover
 * single-mode toggling, refused days, and preselecting several dates, which is allowed only in
 * MULTIPLE mode.
 */
package com.fenberix.timessquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renmeza.app.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DateSelectionListener;

@RunWith(RobolectricTestRunner.class)
public class CalendarPickerViewTest {
	/**
	 * Calendar.MARCH is a month constant, so this is March 10; MIN and MAX both appear in the
	 * refusal message.
	 */
	private static final Date MIN = new GregorianCalendar(2024, Calendar.MARCH, 10).getTime();
	private static final Date MAX = new GregorianCalendar(2024, Calendar.MAY, 20).getTime();

	private Activity activity;
	private CalendarPickerView picker;
	private final List<String> events = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Built with null attributes and made the whole content view.
		picker = new CalendarPickerView(activity, null);
		activity.setContentView(picker);
		picker.setOnDateSelectedListener(new DateSelectionListener() {
			public void onDateSelected(Date date) {
				events.add("+" + day(date));
			}

			public void onDateUnselected(Date date) {
				events.add("-" + day(date));
			}
		});
	}

	@Test
	public void tapSelectsAndUnselectsOneDayInSingleMode() {
		picker.init(MIN, MAX);
		tap(15);
		tap(16);
		assertFalse(cell(15).getCell().isSelected());
		assertTrue(cell(16).getCell().isSelected());
		tap(16);
		// Switching from 15 to 16 reports no "-15": in single mode only tapping the selected day
		// again reports an unselect.
		assertEquals(Arrays.asList("+15", "+16", "-16"), events);
		assertFalse(cell(16).getCell().isSelected());
	}

	@Test
	public void dayOutOfRangeOrRefusedByFilterShowsToast() {
		picker.setDateSelectableFilter(new unnamed.DateSelectableFilter() {
			public boolean isDateSelectable(Date date) {
				// Refuses the 20th of every month. The 20th of March is still inside the range, so
				// only the filter can refuse it.
				return day(date) != 20;
			}
		});
		picker.init(MIN, MAX);
		DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
		// Out-of-range days and filtered days get the same message, built from both bounds in
		// MEDIUM format.
		String message = activity.getString(R.string.invalid_date, format.format(MIN), format.format(MAX));
		// March 5 falls before MIN, yet it is drawn as a March cell that can be tapped.
		tap(5);
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		// Clears the last toast, so the next assertion cannot pass on the first toast.
		ShadowToast.reset();
		tap(20);
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		// Refused taps reach neither listener method.
		assertTrue(events.isEmpty());
	}

	@Test
	public void builderSelectsSeveralDatesOnlyInMultipleMode() {
		List<Date> dates = Arrays.asList(new GregorianCalendar(2024, Calendar.MARCH, 12).getTime(), new GregorianCalendar(2024, Calendar.MARCH, 14).getTime());
		// Two preselected dates in the default single mode throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> picker.init(MIN, MAX).withSelectedDates(dates));
		picker.init(MIN, MAX).inMode(CalendarPickerView.SelectionMode.MULTIPLE).withSelectedDates(dates);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(cell(12).getCell().isSelected() && cell(14).getCell().isSelected());
		// Preselecting dates within the range shows no toast.
		assertNull(ShadowToast.getLatestToast());
	}

	private void tap(int dayOfMarch) {
		// performClick returns true only if a click listener handled the tap.
		assertTrue(cell(dayOfMarch).performClick());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The day cell of March, the first month, as drawn. */
	private CalendarCellView cell(int dayOfMarch) {
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup grid = (ViewGroup) picker.getChildAt(0).findViewById(R.id.calendar_grid);
		// Row 0 of the grid is skipped, and each row holds 7 day cells.
		for (int row = 1; row < grid.getChildCount(); row++)
			for (int c = 0; c < 7; c++) {
				View v = ((ViewGroup) grid.getChildAt(row)).getChildAt(c);
				MonthCellDescriptor cell = ((CalendarCellView) v).getCell();
				// isCurrentMonth excludes padding days from February or April that show the same
				// number. For example, April 5 can appear in March's last row.
				if (cell.isCurrentMonth() && cell.getValue() == dayOfMarch)
					return (CalendarCellView) v;
			}
		throw new AssertionError("no cell for March " + dayOfMarch);
	}

	private static int day(Date date) {
		// Uses the default time zone, as the GregorianCalendar dates above do.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.DAY_OF_MONTH);
	}
}
