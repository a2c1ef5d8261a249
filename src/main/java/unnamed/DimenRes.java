/*
 * Holds twelve named int dimension constants whose values fill 2131361792 to 2131361803, none
 * repeated, and which are inlined into callers at compile time.
 */
package unnamed;

public final class DimenRes {
  public static final int activity_horizontal_margin = 2131361803;
  /**
   * The five calendar_ entries take 2131361798 to 2131361802.
   */
  public static final int calendar_day_headers_paddingbottom = 2131361798;
  public static final int calendar_month_title_bottommargin = 2131361800;
  public static final int calendar_month_topmargin = 2131361799;
  public static final int calendar_text_medium = 2131361801;
  public static final int calendar_text_small = 2131361802;
  public static final int dp_40 = 2131361797;
  public static final int drop_down_list_footer_progress_bar_height = 2131361796;
  public static final int drop_down_list_header_padding_bottom = 2131361793;
  public static final int drop_down_list_header_padding_top = 2131361792;
  public static final int drop_down_list_header_progress_bar_height = 2131361795;
  public static final int drop_down_list_header_release_min_distance = 2131361794;

  public DimenRes() {
  }
}
