package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renmeza.app.ui.AboutUsActivity;

/**
 * 拨打客服电话
 */
public class PhoneClickListener implements View.OnClickListener {
    final AboutUsActivity activity;

    public PhoneClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the dialler with the number shown in tv_phone (its digits; a label around them is
     * dropped); the user places the call.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + activity.tv_phone.getText().toString().replaceAll("[^0-9+]", "")));
        activity.startActivity(intent);
    }
}
