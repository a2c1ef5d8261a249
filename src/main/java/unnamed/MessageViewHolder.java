package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.adatper.MessageAdatper;

/**
 * Holds the views of one message row; kept as the row's tag.
 */
public class MessageViewHolder {
    final MessageAdatper adapter;
    public TextView timeView;
    public TextView messageView;
    public TextView titleView;
    public ImageView linkIcon;

    public MessageViewHolder(MessageAdatper adapter) {
        this.adapter = adapter;
    }
}
