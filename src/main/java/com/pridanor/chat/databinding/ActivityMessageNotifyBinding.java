/*
 * Typed handle for activity_message_notify. The constructor stores two ImageView fields once, and
 * the MineVm setter is left abstract for the subclass. Static inflate and bind overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * call ViewDataBinding with the activity_message_notify layout id and cast the result back to this
 * type.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

/**
 * Views of activity_message_notify, with MineVm as the layout's one variable.
 */
public abstract class ActivityMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerOpen;

  @NonNull
  public final ImageView ivNotifyOpen;

  @Bindable
  protected MineVm mViewModel;

  protected ActivityMessageNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerOpen,
      ImageView ivNotifyOpen) {
    // _localFieldCount sets how many observable fields the base class can track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerOpen = ivBannerOpen;
    this.ivNotifyOpen = ivNotifyOpen;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNotifyBinding>inflateInternal(inflater, R.layout.activity_message_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityMessageNotifyBinding>inflateInternal(inflater, R.layout.activity_message_notify, null, false, component);
  }

  @Deprecated
  public static ActivityMessageNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_message_notify layout.
    return (ActivityMessageNotifyBinding)bind(component, view, R.layout.activity_message_notify);
  }
}
