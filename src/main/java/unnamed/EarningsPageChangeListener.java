/*
 * Keeps the dot indicator in step with the pager: each page selection marks exactly one dot as
 * selected and clears all the others, while scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.renmeza.app.fragment.EarningsFragment;

public class EarningsPageChangeListener implements ViewPager.OnPageChangeListener{

    final EarningsFragment fragment;

    public EarningsPageChangeListener(EarningsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < fragment.mDotsLayout.getChildCount(); i++) {
            // The position is taken modulo the page count, so positions beyond the list map back
            // onto it; with 3 pages, position 7 selects dot 1.
            if (i == position % fragment.viewList.size()) {
                fragment.mDotsLayout.getChildAt(i).setSelected(true);
            } else {
                fragment.mDotsLayout.getChildAt(i).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
