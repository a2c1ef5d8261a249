package com.renmeza.app;

/**
 * Dimension resource IDs share the prefix 0x7f0a and are numbered 0x0000 to 0x001e without gaps.
 * The fields only name the dimensions, and the sizes are resolved from resources at run time.
 */
public final class R$dimen {
    public static final int drop_down_list_header_padding_top = 0x7f0a0000;
    public static final int drop_down_list_header_padding_bottom = 0x7f0a0001;
    public static final int drop_down_list_header_release_min_distance = 0x7f0a0002;
    public static final int drop_down_list_header_progress_bar_height = 0x7f0a0003;
    public static final int drop_down_list_footer_progress_bar_height = 0x7f0a0004;
    /**
     * dp_40 holds the ID 0x7f0a0005, not the number 40. Using the field directly as a size would
     * give a value of over two billion pixels.
     */
    public static final int dp_40 = 0x7f0a0005;
    public static final int calendar_day_headers_paddingbottom = 0x7f0a0006;
    public static final int calendar_month_topmargin = 0x7f0a0007;
    public static final int calendar_month_title_bottommargin = 0x7f0a0008;
    public static final int calendar_text_medium = 0x7f0a0009;
    public static final int calendar_text_small = 0x7f0a000a;
    public static final int activity_horizontal_margin = 0x7f0a000b;
    public static final int activity_vertical_margin = 0x7f0a000c;
    public static final int fragment_fzbx_earnings_tv_nonusercash_size = 0x7f0a000d;
    public static final int fragment_fzbx_earnings_tv_uncheckstopearning_panding = 0x7f0a000e;
    public static final int fragment_fzbx_earnings_tv_uncheckstopearning_marging = 0x7f0a000f;
    public static final int fragment_fzbx_earnings_btn_stop_vehicle_panding = 0x7f0a0010;
    public static final int fragment_fzbx_earnings_btn_stop_vehicle_img_marging = 0x7f0a0011;
    public static final int fragment_fzbx_earnings_btn_stop_vehicle_marging = 0x7f0a0012;
    public static final int fragment_fzbx_earnings_tv_uncheckStopEarning_height = 0x7f0a0013;
    public static final int fragment_me_img_margin_left = 0x7f0a0014;
    public static final int fragment_me_tv_margin_left = 0x7f0a0015;
    public static final int umeng_fb_item_height = 0x7f0a0016;
    public static final int umeng_fb_item_content_size = 0x7f0a0017;
    public static final int umeng_fb_item_time_size = 0x7f0a0018;
    public static final int umeng_fb_item_line_height = 0x7f0a0019;
    public static final int umeng_fb_spinner_padding_left = 0x7f0a001a;
    public static final int umeng_fb_record_btn_text_size = 0x7f0a001b;
    public static final int alphabet_size = 0x7f0a001c;
    public static final int umeng_socialize_pad_window_height = 0x7f0a001d;
    public static final int umeng_socialize_pad_window_width = 0x7f0a001e;
}
