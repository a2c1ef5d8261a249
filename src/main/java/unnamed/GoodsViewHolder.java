/*
 * Row holder for the goods list. createView inflates the list-item layout and caches its image and
 * three text views, and showData fills them from one Goods bean, loading the image through the
 * shared ImageDisplayManager. GoodsViewHolderFactory creates one of these for each row holder that
 * is needed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmeza.app.R;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.fragment.GoodsFragment;

public class GoodsViewHolder extends ViewHolder<Goods> {
    final GoodsFragment fragment;

    GoodsViewHolder(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    private TextView nameView;
    private TextView topicView;
    private TextView priceView;
    private ImageView imageView;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.item_insure_list, null);
        this.imageView = (ImageView) view.findViewById(R.id.iv);
        this.nameView = (TextView) view.findViewById(R.id.item_insure_list_tv_title);
        this.topicView = (TextView) view.findViewById(R.id.item_insure_list_tv_content);
        this.priceView = (TextView) view.findViewById(R.id.item_insure_list_tv_price);
        return view;
    }

    @Override
    public void showData(int i, Goods bean) {
        // An exception while loading the image is printed and ignored, so the three text fields
        // are still filled.
        try {
            ImageDisplayManager.getInstance().displayImage(bean.getInsureImgUrl(), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.nameView.setText(bean.getGoodsName());
        this.topicView.setText(bean.getInsureTopic());
        this.priceView.setText(bean.getMinPrice());
    }
}
