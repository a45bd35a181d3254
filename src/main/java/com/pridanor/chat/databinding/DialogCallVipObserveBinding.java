/*
 * Declares the binding for the VIP observe call dialog layout. It exposes no view fields, only the
 * MineVm variable and the inflate and bind factories. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those inflate or bind
 * R.layout.dialog_call_vip_observe through ViewDataBinding.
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

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

public abstract class DialogCallVipObserveBinding extends ViewDataBinding {
  /**
   * The MineVm last passed to setViewModel. getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * No views are passed in, because the layout gives none of its views an id this binding keeps.
   */
  protected DialogCallVipObserveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCallVipObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallVipObserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCallVipObserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallVipObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogCallVipObserveBinding>inflateInternal(inflater, R.layout.dialog_call_vip_observe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallVipObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallVipObserveBinding>inflateInternal(inflater, R.layout.dialog_call_vip_observe, null, false, component);
  }

  @Deprecated
  public static DialogCallVipObserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a
    // DialogCallVipObserveBinding.
    return (DialogCallVipObserveBinding)bind(component, view, R.layout.dialog_call_vip_observe);
  }
}
