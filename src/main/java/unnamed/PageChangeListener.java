/*
 * Reacts to DragGrid page events by action code. Code 0 snaps the scroll layout to a screen and
 * clears Configure.isChangingPage 800 ms later through PageSettleRunnable. Code 1 shows the delete
 * image and plays its up animation. Codes 2 and 3 switch between the del_check and del drawables,
 * setting Configure.isDelDark. Code 4 plays the down animation, and code 5 also empties the
 * dragged cell. Unknown codes return at once.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.fenberix.siheplatform.home.HomeActivity;
import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DateAdapter;
import com.fenberix.view.home.DragGrid;

import java.util.ArrayList;

public class PageChangeListener implements DragGrid.G_PageListener {
    final HomeActivity homeActivity;

    public PageChangeListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void page(int action, int screen) {
        switch (action) {
            default:
                return;
            case 0:
                HomeActivity.getScrollLayout(this.homeActivity).snapToScreen(screen);
                // A Handler created here is bound to the calling thread's Looper, so this must run
                // on a thread that has one, such as the UI thread.
                new Handler().postDelayed(new PageSettleRunnable(this), 800L);
                return;
            case 1:
                HomeActivity.getDelsImage(this.homeActivity).setBackgroundResource(DrawableRes.del);
                HomeActivity.getDelsImage(this.homeActivity).setVisibility(View.VISIBLE);
                HomeActivity.getDelsImage(this.homeActivity).startAnimation(HomeActivity.getDelUpAnimation(this.homeActivity));
                return;
            case 2:
                HomeActivity.getDelsImage(this.homeActivity).setBackgroundResource(DrawableRes.del_check);
                // isDelDark is true exactly while the del_check drawable is shown by codes 2 and
                // 3.
                Configure.isDelDark = true;
                return;
            case 3:
                HomeActivity.getDelsImage(this.homeActivity).setBackgroundResource(DrawableRes.del);
                Configure.isDelDark = false;
                return;
            case 4:
                HomeActivity.getDelsImage(this.homeActivity).startAnimation(HomeActivity.getDelDownAnimation(this.homeActivity));
                return;
            // Case 5 is the only label without a return, so it falls out of the switch. It is the
            // only path that reaches the deletion code below.
            case 5:
        }
        // The item at removeItem on currentPage becomes null, an empty slot. Add then remove
        // index+1 keeps the page length.
        HomeActivity.getDelsImage(this.homeActivity).startAnimation(HomeActivity.getDelDownAnimation(this.homeActivity));
        ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage)).add(Configure.removeItem, null);
        ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage)).remove(1 + Configure.removeItem);
        ((DateAdapter) ((DragGrid) HomeActivity.getGridViews(this.homeActivity).get(Configure.currentPage)).getAdapter()).notifyDataSetChanged();
    }
}
