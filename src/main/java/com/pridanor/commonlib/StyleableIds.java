/*
 * Hands commonlib's custom views the attribute arrays and indexes they read from XML: a view
 * passes an int[] array to obtainStyledAttributes and reads each value back at the matching int
 * index. Each field copies the R.styleable entry of its name, and the class holds no state.
 */
package com.pridanor.commonlib;

/**
 * The R.styleable arrays and indexes of commonlib's custom views (declared in res/values/attrs.xml):
 * EmptyView reads NoDataView; RoundLayout and ScanningLinearLayout read the arrays of their names.
 */
public final class StyleableIds {
  /**
   * Each int[] field is the same array object as its R.styleable entry, not a copy, so it must not
   * be written to.
   */
  public static final int[] NoDataView = R.styleable.NoDataView;
  /**
   * An index is a position inside the array of its prefix: NoDataView_hintImg is valid only for a
   * TypedArray from NoDataView; used on another array it reads whatever attribute sits at that
   * position.
   */
  public static final int NoDataView_hintContent = R.styleable.NoDataView_hintContent;
  public static final int NoDataView_hintImg = R.styleable.NoDataView_hintImg;
  public static final int NoDataView_hintTColor = R.styleable.NoDataView_hintTColor;
  /**
   * Example: obtainStyledAttributes(attrs, RoundLayout) then
   * getDimension(RoundLayout_attr_round_corner_top_left, 0f) reads that corner, giving 0 when the
   * XML leaves it out.
   */
  public static final int[] RoundLayout = R.styleable.RoundLayout;
  public static final int RoundLayout_attr_clip_background = R.styleable.RoundLayout_attr_clip_background;
  public static final int RoundLayout_attr_round_corner = R.styleable.RoundLayout_attr_round_corner;
  public static final int RoundLayout_attr_round_corner_bottom_left = R.styleable.RoundLayout_attr_round_corner_bottom_left;
  public static final int RoundLayout_attr_round_corner_bottom_right = R.styleable.RoundLayout_attr_round_corner_bottom_right;
  public static final int RoundLayout_attr_round_corner_top_left = R.styleable.RoundLayout_attr_round_corner_top_left;
  public static final int RoundLayout_attr_round_corner_top_right = R.styleable.RoundLayout_attr_round_corner_top_right;
  public static final int RoundLayout_attr_stroke_color = R.styleable.RoundLayout_attr_stroke_color;
  public static final int RoundLayout_attr_stroke_width = R.styleable.RoundLayout_attr_stroke_width;
  public static final int[] ScanningLinearLayout = R.styleable.ScanningLinearLayout;
  public static final int ScanningLinearLayout_layoutLightImage = R.styleable.ScanningLinearLayout_layoutLightImage;
  public static final int ScanningLinearLayout_layoutRadius = R.styleable.ScanningLinearLayout_layoutRadius;
  /**
   * HeaderView and BaseRatingBar follow the same array-then-index pattern as the groups above.
   */
  public static final int[] HeaderView = R.styleable.HeaderView;
  public static final int HeaderView_headTitle = R.styleable.HeaderView_headTitle;
  public static final int HeaderView_conditionText = R.styleable.HeaderView_conditionText;
  public static final int HeaderView_conditionIcon = R.styleable.HeaderView_conditionIcon;
  public static final int HeaderView_showBack = R.styleable.HeaderView_showBack;
  public static final int[] BaseRatingBar = R.styleable.BaseRatingBar;
  public static final int BaseRatingBar_srb_numStars = R.styleable.BaseRatingBar_srb_numStars;
  public static final int BaseRatingBar_srb_stepSize = R.styleable.BaseRatingBar_srb_stepSize;
  public static final int BaseRatingBar_srb_isIndicator = R.styleable.BaseRatingBar_srb_isIndicator;
  public static final int BaseRatingBar_srb_starWidth = R.styleable.BaseRatingBar_srb_starWidth;
  public static final int BaseRatingBar_srb_starPadding = R.styleable.BaseRatingBar_srb_starPadding;

  /**
   * Never instantiated; the class is only read for its fields.
   */
  private StyleableIds() {
  }
}
