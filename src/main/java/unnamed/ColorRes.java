/*
 * Holds 50 named int constants for colors, which other code can write as ColorRes.white and the
 * like in place of a number; as compile-time constants they are copied into each reading class at
 * compile time, so those classes must be recompiled to see a changed value.
 */
package unnamed;

public final class ColorRes {
  /**
   * The fields are sorted by name, yet their values still cover 2131296256 to 2131296305 exactly
   * once each. txt_blue holds the lowest of these values.
   */
  public static final int bg = 2131296264;
  public static final int bg_gray = 2131296261;
  public static final int black = 2131296259;
  public static final int black2 = 2131296281;
  public static final int blue = 2131296277;
  public static final int buttom_buttom = 2131296285;
  public static final int buttom_centre = 2131296284;
  /**
   * In value order the three buttom_ entries run top, centre, buttom, from 2131296283 to
   * 2131296285, which is the reverse of their listed order.
   */
  public static final int buttom_top = 2131296283;
  /**
   * The eleven calendar_ colors share the block 2131296293 to 2131296303. calendar_text_inactive
   * sits one below calendar_text_active even though it is listed after it.
   */
  public static final int calendar_active_month_bg = 2131296293;
  public static final int calendar_bg = 2131296294;
  public static final int calendar_divider = 2131296295;
  public static final int calendar_highlighted_day_bg = 2131296298;
  public static final int calendar_inactive_month_bg = 2131296296;
  public static final int calendar_selected_day_bg = 2131296297;
  public static final int calendar_selected_range_bg = 2131296299;
  public static final int calendar_text_active = 2131296301;
  public static final int calendar_text_inactive = 2131296300;
  public static final int calendar_text_selected = 2131296302;
  public static final int calendar_text_unselectable = 2131296303;
  public static final int click_color = 2131296282;
  public static final int coffee = 2131296280;
  public static final int drop_down_list_footer_font_color = 2131296292;
  public static final int drop_down_list_header_font_color = 2131296290;
  public static final int drop_down_list_header_second_font_color = 2131296291;
  public static final int f5_gray = 2131296286;
  public static final int gray = 2131296271;
  public static final int light_blue = 2131296272;
  public static final int light_gray = 2131296273;
  public static final int light_orange = 2131296279;
  public static final int lightblue = 2131296265;
  public static final int lightorange = 2131296266;
  public static final int nomalGray = 2131296276;
  public static final int orange = 2131296262;
  public static final int orange_red = 2131296274;
  public static final int progress_blue = 2131296278;
  public static final int red = 2131296267;
  public static final int ta_text_color_press = 2131296287;
  public static final int tab_text_color = 2131296288;
  public static final int text_black = 2131296289;
  public static final int transparent = 2131296263;
  public static final int transparentdarkgray = 2131296268;
  public static final int transparentgray = 2131296269;
  public static final int txt_blue = 2131296256;
  public static final int txt_gray = 2131296257;
  public static final int txt_orange = 2131296260;
  public static final int umeng_fb_color_btn_normal = 2131296305;
  public static final int umeng_fb_color_btn_pressed = 2131296304;
  public static final int white = 2131296258;
  public static final int whiteGray = 2131296275;
  public static final int yellow = 2131296270;

  /**
   * All the fields are static, so creating an instance adds no state.
   */
  public ColorRes() {
  }
}
