/*
 * Pairs a month cell descriptor with an int position; both fields are public and can be
 * reassigned.
 */
package unnamed;

import com.fenberix.timessquare.MonthCellDescriptor;

public class MonthCellEntry {
    public MonthCellDescriptor descriptor;
    public int position;

    public MonthCellEntry(MonthCellDescriptor descriptor, int position) {
        this.descriptor = descriptor;
        this.position = position;
    }
}
