package unnamed;

import java.util.Date;

/**
 * A class that can decide if date can be selected.
 */
public interface DateSelectableFilter {

  /**
   * Return false to keep the date from being selected.
   */
  boolean isDateSelectable(Date date);
}
