/*
 * Row holder for the personal-info list. createView inflates one row and caches its three child
 * views, and showData later fills them from a PersonBean, so createView must run on a holder
 * before showData.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.person.PersonEditActivity;

public class PersonEditViewHolder extends ViewHolder<PersonBean> {

    final PersonEditActivity activity;

    PersonEditViewHolder(PersonEditActivity activity) {
        this.activity = activity;
    }

    private TextView nameView;
    private TextView valueView;
    private ImageView iconView;

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated with a null parent, so the inflater does not apply layout params from the row
        // layout's root.
        View v = inflater.inflate(R.layout.item_geren_xinxi, null);
        iconView = (ImageView)v.findViewById(R.id.item_iv_arrow);
        nameView = (TextView)v.findViewById(R.id.item_tv_name);
        valueView = (TextView)v.findViewById(R.id.item_tv_value);
        return v;
    }

    @Override
    public void showData(int index, final PersonBean data) {
        nameView.setText(data.getName());
        valueView.setText(data.getValue());
        // The arrow is shown only for editable entries. INVISIBLE rather than GONE keeps its
        // space, so the other views keep their positions in every row.
        if (data.isEdite()){
            iconView.setVisibility(View.VISIBLE);
        }else {
            iconView.setVisibility(View.INVISIBLE);
        }
    }
}
