/*
 * Click handler that ends the phone-number screen by finishing its activity; no result is set
 * first.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.person.PhoneNumberActivity;

public class PhoneNumberCloseListener implements View.OnClickListener {
    final PhoneNumberActivity activity;

    public PhoneNumberCloseListener(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
