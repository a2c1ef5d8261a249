package unnamed;

import android.view.View;

import com.fenberix.timessquare.CalendarCellView;

/**
 * A tap on a day cell of a MonthView: hands the cell's descriptor to the picker's cell listener.
 */
public class DayCellClickListener implements View.OnClickListener {
	private final MonthCellClickListener listener;

	public DayCellClickListener(MonthCellClickListener listener) {
		this.listener = listener;
	}

	public void onClick(View v) {
		listener.handleClick(((CalendarCellView) v).getCell());
	}
}
