package unnamed;

import android.widget.TextView;

import com.renmeza.app.adatper.InsureAdapter;

/**
 * Holds the views of one coverage row; kept as the row's tag.
 */
public class InsureViewHolder {
    final InsureAdapter adapter;
    public TextView coverageView;
    public TextView premiumView;

    public InsureViewHolder(InsureAdapter adapter) {
        this.adapter = adapter;
    }
}
