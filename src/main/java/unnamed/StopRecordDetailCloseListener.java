/*
 * Click handler that closes the stop-record detail screen by finishing its activity, with no
 * result set.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.ui.StopRecordDetailActivity;

public class StopRecordDetailCloseListener implements View.OnClickListener {

    final StopRecordDetailActivity activity;

    public StopRecordDetailCloseListener(StopRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
