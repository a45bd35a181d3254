/*
 * Wraps dialog_howtv_rule for callers that need its one bound TextView. Inflating or binding goes
 * through the public overloads, which add DataBindingUtil's default component and call the
 * deprecated ones. Those pass the layout id to ViewDataBinding, whose library code creates the
 * concrete binding and passes the found view to the protected constructor.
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
 * Views of dialog_howtv_rule read by its callers (tvOkay); the layout declares no variables.
 */
public abstract class DialogHowtvRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOkay;

  /**
   * The subclass passes 0 as the local field count, since this layout has no observed objects.
   */
  protected DialogHowtvRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static DialogHowtvRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the layout parameters; with attachToRoot true, the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHowtvRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHowtvRuleBinding bind(@NonNull View view) {
    // Returns a binding for a tree already inflated from dialog_howtv_rule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHowtvRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHowtvRuleBinding>inflateInternal(inflater, R.layout.dialog_howtv_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHowtvRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHowtvRuleBinding>inflateInternal(inflater, R.layout.dialog_howtv_rule, null, false, component);
  }

  @Deprecated
  public static DialogHowtvRuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHowtvRuleBinding)bind(component, view, R.layout.dialog_howtv_rule);
  }
}
