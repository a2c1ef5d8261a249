package unnamed;

import java.util.Date;

/**
 * An interface to listen for invalid date selections.
 */
public interface InvalidDateListener {

  /**
   * Receives the tapped date when it is out of range or not selectable.
   */
  void onInvalidDateSelected(Date date);
}
