/*
 * Receives the MonthCellDescriptor of a clicked cell.
 */
package unnamed;

import com.fenberix.timessquare.MonthCellDescriptor;

public interface MonthCellClickListener {
    public void handleClick(MonthCellDescriptor cell);
}
