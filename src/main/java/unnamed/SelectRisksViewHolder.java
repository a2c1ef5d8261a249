package unnamed;

import android.widget.Spinner;
import android.widget.TextView;

import com.renmeza.app.adatper.SelectRisksAdapter;
import com.zcw.togglebutton.ToggleButton;

/**
 * Holds the views of one coverage row; kept as the row's tag. A yes/no row fills toggle, a
 * single-choice row fills spinner; the other stays null.
 */
public class SelectRisksViewHolder {
    final SelectRisksAdapter adapter;
    public TextView titleView;
    public TextView commentsView;
    public ToggleButton toggle;
    public Spinner spinner;

    public SelectRisksViewHolder(SelectRisksAdapter adapter) {
        this.adapter = adapter;
    }
}
