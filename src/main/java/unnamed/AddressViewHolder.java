package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.renmeza.app.adatper.AddressAdatper;

/**
 * Holds the views of one address row; kept as the row's tag.
 */
public class AddressViewHolder {
    final AddressAdatper adapter;
    public TextView nameView;
    public TextView phoneView;
    public TextView addressView;
    public Button selectButton;

    public AddressViewHolder(AddressAdatper adapter) {
        this.adapter = adapter;
    }
}
