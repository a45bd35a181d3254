/*
 * Declares the three typed view fields and the static entry points for dialog_app_logout;
 * DialogAppLogoutBindingImpl fills them. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the component-taking ones, which give the layout id to
 * the data binding library to build the concrete binding.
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
 * Views of dialog_app_logout read by its callers (tvCancel, tvConfirm, tvHintContent); the layout
 * declares no variables.
 */
public abstract class DialogAppLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHintContent;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected DialogAppLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvHintContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHintContent = tvHintContent;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static DialogAppLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout_ attributes from XML aren't applied until the view is added.
   */
  @NonNull
  public static DialogAppLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_app_logout.
   */
  public static DialogAppLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppLogoutBinding>inflateInternal(inflater, R.layout.dialog_app_logout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAppLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAppLogoutBinding>inflateInternal(inflater, R.layout.dialog_app_logout, null, false, component);
  }

  @Deprecated
  public static DialogAppLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (DialogAppLogoutBinding)bind(component, view, R.layout.dialog_app_logout);
  }
}
