/*
 * Confirm action of the stop-vehicle dialog. It dismisses the dialog, plays the fragment's voice
 * prompt, then opens the stop-vehicle screen with type "stop". The screen is opened through the
 * fragment's startActivityForResult with request code 0, so its result comes back to the fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmeza.app.fragment.EarningsFragment;
import com.renmeza.app.ui.StopVehicleActivity;

public class StopVehicleConfirmListener implements DialogInterface.OnClickListener {
    final EarningsFragment fragment;

    public StopVehicleConfirmListener(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        fragment.playTingshiVoice();
        Intent intent = new Intent(fragment.getActivity(), StopVehicleActivity.class);
        intent.putExtra("intent", "车辆停驶");
        intent.putExtra("type", "stop");
        fragment.startActivityForResult(intent, 0);
    }
}
