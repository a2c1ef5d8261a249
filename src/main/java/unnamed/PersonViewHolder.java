/*
 * Row view for the personal-information list: it inflates one item layout, keeps its label, value
 * and marker views, and fills them from a PersonBean each time the row is shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.PersonBean;
import com.renmeza.app.person.PhoneNumberActivity;

public class PersonViewHolder extends ViewHolder<PersonBean> {
    private TextView nameView,valueView;
    // 可编辑项显示的标记图标
    private ImageView avatarView;
    final PhoneNumberActivity activity;

    PersonViewHolder(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // createView must run before showData, because the view fields are only assigned here.
        View root = layoutInflater.inflate(R.layout.item_geren_xinxi, null);
        avatarView = (ImageView) root.findViewById(R.id.item_iv_arrow);
        nameView = (TextView) root.findViewById(R.id.item_tv_name);
        valueView = (TextView) root.findViewById(R.id.item_tv_value);
        return root;
    }

    @Override
    public void showData(int position, PersonBean data) {
        nameView.setText(data.getName());
        valueView.setText(data.getValue());
        // INVISIBLE rather than GONE keeps the marker's space, so values line up whether or not a
        // row can be edited.
        if (data.isEdite()) {
            avatarView.setVisibility(View.VISIBLE);
        } else {
            avatarView.setVisibility(View.INVISIBLE);
        }

    }
}
