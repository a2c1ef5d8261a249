/*
 * View holder for one line of an insurance detail list. createView inflates the row layout and
 * caches its views, and showData then picks a layout by the item's type. Pay rows show the comment
 * and amount, time rows show a date that defaults to today and can open a picker, and any other
 * type shows the comment as plain text in the date view. The package-visible dateView and activity
 * are read by the picker listeners once a date is chosen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.GoodsDetail;
import com.renmeza.app.insure.InsureDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GoodsDetailViewHolder extends ViewHolder<GoodsDetail> {

    private ImageView imageView;
    private TextView nameView;
    private TextView payView;
    private TextView commentView;
    /**
     * Not private, because DateTimeSetListener writes the picked date into it.
     */
    TextView dateView;
    final InsureDetailActivity activity;

    GoodsDetailViewHolder(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflating with a null parent means the inflater does not apply the layout root's layout
        // parameters.
        View view = layoutInflater.inflate(R.layout.item_insure_detail, null);
        this.imageView = (ImageView) view.findViewById(R.id.item_select_flag);
        this.dateView = (TextView) view.findViewById(R.id.item_comment_date);
        this.payView = (TextView) view.findViewById(R.id.money);
        this.commentView = (TextView) view.findViewById(R.id.itemComment);
        this.nameView = (TextView) view.findViewById(R.id.item_name);
        return view;
    }

    @Override
    public void showData(int i, final GoodsDetail detail) {
        if (detail == null) {
            return;
        }
        this.nameView.setText(detail.getName() == null ? "" : detail.getName());

        // An isSelect value of "0" hides the selection mark; any other value, including null,
        // shows it.
        if (TextUtils.equals(detail.getIsSelect(), "0")) {
            this.imageView.setVisibility(View.INVISIBLE);
        } else {
            this.imageView.setVisibility(View.VISIBLE);
        }
        // Every branch sets the visibility of all three views, and only a selectable time row gets
        // the picker, so the result never depends on an earlier bind.
        this.dateView.setOnClickListener(null);
        if (TextUtils.equals(detail.getType(), "pay")) {
            this.dateView.setVisibility(View.GONE);
            this.commentView.setVisibility(View.VISIBLE);
            this.payView.setVisibility(View.VISIBLE);
            this.commentView.setText(detail.getItemComment() == null ? "" : detail.getItemComment());
        } else if (TextUtils.equals(detail.getType(), "time")) {
            this.commentView.setVisibility(View.GONE);
            this.payView.setVisibility(View.GONE);
            this.dateView.setVisibility(View.VISIBLE);

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The first bind writes today into detail; a date picked later stays when the row is
            // bound again.
            if (TextUtils.isEmpty(detail.getItemComment())) {
                detail.setItemComment(dateFormat.format(new Date()));
            }
            this.dateView.setText(detail.getItemComment());
            // The picker is attached only when isSelect is not "0", so an unselectable row shows
            // its start date but cannot change it.
            if (!TextUtils.equals(detail.getIsSelect(), "0")) {
                this.dateView.setOnClickListener(new DateTimePickClickListener(this,detail));
            }
        } else {
            // A null comment shows as empty text here, unlike the time branch, which fills in
            // today's date.
            this.commentView.setVisibility(View.GONE);
            this.payView.setVisibility(View.GONE);
            this.dateView.setVisibility(View.VISIBLE);
            this.dateView.setText(detail.getItemComment() == null ? "" : detail.getItemComment());
        }
    }
}
