package com.renmeza.app;

/**
 * Color resource IDs share the prefix 0x7f09, and their indices run from 0x0000 to 0x0050 with no
 * gaps, which makes 81 entries. A field names a color resource and is not an ARGB value, so the
 * actual color is looked up from resources at run time.
 */
public final class R$color {
    public static final int txt_blue = 0x7f090000;
    public static final int txt_gray = 0x7f090001;
    public static final int white = 0x7f090002;
    public static final int black = 0x7f090003;
    public static final int txt_orange = 0x7f090004;
    public static final int bg_gray = 0x7f090005;
    public static final int orange = 0x7f090006;
    public static final int transparent = 0x7f090007;
    /**
     * bg is declared after red but holds 0x0008, the slot between transparent at 0x0007 and
     * lightblue at 0x0009. Declaration order does not give the value.
     */
    public static final int lightblue = 0x7f090009;
    public static final int lightorange = 0x7f09000a;
    public static final int red = 0x7f09000b;
    public static final int bg = 0x7f090008;
    public static final int transparentdarkgray = 0x7f09000c;
    public static final int transparentgray = 0x7f09000d;
    public static final int yellow = 0x7f09000e;
    public static final int gray = 0x7f09000f;
    /**
     * light_blue and lightblue are separate entries with different IDs, 0x0010 and 0x0009. The
     * same holds for light_orange and lightorange, 0x0017 and 0x000a. Passing one for the other
     * selects a different resource.
     */
    public static final int light_blue = 0x7f090010;
    public static final int light_gray = 0x7f090011;
    public static final int orange_red = 0x7f090012;
    public static final int whiteGray = 0x7f090013;
    public static final int nomalGray = 0x7f090014;
    public static final int blue = 0x7f090015;
    public static final int progress_blue = 0x7f090016;
    public static final int light_orange = 0x7f090017;
    public static final int coffee = 0x7f090018;
    public static final int black2 = 0x7f090019;
    public static final int click_color = 0x7f09001a;
    public static final int buttom_top = 0x7f09001b;
    public static final int buttom_centre = 0x7f09001c;
    public static final int buttom_buttom = 0x7f09001d;
    public static final int f5_gray = 0x7f09001e;
    public static final int ta_text_color_press = 0x7f09001f;
    public static final int tab_text_color = 0x7f090020;
    public static final int text_black = 0x7f090021;
    public static final int drop_down_list_header_font_color = 0x7f090022;
    public static final int drop_down_list_header_second_font_color = 0x7f090023;
    public static final int drop_down_list_footer_font_color = 0x7f090024;
    public static final int calendar_bg = 0x7f090026;
    public static final int calendar_divider = 0x7f090027;
    public static final int calendar_inactive_month_bg = 0x7f090028;
    /**
     * calendar_active_month_bg is listed fourth among the calendar colors but has the lowest
     * calendar index, 0x0025.
     */
    public static final int calendar_active_month_bg = 0x7f090025;
    public static final int calendar_selected_day_bg = 0x7f090029;
    public static final int calendar_highlighted_day_bg = 0x7f09002a;
    public static final int calendar_selected_range_bg = 0x7f09002b;
    public static final int calendar_text_inactive = 0x7f09002c;
    public static final int calendar_text_active = 0x7f09002d;
    public static final int calendar_text_selected = 0x7f09002e;
    public static final int calendar_text_unselectable = 0x7f09002f;
    public static final int umeng_fb_color_btn_pressed = 0x7f090030;
    public static final int umeng_fb_color_btn_normal = 0x7f090031;
    public static final int green = 0x7f090032;
    public static final int greenyellow = 0x7f090033;
    public static final int grey_light = 0x7f090034;
    public static final int titlered = 0x7f090035;
    public static final int btnred = 0x7f090036;
    public static final int jd_white_bg = 0x7f090037;
    public static final int btn_begin = 0x7f090038;
    public static final int text_grey = 0x7f090039;
    public static final int time_grey = 0x7f09003a;
    public static final int text_green = 0x7f09003b;
    public static final int transparent_background = 0x7f09003c;
    public static final int tb_munion_item_force = 0x7f09003d;
    public static final int umeng_fb_lightblue = 0x7f09003e;
    public static final int umeng_fb_gray = 0x7f09003f;
    public static final int umeng_fb_line = 0x7f090040;
    public static final int umeng_fb_secondary_text_light = 0x7f090041;
    public static final int umeng_fb_white = 0x7f090042;
    public static final int umeng_fb_audo_dialog_bg = 0x7f090043;
    public static final int umeng_socialize_comments_bg = 0x7f090044;
    public static final int umeng_socialize_color_group = 0x7f090045;
    public static final int umeng_socialize_list_item_textcolor = 0x7f090046;
    public static final int umeng_socialize_list_item_bgcolor = 0x7f090047;
    public static final int umeng_socialize_divider = 0x7f090048;
    public static final int umeng_socialize_text_time = 0x7f090049;
    public static final int umeng_socialize_text_title = 0x7f09004a;
    public static final int umeng_socialize_text_friends_list = 0x7f09004b;
    public static final int umeng_socialize_text_share_content = 0x7f09004c;
    public static final int umeng_socialize_ucenter_bg = 0x7f09004d;
    public static final int umeng_socialize_text_ucenter = 0x7f09004e;
    public static final int umeng_socialize_edit_bg = 0x7f09004f;
    public static final int umeng_socialize_grid_divider_line = 0x7f090050;
}
