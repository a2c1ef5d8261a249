package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.renmeza.app.wylp.WylpActivity;

/**
 * 拨打理赔电话
 */
public class TelphoneClickListener implements View.OnClickListener {
    final WylpActivity activity;

    public TelphoneClickListener(WylpActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the dialler with the number the button shows (its digits; a label around them is
     * dropped); the user places the call.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + ((TextView) v).getText().toString().replaceAll("[^0-9+]", "")));
        activity.startActivity(intent);
    }
}
