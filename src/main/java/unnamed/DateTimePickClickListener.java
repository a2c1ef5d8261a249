/*
 * When its view is clicked, opens a date-only picker on the row holder's activity and hands the
 * chosen value to a DateTimeSetListener for the same row and detail item.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.bean.GoodsDetail;
import com.fenberix.view.DateTimePickerDialog;

class DateTimePickClickListener implements View.OnClickListener{

    final GoodsDetailViewHolder holder;

    private final GoodsDetail detail;

    DateTimePickClickListener(GoodsDetailViewHolder holder, GoodsDetail detail) {
        this.holder = holder;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        new DateTimePickerDialog(holder.activity).dateTimePickDialog(DateTimePickerDialog.MODE_DATE,new DateTimeSetListener(this,detail));
    }
}
