/*
 * Animation listener that sets the grid's isMoving flag while an animation runs and then commits
 * the item exchange for the latest animation.
 */
package unnamed;

import android.view.animation.Animation;

import com.fenberix.view.home.DateAdapter;
import com.fenberix.view.home.DragGrid;

public class DragSwapListener implements Animation.AnimationListener {
    final DragGrid grid;
    private final DateAdapter adapter;

    public DragSwapListener(DragGrid grid, DateAdapter adapter) {
        this.grid = grid;
        this.adapter = adapter;
    }

    public void onAnimationEnd(Animation animation) {
        // Find out if this is the animation registered in this class:
        if (animation.toString().equalsIgnoreCase(grid.LastAnimationID)) {
            // Any animation other than the one named by LastAnimationID ends without touching the
            // adapter or isMoving. Setting startPosition to dropPosition makes the next swap start
            // from where the item now sits.
            adapter.exchange(grid.startPosition, grid.dropPosition);
            grid.startPosition = grid.dropPosition;

            grid.isMoving = false;
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        grid.isMoving = true;
    }
}
