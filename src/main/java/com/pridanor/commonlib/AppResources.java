/*
 * Gives commonlib code its drawable ids through one class: each constant copies the R.drawable
 * field of the same name, and the class holds no state or behaviour.
 */
package com.pridanor.commonlib;

/**
 * The R.drawable ids commonlib reads (backgrounds, placeholders, filter icons and the scanning
 * light, whose name is spelled "layount_light").
 */
public final class AppResources {
  /**
   * The size suffix in each background name is part of the R name, so renaming a drawable means
   * renaming its field here too, or this copy stops compiling.
   */
  public static final int bg_rect_light_red_10dp = R.drawable.bg_rect_light_red_10dp;
  public static final int bg_rect_purple_17dp = R.drawable.bg_rect_purple_17dp;
  public static final int bg_rect_red3_8dp = R.drawable.bg_rect_red3_8dp;
  public static final int bg_rect_tran_gray_10dp = R.drawable.bg_rect_tran_gray_10dp;
  public static final int bg_rect_white_red1_border_10dp = R.drawable.bg_rect_white_red1_border_10dp;
  public static final int bg_rect_white_tran_17dp = R.drawable.bg_rect_white_tran_17dp;
  public static final int default_error = R.drawable.default_error;
  public static final int icon_empty = R.drawable.icon_empty;
  public static final int layount_light = R.drawable.layount_light;
  /**
   * These are eleven separate fields with no array over them, so choosing a filter icon by number
   * needs the caller's own mapping from 1 to 11.
   */
  public static final int selected_filter_1 = R.drawable.selected_filter_1;
  public static final int selected_filter_2 = R.drawable.selected_filter_2;
  public static final int selected_filter_3 = R.drawable.selected_filter_3;
  public static final int selected_filter_4 = R.drawable.selected_filter_4;
  public static final int selected_filter_5 = R.drawable.selected_filter_5;
  public static final int selected_filter_6 = R.drawable.selected_filter_6;
  public static final int selected_filter_7 = R.drawable.selected_filter_7;
  public static final int selected_filter_8 = R.drawable.selected_filter_8;
  public static final int selected_filter_9 = R.drawable.selected_filter_9;
  public static final int selected_filter_10 = R.drawable.selected_filter_10;
  public static final int selected_filter_11 = R.drawable.selected_filter_11;

  /**
   * Private, so the class is never instantiated; only its constants are read.
   */
  private AppResources() {
  }
}
