/*
 * Creates a new GoodsDetailViewHolder for each row of the insurance detail list, giving it the
 * activity that its date picker and toasts use as context.
 */
package unnamed;

import com.renmeza.app.bean.GoodsDetail;
import com.renmeza.app.insure.InsureDetailActivity;

public class InsureDetailViewHolderFactory implements ViewHolderFactory<GoodsDetail> {

    final InsureDetailActivity activity;

    public InsureDetailViewHolderFactory(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewHolder<GoodsDetail> createViewHolder() {
        return new GoodsDetailViewHolder(activity);
    }
}
