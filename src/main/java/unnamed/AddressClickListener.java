package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmeza.app.adatper.AddressAdatper;
import com.renmeza.app.ui.SelectAddressActivity;

/**
 * Select button of an address row: returns that address to the caller and closes the picker.
 */
public class AddressClickListener implements View.OnClickListener {
    final AddressAdatper adapter;
    final int position;

    public AddressClickListener(AddressAdatper adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("addressBean", adapter.getItem(position));
        // InsureActivity takes the address only with this result code, the one the picker's back
        // button also returns.
        adapter.activity.setResult(SelectAddressActivity.UPDATA, intent);
        adapter.activity.finish();
    }
}
