/*
 * Holds 179 named int constants that serve as drawable resource IDs. HomePageChangeListener shows
 * this by passing guide_dot_white and guide_dot_black to ImageView.setBackgroundResource, which
 * looks the number up in the app's packaged resources at run time, so a value here can only change
 * together with the resource it names. Every field is a compile-time constant, so classes that
 * read one keep the old number until they are recompiled.
 */
package unnamed;

public final class DrawableRes {
  public static final int a = 2130837504;
  /**
   * The eight app_list_corner_round entries take the consecutive values 2130837509 to 2130837516.
   * For bottom and center, the _selector entry is one above its plain entry, but
   * app_list_corner_round_selector at 2130837514 is not next to app_list_corner_round.
   */
  public static final int app_list_corner_round = 2130837509;
  public static final int app_list_corner_round_bottom = 2130837510;
  public static final int app_list_corner_round_bottom_selector = 2130837511;
  public static final int app_list_corner_round_center = 2130837512;
  public static final int app_list_corner_round_center_selector = 2130837513;
  public static final int app_list_corner_round_selector = 2130837514;
  public static final int app_list_corner_round_top = 2130837515;
  public static final int app_list_corner_round_top_selector = 2130837516;
  public static final int arrow1 = 2130837517;
  /**
   * Listed by name, the six background_list entries fill 2130837850 to 2130837855, with the item
   * entries lowest and the divider entries highest.
   */
  public static final int background_list_divider_normal = 2130837854;
  public static final int background_list_divider_press = 2130837855;
  public static final int background_list_item_normal = 2130837851;
  public static final int background_list_item_normal_f8f8f8 = 2130837850;
  public static final int background_list_item_press = 2130837852;
  public static final int background_list_item_select = 2130837853;
  /**
   * The background_news_ entries run normal, high, press across 2130837857 to 2130837859.
   */
  public static final int background_news_high = 2130837858;
  public static final int background_news_normal = 2130837857;
  public static final int background_news_press = 2130837859;
  public static final int beginner_background = 2130837849;
  /**
   * The four bg_checkbox_icon_menu_ entries hold 2130837529 to 2130837532 in digit order, and
   * bg_checkbox_menus follows at 2130837534.
   */
  public static final int bg_checkbox_icon_menu_0 = 2130837529;
  public static final int bg_checkbox_icon_menu_1 = 2130837530;
  public static final int bg_checkbox_icon_menu_2 = 2130837531;
  public static final int bg_checkbox_icon_menu_3 = 2130837532;
  public static final int bg_checkbox_menus = 2130837534;
  public static final int blue = 2130837542;
  public static final int bottom1 = 2130837543;
  public static final int btn_back_b = 2130837544;
  public static final int btn_back_click_bg = 2130837545;
  public static final int btn_back_selector = 2130837546;
  public static final int btn_round_shape = 2130837547;
  public static final int calendar_bg_selector = 2130837548;
  public static final int calendar_text_selector = 2130837549;
  public static final int container_btn_bg_highlight = 2130837555;
  public static final int container_btn_bg_highlight_click = 2130837556;
  public static final int container_btn_bg_highlight_none = 2130837557;
  public static final int corner_list_bg = 2130837558;
  public static final int datetimeicon = 2130837560;
  public static final int default_homebg = 2130837561;
  public static final int defaultpic = 2130837860;
  public static final int del = 2130837562;
  public static final int del_check = 2130837563;
  public static final int emotionstore_progresscancelbtn = 2130837567;
  public static final int feed_detail_default_img_bg = 2130837856;
  public static final int gif_bkcolor = 2130837846;
  public static final int gray = 2130837844;
  public static final int gray_fornight = 2130837845;
  public static final int greenlight = 2130837575;
  public static final int grid_light = 2130837576;
  public static final int guide_background = 2130837848;
  /**
   * HomePageChangeListener.page sets guide_dot_white on the current page's dot and guide_dot_black
   * on every other dot.
   */
  public static final int guide_dot_black = 2130837578;
  public static final int guide_dot_white = 2130837579;
  public static final int head_bg = 2130837580;
  public static final int home_btn_bg = 2130837581;
  public static final int ic_launcher = 2130837584;
  public static final int ic_pulltorefresh_arrow = 2130837585;
  public static final int icon_loading = 2130837586;
  public static final int icon_photo_self = 2130837587;
  /**
   * The eight label entries take 2130837591 to 2130837598 in listed order. label4 comes before
   * label_1 because a digit sorts ahead of the underscore.
   */
  public static final int label4 = 2130837591;
  public static final int label_1 = 2130837592;
  public static final int label_2 = 2130837593;
  public static final int label_3 = 2130837594;
  public static final int label_four_one = 2130837595;
  public static final int label_one_one = 2130837596;
  public static final int label_three_one = 2130837597;
  public static final int label_two_one = 2130837598;
  public static final int lbs_grid_item_selected = 2130837843;
  public static final int logo_login = 2130837603;
  /**
   * For N from 0 to 3, menu_icon_N_normal and menu_icon_N_pressed take 2130837604 to 2130837611,
   * and each pressed value is one above its normal value.
   */
  public static final int menu_icon_0_normal = 2130837604;
  public static final int menu_icon_0_pressed = 2130837605;
  public static final int menu_icon_1_normal = 2130837606;
  public static final int menu_icon_1_pressed = 2130837607;
  public static final int menu_icon_2_normal = 2130837608;
  public static final int menu_icon_2_pressed = 2130837609;
  public static final int menu_icon_3_normal = 2130837610;
  public static final int menu_icon_3_pressed = 2130837611;
  public static final int mm_trans = 2130837612;
  public static final int newnotice = 2130837615;
  public static final int notesbackground = 2130837616;
  public static final int off_btn = 2130837617;
  /**
   * The down arrow holds 2130837622 and the up arrow holds 2130837623.
   */
  public static final int pulltorefresh_down_arrow = 2130837622;
  public static final int pulltorefresh_up_arrow = 2130837623;
  public static final int qq_zone_logo = 2130837624;
  /**
   * The twelve qz_ entries hold 2130837625 to 2130837636 in exactly their listed order.
   */
  public static final int qz_bg_container_cell_bottom_normal = 2130837625;
  public static final int qz_bg_container_cell_normal = 2130837626;
  public static final int qz_bg_container_cell_pressed = 2130837627;
  public static final int qz_bg_container_cell_top_normal = 2130837628;
  public static final int qz_bg_container_cell_top_pressed = 2130837629;
  public static final int qz_bg_setup = 2130837630;
  public static final int qz_bitmap_login = 2130837631;
  public static final int qz_icon_close = 2130837632;
  public static final int qz_icon_navbar_drop_down = 2130837633;
  public static final int qz_icon_navbar_drop_up = 2130837634;
  public static final int qz_selector_gray = 2130837635;
  public static final int qz_selector_login = 2130837636;
  public static final int red = 2130837637;
  public static final int search_bar_edit_normal = 2130837638;
  public static final int search_bar_edit_pressed = 2130837639;
  public static final int search_bar_edit_selector = 2130837640;
  public static final int search_bar_icon_normal = 2130837641;
  public static final int sidebar_background = 2130837643;
  /**
   * The 23 switch_ entries fill 2130837645 to 2130837667 in listed order. Each _holo_dark and
   * _holo_light pair of one name sits at adjacent values, with dark first, for example the track
   * pair at 2130837666 and 2130837667.
   */
  public static final int switch_bg_default_mz = 2130837645;
  public static final int switch_bg_disabled_holo_dark = 2130837646;
  public static final int switch_bg_disabled_holo_light = 2130837647;
  public static final int switch_bg_disabled_mz = 2130837648;
  public static final int switch_bg_focused_holo_dark = 2130837649;
  public static final int switch_bg_focused_holo_light = 2130837650;
  public static final int switch_bg_holo_dark = 2130837651;
  public static final int switch_bg_holo_light = 2130837652;
  public static final int switch_btn = 2130837653;
  public static final int switch_inner_holo_dark = 2130837654;
  public static final int switch_inner_holo_light = 2130837655;
  public static final int switch_thumb_activated_holo_dark = 2130837656;
  public static final int switch_thumb_activated_holo_light = 2130837657;
  public static final int switch_thumb_activated_mz = 2130837658;
  public static final int switch_thumb_disabled_holo_dark = 2130837659;
  public static final int switch_thumb_disabled_holo_light = 2130837660;
  public static final int switch_thumb_holo_dark = 2130837661;
  public static final int switch_thumb_holo_light = 2130837662;
  public static final int switch_thumb_mz = 2130837663;
  public static final int switch_thumb_pressed_holo_dark = 2130837664;
  public static final int switch_thumb_pressed_holo_light = 2130837665;
  public static final int switch_track_holo_dark = 2130837666;
  public static final int switch_track_holo_light = 2130837667;
  public static final int fenberix_icon = 2130837668;
  public static final int fenberix_icon_logo_word_login = 2130837669;
  public static final int tab_unread_bg = 2130837674;
  public static final int tabbar_bg_color_selector = 2130837675;
  /**
   * Values from 2130837842 to 2130837860 belong to nineteen entries scattered through the
   * alphabetical list, from trans through to defaultpic. Their order follows neither their names
   * nor their neighbours' values; for example, gray is 2130837844 while blue is 2130837542.
   */
  public static final int trans = 2130837842;
  public static final int transparent_2 = 2130837847;
  /**
   * The three _gradient_ entries here run green, orange, red across 2130837687 to 2130837689.
   */
  public static final int umeng_common_gradient_green = 2130837687;
  public static final int umeng_common_gradient_orange = 2130837688;
  public static final int umeng_common_gradient_red = 2130837689;
  public static final int umeng_fb_arrow_right = 2130837691;
  public static final int umeng_fb_back_normal = 2130837698;
  public static final int umeng_fb_back_selected = 2130837699;
  public static final int umeng_fb_back_selector = 2130837700;
  public static final int umeng_fb_bar_bg = 2130837701;
  public static final int umeng_fb_btn_bg_selector = 2130837702;
  public static final int umeng_fb_conversation_bg = 2130837703;
  public static final int umeng_fb_gradient_green = 2130837704;
  public static final int umeng_fb_gradient_orange = 2130837705;
  public static final int umeng_fb_gray_frame = 2130837706;
  public static final int umeng_fb_list_item = 2130837708;
  public static final int umeng_fb_list_item_pressed = 2130837709;
  public static final int umeng_fb_list_item_selector = 2130837710;
  public static final int umeng_fb_logo = 2130837711;
  public static final int umeng_fb_point_new = 2130837712;
  public static final int umeng_fb_point_normal = 2130837713;
  public static final int umeng_fb_reply_left_bg = 2130837715;
  public static final int umeng_fb_reply_right_bg = 2130837716;
  public static final int umeng_fb_see_list_normal = 2130837717;
  public static final int umeng_fb_see_list_pressed = 2130837718;
  public static final int umeng_fb_see_list_selector = 2130837719;
  public static final int umeng_fb_statusbar_icon = 2130837720;
  public static final int umeng_fb_submit_selector = 2130837721;
  public static final int umeng_fb_tick_normal = 2130837722;
  public static final int umeng_fb_tick_selected = 2130837723;
  public static final int umeng_fb_tick_selector = 2130837724;
  public static final int umeng_fb_top_banner = 2130837725;
  public static final int umeng_fb_user_bubble = 2130837726;
  public static final int umeng_fb_write_normal = 2130837727;
  public static final int umeng_fb_write_pressed = 2130837728;
  public static final int umeng_fb_write_selector = 2130837729;
  /**
   * The update_button_ entries run focused, normal, selector, tap for cancel (2130837814 to
   * 2130837817) and for ok (2130837820 to 2130837823), with the close selector in between.
   */
  public static final int umeng_update_button_cancel_bg_focused = 2130837814;
  public static final int umeng_update_button_cancel_bg_normal = 2130837815;
  public static final int umeng_update_button_cancel_bg_selector = 2130837816;
  public static final int umeng_update_button_cancel_bg_tap = 2130837817;
  public static final int umeng_update_button_close_bg_selector = 2130837819;
  public static final int umeng_update_button_ok_bg_focused = 2130837820;
  public static final int umeng_update_button_ok_bg_normal = 2130837821;
  public static final int umeng_update_button_ok_bg_selector = 2130837822;
  public static final int umeng_update_button_ok_bg_tap = 2130837823;
  public static final int umeng_update_close_bg_normal = 2130837824;
  public static final int umeng_update_close_bg_tap = 2130837825;
  public static final int umeng_update_dialog_bg = 2130837826;
  public static final int umeng_update_title_bg = 2130837827;
  public static final int umeng_update_wifi_disable = 2130837828;
  public static final int whitelight = 2130837832;

  /**
   * The class holds only static fields, so an instance has no state.
   */
  public DrawableRes() {
  }
}
