package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.adatper.StopRecoerdAdapter;

/**
 * Holds the views of one stop-record row; kept as the row's tag.
 */
public class StopRecordViewHolder {
    final StopRecoerdAdapter adapter;
    public TextView daysView;
    public TextView earningView;
    public TextView addressView;
    public TextView stopTimeView;
    public TextView resumeTimeView;
    public ImageView iconView;

    public StopRecordViewHolder(StopRecoerdAdapter adapter) {
        this.adapter = adapter;
    }
}
