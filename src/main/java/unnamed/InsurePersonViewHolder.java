package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.adatper.InsurePersonAdatper;

/**
 * Holds the views of one insured-person row; kept as the row's tag.
 */
public class InsurePersonViewHolder {
    final InsurePersonAdatper adapter;
    public TextView nameView;
    public TextView phoneView;
    public TextView addressView;
    public TextView idCardView;
    public Button selectButton;

    public InsurePersonViewHolder(InsurePersonAdatper adapter) {
        this.adapter = adapter;
    }
}
