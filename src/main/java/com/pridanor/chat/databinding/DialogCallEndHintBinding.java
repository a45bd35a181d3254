/*
 * Declares typed view handles and factory methods for the call-end hint dialog layout. It exposes
 * the title, hint content, confirm, cancel and okay texts, plus the layoutMul row, as final
 * fields. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those inflate or bind R.layout.dialog_call_end_hint through
 * ViewDataBinding. The bound MainVm is read through getViewModel and set through the abstract
 * setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MainVm;

public abstract class DialogCallEndHintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMul;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  /**
   * The MainVm last passed to setViewModel. It is null until set.
   */
  @Bindable
  protected MainVm mViewModel;

  /**
   * The subclass supplies these views cast from its bindings array. The root view has no field
   * here, so the subclass keeps it itself.
   */
  protected DialogCallEndHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMul, TextView tvCancel, TextView tvConfirm, TextView tvHintContent,
      TextView tvOkay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMul = layoutMul;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHintContent = tvHintContent;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MainVm viewModel);

  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogCallEndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCallEndHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCallEndHintBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from dialog_call_end_hint.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallEndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogCallEndHintBinding>inflateInternal(inflater, R.layout.dialog_call_end_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallEndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCallEndHintBinding>inflateInternal(inflater, R.layout.dialog_call_end_hint, null, false, component);
  }

  @Deprecated
  public static DialogCallEndHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding ViewDataBinding builds for this layout id is a
    // DialogCallEndHintBinding.
    return (DialogCallEndHintBinding)bind(component, view, R.layout.dialog_call_end_hint);
  }
}
