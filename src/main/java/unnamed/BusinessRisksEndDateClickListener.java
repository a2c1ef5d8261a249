/*
 * Click handler for the business-risks end-date field: it opens a date-only picker over the
 * fragment's activity and hands the chosen date to a separate callback.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.fragment.BusinessRisksFragment;
import com.fenberix.view.DateTimePickerDialog;

public class BusinessRisksEndDateClickListener implements View.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksEndDateClickListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(View v) {
        // Opens a date-time picker; EndDatePickedListener checks the pick against
        // ed_ed_begindate before writing it to ed_bxzq.
        DateTimePickerDialog tPickerDialog = new DateTimePickerDialog(
                fragment.getActivity());
        // MODE_DATE limits the picker to a date, and the callback keeps this listener so it can
        // reach the fragment's fields.
        tPickerDialog.dateTimePickDialog(
                DateTimePickerDialog.MODE_DATE,
                new EndDatePickedListener(this));
    }
}
