/*
 * Gives typed access to the hint text and okay text of the dialog_user_logout layout and the
 * static ways to obtain a binding for it. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.dialog_user_logout to the data binding library. DialogUserLogoutBindingImpl in this
 * document supplies the views through the constructor.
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
 * Views of dialog_user_logout read by its callers (tvHintContent, tvOkay); the layout declares no
 * variables.
 */
public abstract class DialogUserLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvOkay;

  /**
   * Stores the views found by the subclass; DialogUserLogoutBindingImpl passes 0 for
   * _localFieldCount, as it tracks no observable fields.
   */
  protected DialogUserLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHintContent, TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHintContent = tvHintContent;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false the parent only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUserLogoutBinding bind(@NonNull View view) {
    // Expects the root view of an inflated dialog_user_logout layout; the default component may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here with the fixed layout id.
    return ViewDataBinding.<DialogUserLogoutBinding>inflateInternal(inflater, R.layout.dialog_user_logout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogUserLogoutBinding>inflateInternal(inflater, R.layout.dialog_user_logout, null, false, component);
  }

  @Deprecated
  public static DialogUserLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding matching R.layout.dialog_user_logout, the id passed in.
    return (DialogUserLogoutBinding)bind(component, view, R.layout.dialog_user_logout);
  }
}
