/*
 * Click handler that closes the personal-info edit screen by finishing its activity, without
 * setting a result first.
 */
package unnamed;

import android.view.View;

import com.renmeza.app.person.PersonEditActivity;

public class PersonEditCloseListener implements View.OnClickListener {

    final PersonEditActivity activity;

    public PersonEditCloseListener(PersonEditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
