package unnamed;

import android.view.View;

import com.renmeza.app.fragment.BusinessRisksFragment;
import com.fenberix.view.DateTimePickerDialog;

public class BusinessRisksStartDateClickListener implements View.OnClickListener {
    final BusinessRisksFragment fragment;

    public BusinessRisksStartDateClickListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(View v) {
        // Opens a date-time picker; StartDatePickedListener checks the pick against
        // ed_ed_begindate before writing it to ed_bxzq.
        DateTimePickerDialog tPickerDialog = new DateTimePickerDialog(
                fragment.getActivity());
        tPickerDialog.dateTimePickDialog(
                1,
                new StartDatePickedListener(this));
    }
}
