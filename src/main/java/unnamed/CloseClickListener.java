package unnamed;

import android.view.View;

import com.renmeza.city.SelectCityActivity;

/**
 * Close button of the city picker: steps back one level, as the back key does.
 */
public class CloseClickListener implements View.OnClickListener {
    final SelectCityActivity activity;

    public CloseClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectCityActivity.backFrom(activity);
    }
}
