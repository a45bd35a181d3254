/*
 * Generated base binding for activity_connection_rate. It exposes its RecyclerView and holds the
 * PersonalHomepageVM variable. Callers inflate or bind through the static methods. The short forms
 * add DataBindingUtil's default component and forward to the deprecated forms, which work on
 * R.layout.activity_connection_rate.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.PersonalHomepageVM;

/**
 * Views of activity_connection_rate, with PersonalHomepageVM as the layout's one variable.
 */
public abstract class ActivityConnectionRateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerRate;

  /**
   * Written by the implementation's setViewModel; it stays null until a view model is set.
   */
  @Bindable
  protected PersonalHomepageVM mViewModel;

  protected ActivityConnectionRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRate) {
    super(_bindingComponent, _root, _localFieldCount);
    // This list is the only view this class exposes; no adapter is set on it here.
    this.recyclerRate = recyclerRate;
  }

  public abstract void setViewModel(@Nullable PersonalHomepageVM viewModel);

  @Nullable
  public PersonalHomepageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConnectionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectionRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConnectionRateBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_connection_rate and casts the result to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectionRateBinding>inflateInternal(inflater, R.layout.activity_connection_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConnectionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root to a view tree itself.
    return ViewDataBinding.<ActivityConnectionRateBinding>inflateInternal(inflater, R.layout.activity_connection_rate, null, false, component);
  }

  @Deprecated
  public static ActivityConnectionRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConnectionRateBinding)bind(component, view, R.layout.activity_connection_rate);
  }
}
