/*
 * Called by DragGrid when a drag moves an item. It exchanges two cells in HomeActivity's page
 * lists, possibly across pages, and refreshes both page grids. Each cell is overwritten by
 * inserting at the index and removing index+1, so every page keeps its length.
 */
package unnamed;

import com.fenberix.siheplatform.home.HomeActivity;
import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DateAdapter;
import com.fenberix.view.home.DragGrid;

import java.util.ArrayList;

public class ItemSwapListener implements DragGrid.G_ItemChangeListener {
    final HomeActivity homeActivity;

    public ItemSwapListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    /**
     * Swaps cell otherPosition on page currentPage - pageOffset with cell currentPosition on
     * currentPage. For example, currentPage 2 and pageOffset 1 swap with page 1, while pageOffset 0
     * swaps within one page.
     */
    public void change(int otherPosition, int currentPosition, int pageOffset) {
        // The other cell's item is saved first, because the next two lines overwrite that slot.
        String swappedItem = (String) ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage - pageOffset)).get(otherPosition);
        ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage - pageOffset)).add(otherPosition, (String) ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage)).get(currentPosition));
        ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage - pageOffset)).remove(1 + otherPosition);
        ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage)).add(currentPosition, swappedItem);
        ((ArrayList) HomeActivity.getPageItems(this.homeActivity).get(Configure.currentPage)).remove(1 + currentPosition);
        ((DateAdapter) ((DragGrid) HomeActivity.getGridViews(this.homeActivity).get(Configure.currentPage - pageOffset)).getAdapter()).notifyDataSetChanged();
        ((DateAdapter) ((DragGrid) HomeActivity.getGridViews(this.homeActivity).get(Configure.currentPage)).getAdapter()).notifyDataSetChanged();

    }
}
