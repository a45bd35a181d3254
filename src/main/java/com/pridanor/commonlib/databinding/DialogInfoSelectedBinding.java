/*
 * Gives callers the RecyclerView and three TextViews of dialog_info_selected, plus ways to create
 * the binding. The non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * concrete binding the library creates then sets the four final fields through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pridanor.commonlib.R;

/**
 * Views of dialog_info_selected read by its callers (dataRecycler, infoTitle, tvCancel, tvOkay);
 * the layout declares no variables.
 */
public abstract class DialogInfoSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOkay;

  /**
   * Each field is set once here, from views the subclass has already found. The field count is how
   * many observed objects the subclass tracks.
   */
  protected DialogInfoSelectedBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView dataRecycler, TextView infoTitle, TextView tvCancel,
      TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRecycler = dataRecycler;
    this.infoTitle = infoTitle;
    this.tvCancel = tvCancel;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static DialogInfoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters; with attachToRoot true, the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInfoSelectedBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from dialog_info_selected.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoSelectedBinding>inflateInternal(inflater, R.layout.dialog_info_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoSelectedBinding>inflateInternal(inflater, R.layout.dialog_info_selected, null, false, component);
  }

  @Deprecated
  public static DialogInfoSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view is of this layout.
    return (DialogInfoSelectedBinding)bind(component, view, R.layout.dialog_info_selected);
  }
}
