/*
 * Holds 26 named int layout constants that are inlined into reading classes at compile time.
 */
package unnamed;

public final class LayoutRes {
  /**
   * Unlike the other resource classes here, these values rise strictly in name order, from
   * 2130903040 for activity_common to 2130903161 for week, though not in steps of one.
   */
  public static final int activity_common = 2130903040;
  public static final int activity_generalsetting = 2130903073;
  public static final int activity_home = 2130903074;
  public static final int activity_index = 2130903076;
  public static final int activity_login = 2130903078;
  public static final int activity_navigation = 2130903080;
  public static final int activity_notify = 2130903081;
  public static final int activity_settings = 2130903086;
  public static final int activity_welcome = 2130903088;
  public static final int datetime = 2130903090;
  public static final int drop_down_list_footer = 2130903096;
  public static final int drop_down_list_header = 2130903097;
  public static final int head = 2130903101;
  public static final int item_home = 2130903105;
  public static final int month = 2130903118;
  public static final int remote_view = 2130903119;
  public static final int setting_list_item = 2130903120;
  public static final int setting_switch_item = 2130903121;
  public static final int umeng_common_download_notification = 2130903128;
  public static final int umeng_fb_activity_contact = 2130903129;
  public static final int umeng_fb_activity_conversation = 2130903130;
  public static final int umeng_fb_list_header = 2130903138;
  public static final int umeng_fb_list_item = 2130903139;
  public static final int umeng_fb_new_reply_alert_dialog = 2130903140;
  public static final int umeng_update_dialog = 2130903160;
  public static final int week = 2130903161;

  /**
   * The constructor creates an object with no state, because every field is static.
   */
  public LayoutRes() {
  }
}
