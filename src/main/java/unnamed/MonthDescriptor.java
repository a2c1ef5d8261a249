/*
 * Value holder for one month: the month number, year, a date and a display label. Only the label
 * can change after construction.
 */
package unnamed;

import java.util.Date;

public class MonthDescriptor {
    /**
     * The caller sets how months are numbered; nothing here checks the range.
     */
    private final int month;
    private final int year;
    private final Date date;
    private String label;

    public MonthDescriptor(int month, int year, Date date, String label) {
        this.month = month;
        this.year = year;
        this.date = date;
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Date getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public String toString() {
        // Prints label, month and year but leaves out the date field.
        return "MonthDescriptor{" +
                "label='" + label + '\'' +
                ", month=" + month +
                ", year=" + year +
                '}';
    }
}
