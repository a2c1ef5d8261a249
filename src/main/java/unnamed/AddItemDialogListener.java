/*
 * Writes the item picked in the add dialog into the tapped cell, then keeps an empty slot
 * available for later adds. After the cell is replaced, the page's first getFirstNonePosition cell
 * may become a new null slot. If the page still has neither kind of slot, either the last page
 * gets a freed slot or a new page is appended. Appending grows the scroll layout and
 * Configure.countPages together. The page lists belong to HomeActivity and are edited in place,
 * and the tapped page's grid adapter is refreshed at the end.
 */
package unnamed;

import android.content.DialogInterface;

import com.fenberix.siheplatform.home.HomeActivity;
import com.fenberix.view.home.Configure;
import com.fenberix.view.home.DateAdapter;
import com.fenberix.view.home.DragGrid;
import com.renmeza.app.R;

import java.util.ArrayList;

class AddItemDialogListener implements DialogInterface.OnClickListener {
    final AddItemClickListener parent;
    /**
     * Index into HomeActivity's page list of the page that was tapped.
     */
    private final int page;
    /**
     * Cell index within that page that receives the picked item.
     */
    private final int index;

    AddItemDialogListener(AddItemClickListener listener, int page, int index) {
        this.parent = listener;
        this.page = page;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The labels are read from the same R.array.items that filled the dialog, so which indexes
        // them directly.
        String[] l = this.parent.homeActivity.getResources().getStringArray(R.array.items);
        ((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)).add(this.index, l[which]);
        ((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)).remove(1 + this.index);
        // Add at index, then remove index+1, replaces the cell in place and keeps the page length.
        // If no null slot is left, the cell at getFirstNonePosition becomes the next null slot,
        // but only when that position is above 0.
        if ((this.parent.homeActivity.getFirstNonePosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)) > 0) && (this.parent.homeActivity.getFirstNullPosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)) < 0))
            ((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)).set(this.parent.homeActivity.getFirstNonePosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)), null);

        // Page completely full, with no null slot and no getFirstNonePosition slot, so an empty
        // slot is needed elsewhere.
        if ((this.parent.homeActivity.getFirstNonePosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)) < 0) && (this.parent.homeActivity.getFirstNullPosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(this.page)) < 0)) {
            System.out.println("===");
            // This branch runs only when this page is not the last one and the last page still has
            // a null or getFirstNonePosition slot. Otherwise, including when this page is the
            // last, a fresh page is appended.
            if ((this.page != Configure.countPages - 1) && ((this.parent.homeActivity.getFirstNullPosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)) >= 0) || (this.parent.homeActivity.getFirstNonePosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)) >= 0))) {
                // The last page gets a new null slot only if it has none yet and its
                // getFirstNonePosition is above 0. A last page that already has a null slot is
                // left unchanged and is not refreshed.
                if ((this.parent.homeActivity.getFirstNonePosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)) > 0) && (this.parent.homeActivity.getFirstNullPosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)) < 0)) {
                    ((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)).set(this.parent.homeActivity.getFirstNonePosition((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)), null);
                    ((DateAdapter) ((DragGrid) HomeActivity.getGridViews(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)).getAdapter()).notifyDataSetChanged();
                }
            } else {
                // The new page has nine cells: index 0 is the null slot and indexes 1 through 8
                // are "none" placeholders.
                HomeActivity.getPageItems(this.parent.homeActivity).add(new ArrayList());
                ((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)).add(null);
                for (int i = 1; i < 9; i++)
                    ((ArrayList) HomeActivity.getPageItems(this.parent.homeActivity).get(HomeActivity.getPageItems(this.parent.homeActivity).size() - 1)).add("none");
                // The grid is built with countPages before the increment, so the new page's index
                // equals its position in the page list. The increment must come after this call.
                HomeActivity.getScrollLayout(this.parent.homeActivity).addView(this.parent.homeActivity.addGridView(Configure.countPages));
                Configure.countPages = (1 + Configure.countPages);
            }
        }
        ((DateAdapter) ((DragGrid) HomeActivity.getGridViews(this.parent.homeActivity).get(this.page)).getAdapter()).notifyDataSetChanged();
    }
}
