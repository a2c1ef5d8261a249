/*
 * Holds 55 named int constants for text entries, which are inlined into every class that reads
 * them, so those classes must be recompiled to see a changed value.
 */
package unnamed;

public final class StringRes {
  /**
   * The values cover 2131099648 to 2131099702 exactly once each. The thirteen UM entries sort
   * first because uppercase comes before lowercase, yet they hold the highest values, 2131099690
   * to 2131099702.
   */
  public static final int UMAppUpdate = 2131099698;
  public static final int UMBreak_Network = 2131099690;
  public static final int UMDialog_InstallAPK = 2131099702;
  public static final int UMGprsCondition = 2131099696;
  public static final int UMIgnore = 2131099700;
  public static final int UMNewVersion = 2131099692;
  public static final int UMNotNow = 2131099699;
  public static final int UMTargetSize = 2131099695;
  public static final int UMToast_IsUpdating = 2131099701;
  public static final int UMUpdateContent = 2131099693;
  public static final int UMUpdateNow = 2131099697;
  public static final int UMUpdateSize = 2131099694;
  public static final int UMUpdateTitle = 2131099691;
  /**
   * app_name holds the lowest value, 2131099648, and menu_settings comes next at 2131099649.
   */
  public static final int app_name = 2131099648;
  public static final int day_name_format = 2131099659;
  public static final int drop_down_list_footer_default_text = 2131099654;
  public static final int drop_down_list_footer_loading_text = 2131099655;
  public static final int drop_down_list_footer_no_more_text = 2131099656;
  /**
   * In value order the header strings run default, pull, release, loading (2131099650 to
   * 2131099653), and the footer strings run default, loading, no_more (2131099654 to 2131099656).
   */
  public static final int drop_down_list_header_default_text = 2131099650;
  public static final int drop_down_list_header_loading_text = 2131099653;
  public static final int drop_down_list_header_pull_text = 2131099651;
  public static final int drop_down_list_header_release_text = 2131099652;
  public static final int image_content = 2131099657;
  public static final int invalid_date = 2131099660;
  public static final int menu_settings = 2131099649;
  public static final int month_name_format = 2131099661;
  /**
   * switch_on, at 2131099662, sits one below switch_off, which is the reverse of their listed
   * order.
   */
  public static final int switch_off = 2131099663;
  public static final int switch_on = 2131099662;
  /**
   * The common_ strings fill 2131099664 to 2131099675, and the fb_ strings fill 2131099676 to
   * 2131099689.
   */
  public static final int umeng_common_action_cancel = 2131099668;
  public static final int umeng_common_action_continue = 2131099667;
  public static final int umeng_common_action_info_exist = 2131099664;
  public static final int umeng_common_action_pause = 2131099666;
  public static final int umeng_common_download_failed = 2131099673;
  public static final int umeng_common_download_finish = 2131099674;
  public static final int umeng_common_download_notification_prefix = 2131099669;
  public static final int umeng_common_info_interrupt = 2131099665;
  public static final int umeng_common_network_break_alert = 2131099672;
  public static final int umeng_common_patch_finish = 2131099675;
  public static final int umeng_common_start_download_notification = 2131099670;
  public static final int umeng_common_start_patch_notification = 2131099671;
  public static final int umeng_fb_back = 2131099678;
  public static final int umeng_fb_contact_info = 2131099681;
  public static final int umeng_fb_contact_info_hint = 2131099676;
  public static final int umeng_fb_contact_title = 2131099680;
  public static final int umeng_fb_contact_update_at = 2131099677;
  public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099689;
  public static final int umeng_fb_notification_content_formatter_single_msg = 2131099688;
  public static final int umeng_fb_notification_ticker_text = 2131099687;
  public static final int umeng_fb_powered_by = 2131099686;
  public static final int umeng_fb_reply_content_default = 2131099684;
  public static final int umeng_fb_reply_content_hint = 2131099682;
  public static final int umeng_fb_reply_date_default = 2131099685;
  public static final int umeng_fb_send = 2131099683;
  public static final int umeng_fb_title = 2131099679;
  /**
   * update_at, at 2131099658, sits between image_content and day_name_format in value even though
   * its name sorts last.
   */
  public static final int update_at = 2131099658;

  /**
   * All the fields are static, so an instance holds no state.
   */
  public StringRes() {
  }
}
