/*
 * Supplies one MonthView per month to the calendar list. The count and items come from the view's
 * months list, and each row is bound to the matching entry of the view's cell grid and its
 * decorators. isEnabled returns false, so the list treats no month row as clickable. Day taps
 * instead go through the cell click listener handed to each MonthView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenberix.timessquare.CalendarPickerView;
import com.fenberix.timessquare.MonthView;


public class MonthCellAdapter extends BaseAdapter {
    final CalendarPickerView view;
    private final LayoutInflater inflater;

    private MonthCellAdapter(CalendarPickerView view) {
        this.view = view;
        this.inflater = LayoutInflater.from(view.getContext());
    }

    public MonthCellAdapter(CalendarPickerView view, MonthCellAdapter unused) {
        this(view);
    }

    public int getCount() {
        return this.view.months.size();
    }

    public boolean isEnabled(int position) {
        return false;
    }

    public Object getItem(int position) {
        return this.view.months.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MonthView monthView = (MonthView) convertView;
        // A recycled row is reused and only rebound by init. The styling arguments to create are
        // read only when no recycled view exists.
        if (convertView == null)
            monthView = MonthView.create(parent, this.inflater, CalendarPickerView.getCellClickListener(this.view), this.view.locale, this.view.today, CalendarPickerView.getDividerColor(this.view), CalendarPickerView.getDayBackgroundResId(this.view), CalendarPickerView.getDayTextColorResId(this.view), CalendarPickerView.getTitleTextColor(this.view), CalendarPickerView.getHeaderTextColor(this.view));
        // months and cells are indexed by the same position, so the two lists must stay the same
        // length and order.
        monthView.init(this.view.months.get(position), CalendarPickerView.getCells(this.view).get(position), CalendarPickerView.getDecorators(this.view));
        return monthView;
    }
}
