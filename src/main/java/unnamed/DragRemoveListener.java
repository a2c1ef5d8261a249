/*
 * When the animation ends, stores the grid's dragPosition in the shared field Configure.removeItem
 * and calls the grid's pageListener.page with 5 and -300.
 */
package unnamed;

import android.view.animation.Animation;

import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DragGrid;

public class DragRemoveListener implements Animation.AnimationListener {
    final DragGrid grid;

    public DragRemoveListener(DragGrid grid) {
        this.grid = grid;
    }

    public void onAnimationEnd(Animation animation) {
        Configure.removeItem = grid.dragPosition;
        grid.pageListener.page(5, -300);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
