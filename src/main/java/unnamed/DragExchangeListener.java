/*
 * Animation listener for a DragGrid: when the animation ends, it swaps the adapter items at
 * dragPosition and dropPosition and tells the adapter to redraw.
 */
package unnamed;

import android.view.animation.Animation;

import com.fenberix.view.home.DateAdapter;
import com.fenberix.view.home.DragGrid;

public class DragExchangeListener implements Animation.AnimationListener {
    final DragGrid grid;
    private final DateAdapter adapter;

    public DragExchangeListener(DragGrid grid, DateAdapter adapter) {
        this.grid = grid;
        this.adapter = adapter;
    }

    public void onAnimationEnd(Animation animation) {
        // The positions are read when the animation ends, so the grid must still hold both indices
        // at that moment.
        adapter.exchange(grid.dragPosition, grid.dropPosition);
        adapter.notifyDataSetChanged();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {

    }
}
