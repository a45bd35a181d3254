/*
 * Declares the binding for the first-place rank row layout. It holds final references to thirteen
 * views, among them the avatar, border, country, online state, level and gift views, and two
 * bindable inputs, rank type and rank. A concrete subclass must implement the setters. The static
 * factories inflate R.layout.view_rank_row_one or bind an existing view to it. The no-component
 * overloads substitute the default binding component before delegating.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.resp.UserRankResp;
import com.pridanor.commonlib.widget.imgview.CircleImageView;

public abstract class ViewRankRowOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftOne;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivOneAvatar;

  @NonNull
  public final ImageView ivOneBorder;

  @NonNull
  public final ImageView ivOneCountry;

  @NonNull
  public final ImageView ivOnlineState;

  @NonNull
  public final ImageView ivVipOne;

  @NonNull
  public final RelativeLayout layoutCharm;

  @NonNull
  public final RelativeLayout layoutLevel;

  @NonNull
  public final LinearLayout layoutOneRow;

  @NonNull
  public final TextView tvGiftOne;

  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvOneName;

  /**
   * The getters return these values as last stored by the subclass, and either may be null.
   */
  @Bindable
  protected Integer mRankType;

  @Bindable
  protected UserRankResp mRank;

  /**
   * Every view arrives already cast from the mapped bindings array. This row registers no
   * contained bindings, unlike the fragment bindings that include it.
   */
  protected ViewRankRowOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftOne, ImageView ivLevel, CircleImageView ivOneAvatar, ImageView ivOneBorder,
      ImageView ivOneCountry, ImageView ivOnlineState, ImageView ivVipOne,
      RelativeLayout layoutCharm, RelativeLayout layoutLevel, LinearLayout layoutOneRow,
      TextView tvGiftOne, TextView tvLevelOne, TextView tvOneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftOne = ivGiftOne;
    this.ivLevel = ivLevel;
    this.ivOneAvatar = ivOneAvatar;
    this.ivOneBorder = ivOneBorder;
    this.ivOneCountry = ivOneCountry;
    this.ivOnlineState = ivOnlineState;
    this.ivVipOne = ivVipOne;
    this.layoutCharm = layoutCharm;
    this.layoutLevel = layoutLevel;
    this.layoutOneRow = layoutOneRow;
    this.tvGiftOne = tvGiftOne;
    this.tvLevelOne = tvLevelOne;
    this.tvOneName = tvOneName;
  }

  /**
   * The enclosing fragment bindings call this in executeBindings, whenever rank type or full
   * refresh is dirty, with the same value they pass to the other two rows.
   */
  public abstract void setRankType(@Nullable Integer rankType);

  @Nullable
  public Integer getRankType() {
    return mRankType;
  }

  /**
   * It receives one shared rank object from the enclosing fragment binding, the same one given to
   * the second- and third-place rows.
   */
  public abstract void setRank(@Nullable UserRankResp rank);

  @Nullable
  public UserRankResp getRank() {
    return mRank;
  }

  @NonNull
  public static ViewRankRowOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRankRowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankRowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the row is inflated standalone.
    return ViewDataBinding.<ViewRankRowOneBinding>inflateInternal(inflater, R.layout.view_rank_row_one, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewRankRowOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the row's root is added to parent as it is inflated.
    return ViewDataBinding.<ViewRankRowOneBinding>inflateInternal(inflater, R.layout.view_rank_row_one, parent, attachToParent, component);
  }

  public static ViewRankRowOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankRowOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from view_rank_row_one; a view from another layout yields a
    // failed lookup or the wrong binding type.
    return (ViewRankRowOneBinding)bind(component, view, R.layout.view_rank_row_one);
  }
}
