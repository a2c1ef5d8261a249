/*
 * Owns its item list and recycles rows. A fresh row gets a holder from the factory, which inflates
 * the view, and the holder is stored as the view's tag. A recycled row takes the holder back from
 * that tag, so each row view builds its holder only once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over getDataList(), whose rows are ViewHolders made by the factory. Callers
 * change the data list and then call notifyDataSetChanged().
 */
public class BeanListAdapter<ItemDataType> extends BaseAdapter {
    private final ViewHolderFactory<ItemDataType> factory;
    private final List<ItemDataType> dataList = new ArrayList<ItemDataType>();

    public BeanListAdapter(ViewHolderFactory<ItemDataType> factory) {
        this.factory = factory;
    }

    public List<ItemDataType> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ItemDataType getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items move.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder<ItemDataType> holder;
        if (convertView == null) {
            holder = factory.createViewHolder();
            convertView = holder.createView(LayoutInflater.from(parent.getContext()));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder<ItemDataType>) convertView.getTag();
        }
        // Binding runs for fresh and recycled rows alike, so showData must set every view it uses.
        holder.showData(position, getItem(position));
        return convertView;
    }
}
