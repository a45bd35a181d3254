/*
 * Holds the confirm button, close icon and hint text of dialog_no_login, and offers ways to
 * inflate or bind it. The overloads without a component take DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass R.layout.dialog_no_login to
 * ViewDataBinding. The concrete subclass supplies the three views to the protected constructor,
 * which fixes them in public final fields for callers.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Views of dialog_no_login read by its callers (btnSure, ivClose, tvHint); the layout declares no
 * variables.
 */
public abstract class DialogNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHint;

  /**
   * The subclass passes btnSure, ivClose and tvHint from binding slots 1, 2 and 3; btnSure is
   * typed as a TextView, not a Button.
   */
  protected DialogNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, ImageView ivClose, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and attachToRoot true also adds the
    // view as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoLoginBinding>inflateInternal(inflater, R.layout.dialog_no_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<DialogNoLoginBinding>inflateInternal(inflater, R.layout.dialog_no_login, null, false, component);
  }

  @Deprecated
  public static DialogNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_no_login and casts the result to this type.
    return (DialogNoLoginBinding)bind(component, view, R.layout.dialog_no_login);
  }
}
