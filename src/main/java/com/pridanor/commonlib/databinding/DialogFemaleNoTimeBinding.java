/*
 * Wraps the dialog_female_no_time layout for typed view access. Callers either inflate through the
 * non-deprecated overloads, which supply DataBindingUtil's default component, or bind a view
 * already inflated. Every path ends in ViewDataBinding with R.layout.dialog_female_no_time, and
 * the library returns the concrete binding, whose constructor fills the three final fields.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Views of dialog_female_no_time read by its callers (tvCancel, tvConfirm, tvHintContent); the
 * layout declares no variables.
 */
public abstract class DialogFemaleNoTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHintContent;

  /**
   * The fields are final and set once here; the subclass supplies them from its mapped slots.
   */
  protected DialogFemaleNoTimeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvHintContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHintContent = tvHintContent;
  }

  @NonNull
  public static DialogFemaleNoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFemaleNoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFemaleNoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFemaleNoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFemaleNoTimeBinding>inflateInternal(inflater, R.layout.dialog_female_no_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFemaleNoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFemaleNoTimeBinding>inflateInternal(inflater, R.layout.dialog_female_no_time, null, false, component);
  }

  @Deprecated
  public static DialogFemaleNoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (DialogFemaleNoTimeBinding)bind(component, view, R.layout.dialog_female_no_time);
  }
}
