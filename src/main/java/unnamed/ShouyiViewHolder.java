/*
 * Row holder for the earnings detail list. createView inflates the row layout and keeps its three
 * text views, and showData then fills them from a ShouyiBean, so createView must run before
 * showData.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.ShouyiBean;
import com.renmeza.app.shouyi.ShouyiDetailActivity;

public class ShouyiViewHolder extends ViewHolder<ShouyiBean> {
    private TextView remarkView;
    private TextView dateView;
    private TextView cashView;
    final ShouyiDetailActivity activity;

    ShouyiViewHolder(ShouyiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflating with a null parent means the row root's own layout parameters are not applied
        // until the list attaches the view.
        View view = inflater.inflate(R.layout.item_shouyi_detail_list, null);
        remarkView = (TextView) view.findViewById(R.id.tv_remark);
        dateView = (TextView) view.findViewById(R.id.tv_time);
        cashView = (TextView) view.findViewById(R.id.tv_money);
        return view;
    }

    @Override
    public void showData(int i, ShouyiBean bean) {
        remarkView.setText(bean.getRemark());
        dateView.setText(bean.getCashDate());
        cashView.setText(bean.getCash());
    }
}
