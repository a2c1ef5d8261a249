package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renmeza.app.adatper.InsurePersonAdatper;

/**
 * Select button of an insured-person row: returns that person to InsureOrderActivity as
 * "addressBean" and closes SelectPersonActivity.
 */
public class InsurePersonClickListener implements View.OnClickListener {
    final InsurePersonAdatper adapter;
    final int position;

    public InsurePersonClickListener(InsurePersonAdatper adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("addressBean", adapter.getItem(position));
        adapter.activity.setResult(Activity.RESULT_OK, intent);
        adapter.activity.finish();
    }
}
