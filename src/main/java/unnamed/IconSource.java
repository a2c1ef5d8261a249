/*
 * Read-only source of an icon count and an icon resource id for each index.
 */
package unnamed;

public interface IconSource {

    int getCount();

    int getIconResId(int index);

}
