/*
 * Gives typed access to the three TextViews of the dialog_common_no_gold layout and ways to get an
 * instance: inflate a new view tree or bind to one already inflated. Each public factory passes
 * DataBindingUtil's default component to its deprecated overload, which hands the layout id to
 * ViewDataBinding. The library then builds the concrete binding, which stores the found views
 * through the protected constructor.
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
 * Views of dialog_common_no_gold read by its callers (btnCancel, btnSure, tvHint); the layout
 * declares no variables.
 */
public abstract class DialogCommonNoGoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvHint;

  /**
   * Receives views already located in the tree. The subclass passes a local field count of 0,
   * since nothing in this layout is observed.
   */
  protected DialogCommonNoGoldBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView btnCancel, TextView btnSure, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvHint = tvHint;
  }

  @NonNull
  public static DialogCommonNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonNoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not resolved against a
    // parent, and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonNoGoldBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The result is cast to this type, so the view
    // must come from dialog_common_no_gold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonNoGoldBinding>inflateInternal(inflater, R.layout.dialog_common_no_gold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonNoGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonNoGoldBinding>inflateInternal(inflater, R.layout.dialog_common_no_gold, null, false, component);
  }

  @Deprecated
  public static DialogCommonNoGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonNoGoldBinding)bind(component, view, R.layout.dialog_common_no_gold);
  }
}
