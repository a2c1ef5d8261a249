/*
 * Click handler for the business-risks start-date field that opens a date-only picker over the
 * fragment's activity.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.fragment.BusinessRisksFragment;
import com.fenberix.view.DateTimePickerDialog;

public class BusinessRisksStartDateClickListener implements View.OnClickListener {
    /**
     * Lets the picker attach to the fragment's activity, and lets StartDatePickedListener reach
     * the fragment's date fields through this listener.
     */
    final BusinessRisksFragment fragment;

    public BusinessRisksStartDateClickListener(BusinessRisksFragment businessRisksFragment) {
        fragment = businessRisksFragment;
    }

    @Override
    public void onClick(View v) {
        // 商业险日期时间选择器
        DateTimePickerDialog tPickerDialog = new DateTimePickerDialog(
                fragment.getActivity());
        // The pick goes to ed_ed_begindate, and StartDatePickedListener fills ed_bxzq one year less
        // a day later.
        tPickerDialog
                .dateTimePickDialog(
                        DateTimePickerDialog.MODE_DATE,
                        new StartDatePickedListener(this));
    }
}
