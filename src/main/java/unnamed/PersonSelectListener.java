/*
 * Dialog button listener that asks the select-person activity to delete the person at a stored
 * list position, passing both that position and the person's id.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmeza.app.bean.InsurePersonBean;
import com.renmeza.app.insure.SelectPersonActivity;

public class PersonSelectListener implements DialogInterface.OnClickListener {
    final SelectPersonActivity activity;
    private final int position;

    public PersonSelectListener(SelectPersonActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deletePerson(position,((InsurePersonBean) activity.personBeans.get(position)).getId());
    }
}
