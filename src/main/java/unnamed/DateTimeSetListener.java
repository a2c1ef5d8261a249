/*
 * Receives a date chosen in the picker and accepts it only if it is today or later, writing the
 * picker's text to both the row's date view and the detail item; an earlier date is rejected with
 * a toast and nothing is stored.
 */
package unnamed;

import android.widget.Toast;

import com.renmeza.app.bean.GoodsDetail;
import com.fenberix.view.DateTimePickerDialog;

import java.util.Calendar;

class DateTimeSetListener implements DateTimePickerDialog.onDateTimeSet{

    final DateTimePickClickListener clickListener;

    private final GoodsDetail detail;

    DateTimeSetListener(DateTimePickClickListener clickListener, GoodsDetail detail) {
        this.clickListener = clickListener;
        this.detail = detail;
    }

    @Override
    public void onDateTimeChanged(Calendar calendar,String pickTime) {
        Calendar now = Calendar.getInstance();
        // compare whole dates as yyyyMMdd-like numbers
        int picked = calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
        int today = now.get(Calendar.YEAR) * 10000 + now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH);
        // Month index 2 with day 5 adds 205, while month index 1 with day 31 adds 131, so the
        // numbers order like the calendar within and across years; equal numbers mean the same
        // day, which is accepted.
        if (picked >= today) {
            clickListener.holder.dateView.setText(pickTime);
            detail.setItemComment(pickTime);
        } else {
            Toast.makeText(clickListener.holder.activity, "起保日期必须大于当前日期！", Toast.LENGTH_SHORT).show();
        }
    }
}
