/*
 * Exposes the five views of the activity_visual_setting layout, among them a CheckBox and a price
 * TextView, plus a MineVm view-model slot. Instances are built by inflating that layout or by
 * binding an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate, so only the component-taking overloads
 * reference the layout id. The implementing subclass passes the views to the constructor and
 * supplies setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityVisualSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkVideo;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final LinearLayout settingVideoParent;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final LinearLayout videoPriceSet;

  /**
   * Null until setViewModel assigns it; getViewModel returns it as stored.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * Assigns each view once. The parameter order must match the order in which the subclass casts
   * entries from its binding slots.
   */
  protected ActivityVisualSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkVideo, HeaderView headView,
      LinearLayout settingVideoParent, TextView tvVideoPrice, LinearLayout videoPriceSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkVideo = checkVideo;
    this.headView = headView;
    this.settingVideoParent = settingVideoParent;
    this.tvVideoPrice = tvVideoPrice;
    this.videoPriceSet = videoPriceSet;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVisualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVisualSettingBinding>inflateInternal(inflater, R.layout.activity_visual_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVisualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityVisualSettingBinding>inflateInternal(inflater, R.layout.activity_visual_setting, null, false, component);
  }

  public static ActivityVisualSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisualSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_visual_setting rather than inflating a new one.
    return (ActivityVisualSettingBinding)bind(component, view, R.layout.activity_visual_setting);
  }
}
