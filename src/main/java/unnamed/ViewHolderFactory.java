/*
 * Supplies new ViewHolder instances for list items of one data type.
 */
package unnamed;

public interface ViewHolderFactory<ItemDataType> {

    ViewHolder<ItemDataType> createViewHolder();
}
