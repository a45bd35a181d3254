package com.pridanor.commonlib;

/**
 * The R.style ids commonlib reads: its dialog themes and window animations (res/values/styles.xml);
 * picture_default_style is PictureSelector's own "picture.default.style".
 */
public final class ResStyle {
  public static final int BottomSheetDialog = R.style.BottomSheetDialog;
  public static final int MyDialog = R.style.MyDialog;
  public static final int MyDialog2 = R.style.MyDialog2;
  public static final int anim_style = R.style.anim_style;
  public static final int myVideoDialogThem = R.style.myVideoDialogThem;
  public static final int picture_default_style = R.style.picture_default_style;
  public static final int pop_anim_style = R.style.pop_anim_style;

  private ResStyle() {
  }
}
