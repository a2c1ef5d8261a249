package unnamed;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One row of a BeanListAdapter: createView builds the row once and keeps its views, showData
 * fills them for the item at a position; a recycled row gets showData again.
 */
public abstract class ViewHolder<ItemDataType> {

    public abstract View createView(LayoutInflater inflater);

    public abstract void showData(int position, ItemDataType itemData);
}
