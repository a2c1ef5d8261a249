/*
 * Writes the picked start date to ed_ed_begindate and derives the end date shown in ed_bxzq from
 * it.
 */
package unnamed;

import com.fenberix.view.DateTimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class StartDatePickedListener implements DateTimePickerDialog.onDateTimeSet {
    final BusinessRisksStartDateClickListener outer;

    StartDatePickedListener(BusinessRisksStartDateClickListener listener) {
        outer = listener;
    }

    @Override
    public void onDateTimeChanged(Calendar calendar, String date) {
        outer.fragment.ed_ed_begindate.setText(date);
        // Adding one year and then taking off one day changes the calendar in place.
        calendar.add(Calendar.YEAR, 1);// 日期加1年
        calendar.add(Calendar.DATE, -1);// 日期减1天
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // For example, a start on the first of a month ends on the last day of the previous month
        // a year later, shown as yyyy-MM-dd.
        outer.fragment.ed_bxzq.setText(format.format(calendar.getTime()));
    }
}
