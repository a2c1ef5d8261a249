/*
 * Factory that creates a new ShouyiViewHolder, tied to the earnings detail activity, on each call.
 */
package unnamed;

import com.renmeza.app.bean.ShouyiBean;
import com.renmeza.app.shouyi.ShouyiDetailActivity;

/**
 * 我的收益
 */
public class ShouyiHolderCreator implements ViewHolderFactory<ShouyiBean> {
    final ShouyiDetailActivity activity;

    public ShouyiHolderCreator(ShouyiDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder<ShouyiBean> createViewHolder() {
        return new ShouyiViewHolder(activity);
    }
}
