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
        // 商业险日期时间选择器
        DateTimePickerDialog tPickerDialog = new DateTimePickerDialog(
                fragment.getActivity());
        // The pick goes to ed_ed_begindate, and EndDatePickedListener fills ed_bxzq one year less
        // a day later.
        tPickerDialog
                .dateTimePickDialog(
                        1,
                        new EndDatePickedListener(this));
    }
}
