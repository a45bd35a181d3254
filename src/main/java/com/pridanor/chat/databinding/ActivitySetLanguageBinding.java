/*
 * Typed handle for activity_set_language. The constructor stores a single RecyclerView field, and
 * setViewModel is left abstract. Static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those ask ViewDataBinding to
 * inflate or bind the activity_set_language layout id and cast the result to this type.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

/**
 * Views of activity_set_language, with MineVm as the layout's one variable.
 */
public abstract class ActivitySetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView languageList;

  @Bindable
  protected MineVm mViewModel;

  protected ActivitySetLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView languageList) {
    // _localFieldCount sizes the base class's observed-field table; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.languageList = languageList;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySetLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved until the
    // caller places it.
    return ViewDataBinding.<ActivitySetLanguageBinding>inflateInternal(inflater, R.layout.activity_set_language, null, false, component);
  }

  @Deprecated
  public static ActivitySetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_set_language layout.
    return (ActivitySetLanguageBinding)bind(component, view, R.layout.activity_set_language);
  }
}
