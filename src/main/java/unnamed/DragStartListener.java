/*
 * On a long press in a DragGrid, records the touch point and pressed position and works out the
 * grid's row layout once. It also notes the top edges of two reference cells and starts a drag
 * with a cropped snapshot of the pressed item. All results are written straight into the grid's
 * fields before startDrag is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DragGrid;

public class DragStartListener implements AdapterView.OnItemLongClickListener {
    final DragGrid grid;
    /**
     * Coordinates are taken from this stored event, not from the long-press callback.
     */
    private final MotionEvent event;

    public DragStartListener(DragGrid grid,MotionEvent event) {
        this.grid=grid;
        this.event= event;
    }
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
		Configure.isMove = true;
		int x = (int) event.getX();
		int y = (int) event.getY();
		grid.mLastX = x;
		grid.mLastY = y;
		// Start, drag and drop positions all begin at the pressed item.
		grid.dropPosition=grid.dragPosition = grid.startPosition = position;
		if (grid.dragPosition != AdapterView.INVALID_POSITION) {
			// getChildAt indexes visible children only, hence the subtraction of the first visible
			// position.
			grid.fromView = (ViewGroup) grid.getChildAt(grid.dragPosition - grid.getFirstVisiblePosition());
			// Guarded by isCountXY, so the layout figures are computed only on the first long
			// press.
			if (!grid.isCountXY) {
				grid.halfItemWidth = grid.fromView.getWidth() / 2;
				grid.itemTotalCount = grid.getCount();
				int fullRows = grid.itemTotalCount / grid.nColumns;
				grid.Remainder = grid.itemTotalCount % grid.nColumns;
				// E.g. 10 items in 4 columns gives 2 full rows with remainder 2, so 3 rows;
				// specialPosition = 10 - 1 - 2 = 7 and leftBottomPosition = 4 * 2 = 8.
				grid.nRows = (grid.Remainder != 0) ? fullRows + 1 : fullRows;
				grid.specialPosition = grid.itemTotalCount - 1 - grid.Remainder;
				// With a remainder of 1, leftBottomPosition is not set here and keeps its previous
				// value.
				if (grid.Remainder != 1)
					grid.leftBottomPosition = grid.nColumns * (grid.nRows - 1);
				// A full last row or a single row leaves no special position.
				if (grid.Remainder == 0 || grid.nRows == 1)
					grid.specialPosition = AdapterView.INVALID_POSITION;
                grid.isCountXY = true;
			}
			// A reference cell gets no Y value when it is the dragged item or does not exist;
			// otherwise its top edge is read from the visible child.
			if ((grid.specialPosition == grid.dragPosition) || (grid.specialPosition == AdapterView.INVALID_POSITION))
				grid.specialItemY = AdapterView.INVALID_POSITION;
			else
				grid.specialItemY = grid.getChildAt(grid.specialPosition - grid.getFirstVisiblePosition()).getTop();
			if ((grid.leftBottomPosition == grid.dragPosition) || (grid.leftBottomPosition == AdapterView.INVALID_POSITION))
				grid.leftBtmItemY = AdapterView.INVALID_POSITION;
			else
				grid.leftBtmItemY = grid.getChildAt(grid.leftBottomPosition - grid.getFirstVisiblePosition()).getTop();
			grid.fromView.destroyDrawingCache();
			grid.fromView.setDrawingCacheEnabled(true);
			grid.fromView.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
			Bitmap bm = Bitmap.createBitmap(grid.fromView.getDrawingCache());
			// Trims 8 pixels from the left, right and top; starting at y 8 with height h - 8
			// reaches the bottom edge.
			Bitmap resizeBitmap = Bitmap.createBitmap(bm, 8, 8, bm.getWidth() - 16, bm.getHeight() - 8);
			grid.startDrag(resizeBitmap, x, y);
		}
		// Returning false leaves the long click unconsumed.
		return false;
	}
}
