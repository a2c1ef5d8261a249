/*
 * Checks a picked end date against the start field before writing it to the end field ed_bxzq.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.fenberix.view.DateTimePickerDialog;

import java.util.Calendar;

class EndDatePickedListener implements DateTimePickerDialog.onDateTimeSet {
    final BusinessRisksEndDateClickListener outer;

    EndDatePickedListener(BusinessRisksEndDateClickListener listener) {
        outer = listener;
    }

    @Override
    public void onDateTimeChanged(Calendar calendar, String date) {
        // With no start date entered, the pick is accepted as it is.
        if (!TextUtils.isEmpty(outer.fragment.ed_ed_begindate.getText())) {
            // This is a plain string comparison, so the order only holds when both dates use the
            // same zero-padded year-month-day text; an equal date is refused because the result
            // must be above zero.
            if (date.compareTo(outer.fragment.ed_ed_begindate.getText().toString()) > 0) {
                outer.fragment.ed_bxzq.setText(date);
            } else {
                Toast.makeText(outer.fragment.getActivity(), "止期必须大于起期！",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            outer.fragment.ed_bxzq.setText(date);
        }
    }
}
