/*
 * Gives typed access to the two text views of the dialog_permission_match layout and the static
 * ways to obtain a binding for it. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which hand
 * R.layout.dialog_permission_match to the data binding library to inflate or bind.
 * DialogPermissionMatchBindingImpl in this document is the subclass that finds the views and
 * passes them to the constructor.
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
 * Views of dialog_permission_match read by its callers (tvCancel, tvOkay); the layout declares no
 * variables.
 */
public abstract class DialogPermissionMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkay;

  /**
   * Stores the views found by the subclass; _localFieldCount tells the base class how many
   * observable fields the subclass tracks, and DialogPermissionMatchBindingImpl passes 0.
   */
  protected DialogPermissionMatchBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView tvCancel, TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static DialogPermissionMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set; root and attachToRoot pass through
    // unchanged, so with attachToRoot false the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a container and is not
    // attached, so the caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermissionMatchBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_permission_match layout rather than any view
    // inside it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here; the layout id fixes which layout is inflated whatever
    // the caller's inflater holds.
    return ViewDataBinding.<DialogPermissionMatchBinding>inflateInternal(inflater, R.layout.dialog_permission_match, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogPermissionMatchBinding>inflateInternal(inflater, R.layout.dialog_permission_match, null, false, component);
  }

  @Deprecated
  public static DialogPermissionMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for R.layout.dialog_permission_match, the
    // id passed here.
    return (DialogPermissionMatchBinding)bind(component, view, R.layout.dialog_permission_match);
  }
}
