/*
 * Holds the four TextViews of dialog_match_receive and offers ways to inflate or bind it. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.dialog_match_receive to ViewDataBinding. The generated
 * implementation then hands the views to the protected constructor. Callers reach the dialog's
 * texts and buttons through the public final fields, which are set once there.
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
 * Views of dialog_match_receive read by its callers (receiveTitle, tvLatter, tvOkay,
 * tvReceiveHint); the layout declares no variables.
 */
public abstract class DialogMatchReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView receiveTitle;

  @NonNull
  public final TextView tvLatter;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvReceiveHint;

  /**
   * The views arrive already cast by the subclass from binding slots 1 to 4, in the order
   * receiveTitle, tvLatter, tvOkay, tvReceiveHint.
   */
  protected DialogMatchReceiveBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView receiveTitle, TextView tvLatter, TextView tvOkay,
      TextView tvReceiveHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiveTitle = receiveTitle;
    this.tvLatter = tvLatter;
    this.tvOkay = tvOkay;
    this.tvReceiveHint = tvReceiveHint;
  }

  @NonNull
  public static DialogMatchReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the view its layout parameters, and attachToRoot true also adds it as
    // a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMatchReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMatchReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMatchReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchReceiveBinding>inflateInternal(inflater, R.layout.dialog_match_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMatchReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<DialogMatchReceiveBinding>inflateInternal(inflater, R.layout.dialog_match_receive, null, false, component);
  }

  @Deprecated
  public static DialogMatchReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_match_receive; the result is cast down to this type.
    return (DialogMatchReceiveBinding)bind(component, view, R.layout.dialog_match_receive);
  }
}
