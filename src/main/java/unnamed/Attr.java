/*
 * Holds 67 named int constants, one per attribute name, which other code can read in place of bare
 * numbers; since each is a compile-time constant, Java copies its value into every class that
 * reads it, so a changed value reaches a caller only after that caller is recompiled.
 */
package unnamed;

public final class Attr {
  /**
   * The fields are listed by name, not by value. Their values form one unbroken run from
   * 2130771997 to 2130772063, which is 67 numbers for 67 fields, with no value used twice.
   */
  public static final int adapterViewBackground = 2130771997;
  public static final int bg = 2130772001;
  public static final int centered = 2130772039;
  public static final int clipPadding = 2130772050;
  public static final int dayBackground = 2130772005;
  public static final int dayTextColor = 2130772006;
  public static final int dividerColor = 2130772004;
  public static final int fadeDelay = 2130772062;
  public static final int fadeLength = 2130772063;
  public static final int fades = 2130772061;
  public static final int fillColor = 2130772043;
  public static final int footerColor = 2130772051;
  public static final int footerIndicatorHeight = 2130772054;
  public static final int footerIndicatorStyle = 2130772053;
  public static final int footerIndicatorUnderlinePadding = 2130772055;
  public static final int footerLineHeight = 2130772052;
  public static final int footerPadding = 2130772056;
  public static final int gapWidth = 2130772049;
  public static final int headTextColor = 2130772008;
  public static final int headerBg = 2130771998;
  public static final int headerTextColor = 2130771999;
  public static final int linePosition = 2130772057;
  public static final int lineWidth = 2130772048;
  public static final int mode = 2130772000;
  public static final int pageColor = 2130772044;
  public static final int radius = 2130772045;
  public static final int selectedBold = 2130772058;
  public static final int selectedColor = 2130772040;
  public static final int slipImg = 2130772002;
  public static final int slipOn = 2130772003;
  public static final int snap = 2130772046;
  /**
   * In value order the seven state_ entries run selectable, current_month, today, range_first,
   * range_middle, range_last, highlighted, taking 2130772009 to 2130772015.
   */
  public static final int state_current_month = 2130772010;
  public static final int state_highlighted = 2130772015;
  public static final int state_range_first = 2130772012;
  public static final int state_range_last = 2130772014;
  public static final int state_range_middle = 2130772013;
  public static final int state_selectable = 2130772009;
  public static final int state_today = 2130772011;
  public static final int strokeColor = 2130772047;
  public static final int strokeWidth = 2130772041;
  public static final int switchMinWidth = 2130772023;
  public static final int switchPadding = 2130772024;
  /**
   * switchStyle, thumb, track, textOn, textOff, thumbTextPadding, switchTextAppearance,
   * switchMinWidth, switchPadding and the text attributes through textAllCaps take the consecutive
   * values 2130772016 to 2130772032.
   */
  public static final int switchStyle = 2130772016;
  public static final int switchTextAppearance = 2130772022;
  public static final int textAllCaps = 2130772032;
  public static final int textColor = 2130772025;
  public static final int textColorHighlight = 2130772029;
  public static final int textColorHint = 2130772030;
  public static final int textColorLink = 2130772031;
  public static final int textOff = 2130772020;
  public static final int textOn = 2130772019;
  public static final int textSize = 2130772026;
  public static final int textStyle = 2130772027;
  public static final int thumb = 2130772017;
  public static final int thumbTextPadding = 2130772021;
  public static final int titlePadding = 2130772059;
  public static final int titleTextColor = 2130772007;
  public static final int topPadding = 2130772060;
  public static final int track = 2130772018;
  public static final int typeface = 2130772028;
  public static final int unselectedColor = 2130772042;
  /**
   * The six vpi style entries hold 2130772033 to 2130772038. In value order the title style, at
   * 2130772036, comes before the tab style, at 2130772037, which is the reverse of their listed
   * order.
   */
  public static final int vpiCirclePageIndicatorStyle = 2130772033;
  public static final int vpiIconPageIndicatorStyle = 2130772034;
  public static final int vpiLinePageIndicatorStyle = 2130772035;
  public static final int vpiTabPageIndicatorStyle = 2130772037;
  public static final int vpiTitlePageIndicatorStyle = 2130772036;
  public static final int vpiUnderlinePageIndicatorStyle = 2130772038;

  /**
   * The constructor lets instances be created, but every field is static, so an instance carries
   * no data of its own.
   */
  public Attr() {
  }
}
