/*
 * Declares the four views of the sign-editing layout and the entry points that produce its
 * binding. The constructor stores each view it is given in a final public field, and the MineVm
 * variable lives in mViewModel, stored by setViewModel in a subclass. Calls without a component
 * argument take DataBindingUtil's default component and pass through the deprecated overloads,
 * which hand R.layout.activity_edit_sign to ViewDataBinding's inflateInternal or bind.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Views of activity_edit_sign, with MineVm as the layout's one variable.
 */
public abstract class ActivityEditSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editSignClear;

  @NonNull
  public final TextView editSignCount;

  @NonNull
  public final EditText editSignEdit;

  @NonNull
  public final HeaderView headView;

  @Bindable
  protected MineVm mViewModel;

  protected ActivityEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editSignClear,
      TextView editSignCount,
      EditText editSignEdit,
      HeaderView headView) {
    // The subclass decides the local field count; the binding here uses 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSignClear = editSignClear;
    this.editSignCount = editSignCount;
    this.editSignEdit = editSignEdit;
    this.headView = headView;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; either way the binding of the
    // new views is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root unattached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with this layout id, so the id appears only here,
    // below and in bind.
    return ViewDataBinding.<ActivityEditSignBinding>inflateInternal(inflater, R.layout.activity_edit_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditSignBinding>inflateInternal(inflater, R.layout.activity_edit_sign, null, false, component);
  }

  @Deprecated
  public static ActivityEditSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the given view under this layout id, creating it if needed, and casts
    // it to this type.
    return (ActivityEditSignBinding)bind(component, view, R.layout.activity_edit_sign);
  }
}
