/*
 * Dialog button listener that asks the activity to delete the address at a fixed list position,
 * passing that row's address id and the activity's user id.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.ui.SelectAddressActivity;

public class AddressSelectListener implements DialogInterface.OnClickListener {

    private final SelectAddressActivity activity;
    private final int position;

    public AddressSelectListener(SelectAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The id is read when the button is clicked, not when the listener is built, so it matches
        // the list as it is at click time.
        activity.deleteAddress(position, activity.addressBeans.get(position)
                        .getAddressId(),
                activity.userId);
    }
}
