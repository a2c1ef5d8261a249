/*
 * Opens an add chooser when the user taps an empty cell of one home-screen page. The listener is
 * bound to a page index. Only a null cell opens the AlertDialog. Its choices come from
 * R.array.items and go to AddItemDialogListener, along with the page and cell index.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.fenberix.siheplatform.home.HomeActivity;
import com.renmeza.app.R;

import java.util.ArrayList;

// 指令添加
public class AddItemClickListener implements AdapterView.OnItemClickListener {
    private final int position;
    final HomeActivity homeActivity;

    public AddItemClickListener(HomeActivity homeActivity, int position) {
        this.homeActivity = homeActivity;
        this.position = position;
    }

    public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        Object item = ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(this.position)).get(index);

        // Only null cells count as empty, so filled cells and "none" placeholders ignore the tap.
        if (item == null) {
            DialogInterface.OnClickListener addListener =
                    new AddItemDialogListener(this, this.position, index);
            new AlertDialog.Builder(this.homeActivity).setTitle("添加").setItems(R.array.items, addListener).setNegativeButton("取消", new CancelDialogListener(this)).show();
        }
    }
}
