/*
 * Names commonlib's layouts in one holder class with no state: sixteen dialogs, two picker views,
 * two recycler rows and three views, each field a copy of the R.layout entry it is named after.
 */
package com.pridanor.commonlib;

/**
 * The R.layout ids that commonlib's dialogs, adapters and views inflate, under the name the code
 * reads them by. Each is the value of com.pridanor.commonlib.R (the same ids as the app's R).
 */
public final class LayoutRes {
  /**
   * The binding classes for dialog_app_logout, dialog_chat_down_time and
   * dialog_chat_reward_diamonds read R.layout directly, not these fields, so renaming one of those
   * layouts touches both places.
   */
  public static final int dialog_app_logout = R.layout.dialog_app_logout;
  public static final int dialog_chat_down_time = R.layout.dialog_chat_down_time;
  public static final int dialog_chat_reward_diamonds = R.layout.dialog_chat_reward_diamonds;
  public static final int dialog_common_no_gold = R.layout.dialog_common_no_gold;
  public static final int dialog_delete_photo = R.layout.dialog_delete_photo;
  public static final int dialog_female_no_time = R.layout.dialog_female_no_time;
  public static final int dialog_home_sign = R.layout.dialog_home_sign;
  public static final int dialog_howtv_rule = R.layout.dialog_howtv_rule;
  public static final int dialog_info_selected = R.layout.dialog_info_selected;
  public static final int dialog_loading = R.layout.dialog_loading;
  public static final int dialog_match_receive = R.layout.dialog_match_receive;
  public static final int dialog_match_rule = R.layout.dialog_match_rule;
  public static final int dialog_no_login = R.layout.dialog_no_login;
  public static final int dialog_permission_match = R.layout.dialog_permission_match;
  public static final int dialog_user_item = R.layout.dialog_user_item;
  public static final int dialog_user_logout = R.layout.dialog_user_logout;
  /**
   * As with every field here, the name on the right must exist in R.layout, so a missing layout
   * file fails the build rather than an inflate call.
   */
  public static final int pickerview_custom_date = R.layout.pickerview_custom_date;
  public static final int pickerview_custom_options = R.layout.pickerview_custom_options;
  public static final int recycler_sign_in_item = R.layout.recycler_sign_in_item;
  public static final int recycler_user_info_item = R.layout.recycler_user_info_item;
  public static final int view_main_head = R.layout.view_main_head;
  public static final int view_no_data = R.layout.view_no_data;
  public static final int view_rank_head = R.layout.view_rank_head;

  /**
   * Private and empty: the class exists only for its static fields.
   */
  private LayoutRes() {
  }
}
