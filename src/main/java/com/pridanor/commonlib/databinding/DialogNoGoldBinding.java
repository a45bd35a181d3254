/*
 * Gives ways to inflate or bind dialog_no_gold. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those name
 * R.layout.dialog_no_gold and let ViewDataBinding create the concrete binding. It holds no view
 * fields, so callers use ViewDataBinding members such as getRoot.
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
 * dialog_no_gold binds no view by id and declares no variables: the binding only inflates and tags
 * the layout.
 */
public abstract class DialogNoGoldBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields the binding tracks; the implementation passes 0.
   */
  protected DialogNoGoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root provides layout parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoGoldBinding>inflateInternal(inflater, R.layout.dialog_no_gold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and lacks parent layout parameters.
    return ViewDataBinding.<DialogNoGoldBinding>inflateInternal(inflater, R.layout.dialog_no_gold, null, false, component);
  }

  @Deprecated
  public static DialogNoGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from dialog_no_gold; the result is cast to this type.
    return (DialogNoGoldBinding)bind(component, view, R.layout.dialog_no_gold);
  }
}
