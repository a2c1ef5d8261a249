/*
 * Creates a new GoodsViewHolder, bound to the same fragment, on each call.
 */
package unnamed;

import com.renmeza.app.bean.Goods;
import com.renmeza.app.fragment.GoodsFragment;

public class GoodsViewHolderFactory implements ViewHolderFactory<Goods>{

    final GoodsFragment fragment;

    public GoodsViewHolderFactory(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolder<Goods> createViewHolder() {
        return new GoodsViewHolder(fragment);
    }

}
