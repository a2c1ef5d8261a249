/*
 * After the server confirms deleting an insured person, toasts the reply's "data" text, removes
 * the row at the stored position from the activity's list, and refreshes the adapter.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.insure.SelectPersonActivity;
import com.renmeza.app.utils.MyResponseHandler;

/**
 * 删除被保险人
 */
public class PersonDeleteHandler extends MyResponseHandler {
    final SelectPersonActivity activity;
    private final int position;

    public PersonDeleteHandler(SelectPersonActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }


    @Override
    public void onSuccess(JSONObject jsonObject) {
        Toast.makeText(activity.getApplicationContext(),jsonObject.getString("data"),Toast.LENGTH_SHORT).show();
        // The list must still hold a row at position when this runs, or remove throws.
        activity.personBeans.remove(position);
        activity.adatper.notifyDataSetChanged();
    }
}
