/*
 * Has no behaviour of its own: the constructor sets only the adapter, and the public view fields
 * stay null until the code that inflates the row assigns them.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.adatper.MyOrderAdapter;

/**
 * Holds the views of one order row; kept as the row's tag.
 */
public class OrderViewHolder {
    final MyOrderAdapter adapter;
    public TextView orderIdView;
    public TextView insurerNameView;
    public TextView insuranceTypeView;
    public TextView addressView;
    public TextView orderDateView;
    public TextView finalAmountView;
    public TextView originalAmountView;
    public TextView discountView;
    public ImageView statusImage;
    public Button actionButton;
    public FrameLayout statusLayout;

    public OrderViewHolder(MyOrderAdapter adapter) {
        this.adapter = adapter;
    }
}
