/*
 * Holds int constants, one per animation-related name, with values that rise in the same order as
 * the names. The class is final and has a private constructor, so it serves only as a namespace
 * for static fields. Most fields are compile-time constants that the compiler copies into any code
 * that reads them. scale_down and scale_up are blank finals assigned in the static initializer, so
 * reads of those two go through the class at run time and trigger its initialization.
 */
package com.pridanor.commonlib;

public final class AnimResources {
  /**
   * A constant initialized inline like this one is a constant expression, so it can be used as a
   * switch case label and is inlined into callers. Changing its value means recompiling those
   * callers.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int anim_out = 0x7f01000c;

  public static final int bottom_in = 0x7f01000d;

  public static final int bottom_out = 0x7f01000e;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010011;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010014;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010017;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001a;

  public static final int decelerate_cubic = 0x7f01001b;

  public static final int design_bottom_sheet_slide_in = 0x7f01001c;

  public static final int design_bottom_sheet_slide_out = 0x7f01001d;

  public static final int design_snackbar_in = 0x7f01001e;

  public static final int design_snackbar_out = 0x7f01001f;

  public static final int dialog_from_bottom_in = 0x7f010020;

  public static final int dialog_from_bottom_out = 0x7f010021;

  public static final int dialog_scale_anim_in = 0x7f010022;

  public static final int dialog_scale_anim_out = 0x7f010023;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010024;

  public static final int gift_image_scale = 0x7f010025;

  public static final int gift_in = 0x7f010026;

  public static final int gift_out = 0x7f010027;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010028;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010029;

  public static final int mtrl_card_lowers_interpolator = 0x7f01002a;

  public static final int overlay_msg_enter = 0x7f01002b;

  public static final int overlay_msg_exit = 0x7f01002c;

  public static final int pickerview_dialog_scale_in = 0x7f01002d;

  public static final int pickerview_dialog_scale_out = 0x7f01002e;

  public static final int pickerview_slide_in_bottom = 0x7f01002f;

  public static final int pickerview_slide_out_bottom = 0x7f010030;

  public static final int picture_anim_album_dismiss = 0x7f010031;

  public static final int picture_anim_album_show = 0x7f010032;

  public static final int picture_anim_anticipate_interpolator = 0x7f010033;

  public static final int picture_anim_down_out = 0x7f010034;

  public static final int picture_anim_enter = 0x7f010035;

  public static final int picture_anim_exit = 0x7f010036;

  public static final int picture_anim_fade_in = 0x7f010037;

  public static final int picture_anim_fade_out = 0x7f010038;

  public static final int picture_anim_modal_in = 0x7f010039;

  public static final int picture_anim_modal_out = 0x7f01003a;

  public static final int picture_anim_overshoot_interpolator = 0x7f01003b;

  public static final int picture_anim_up_in = 0x7f01003c;

  public static final int pop_enter_anim = 0x7f01003d;

  public static final int pop_exit_anim = 0x7f01003e;

  public static final int pop_from_bottom_anim_in = 0x7f01003f;

  public static final int pop_from_bottom_anim_out = 0x7f010040;

  public static final int popup_enter = 0x7f010041;

  public static final int popup_exit = 0x7f010042;

  /**
   * Declared without an initializer, so this is not a constant expression: it cannot be a switch
   * case label, and it only holds its value once the static block below has run.
   */
  public static final int scale_down;

  /**
   * Follows the same pattern as scale_down. Java requires each blank static final to be assigned
   * exactly once, and the static block does that.
   */
  public static final int scale_up;

  /**
   * Values after the two static-block fields continue the ascending order, so scale_down and
   * scale_up sit numerically between popup_exit and this field.
   */
  public static final int ucrop_anim_fade_in = 0x7f010051;

  public static final int ucrop_close = 0x7f010052;

  public static final int ucrop_item_animation_fall_down = 0x7f010053;

  public static final int ucrop_layout_animation_fall_down = 0x7f010054;

  public static final int ucrop_loader_circle_path = 0x7f010055;

  public static final int ucrop_loader_circle_scale = 0x7f010056;

  static {
    // Runs once, when the class is initialized. Initialization happens before any read of a static
    // field, so no caller sees these two fields unassigned.
    scale_down = 0x7f01004f;
    scale_up = 0x7f010050;
  }

  /**
   * Private and empty, so no instance can be created from outside the class; every member is
   * static.
   */
  private AnimResources() {
  }
}
