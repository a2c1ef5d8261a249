/*
 * Click listener that jumps the ListView or GridView inside a pull-to-refresh view back to its
 * first item.
 */
package unnamed;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.fenberix.view.lib.PullToRefreshAdapterViewBase;

//回到顶部  
public class ScrollToTopListener implements View.OnClickListener {
    final PullToRefreshAdapterViewBase adapterView;

    public ScrollToTopListener(PullToRefreshAdapterViewBase base) {
        adapterView = base;
    }

    public void onClick(View v) {
        // setSelection(0) jumps straight to the top without a smooth scroll; any other view type
        // is left as it is.
        if (adapterView.refreshableView instanceof ListView)
            ((ListView) adapterView.refreshableView).setSelection(0);
        else if (adapterView.refreshableView instanceof GridView)
            ((GridView) adapterView.refreshableView).setSelection(0);
    }
}
