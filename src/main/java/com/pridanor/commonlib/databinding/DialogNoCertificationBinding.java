/*
 * Gives ways to inflate or bind dialog_no_certification. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.dialog_no_certification to ViewDataBinding. With no view fields, callers reach the
 * dialog's content only through ViewDataBinding members such as getRoot.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * dialog_no_certification binds no view by id and declares no variables: the binding only inflates
 * and tags the layout.
 */
public abstract class DialogNoCertificationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected DialogNoCertificationBinding(Object _bindingComponent, View _root, int
      _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNoCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it provides layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoCertificationBinding>inflateInternal(inflater, R.layout.dialog_no_certification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<DialogNoCertificationBinding>inflateInternal(inflater, R.layout.dialog_no_certification, null, false, component);
  }

  @Deprecated
  public static DialogNoCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_no_certification; the binding found for it is cast to
    // this type.
    return (DialogNoCertificationBinding)bind(component, view, R.layout.dialog_no_certification);
  }
}
