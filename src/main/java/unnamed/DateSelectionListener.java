package unnamed;

import java.util.Date;

/**
 * Interface for a class that will be called when a new date is selected or unselected.
 */
public interface DateSelectionListener {

  void onDateSelected(Date date);

  /**
   * Called when a tap toggles an already selected date off.
   */
  void onDateUnselected(Date date);
}
