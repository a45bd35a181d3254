/*
 * Typed handle for fragment_female_data_child: it exposes a SwipeRefreshLayout and a ComWebView,
 * plus a FemaleDataVm slot. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_female_data_child. ViewDataBinding creates the concrete subclass, which hands
 * both views to this constructor. The model is written by the abstract setViewModel and read back
 * by getViewModel.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.FemaleDataVm;
import com.pridanor.commonlib.widget.web.ComWebView;

public abstract class FragmentFemaleDataChildBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Points to the same ComWebView instance for as long as the binding lives, because the field is
   * final.
   */
  @NonNull
  public final ComWebView webView;

  /**
   * Remains null until setViewModel is called.
   */
  @Bindable
  protected FemaleDataVm mViewModel;

  /**
   * Only two views are passed, in this order; the subclass casts bindings[1] and bindings[2] to
   * fill them.
   */
  protected FragmentFemaleDataChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout refreshLayout, ComWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentFemaleDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_female_data_child under root; the tree is attached only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFemaleDataChildBinding>inflateInternal(inflater, R.layout.fragment_female_data_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFemaleDataChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleDataChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached tree.
    return ViewDataBinding.<FragmentFemaleDataChildBinding>inflateInternal(inflater, R.layout.fragment_female_data_child, null, false, component);
  }

  public static FragmentFemaleDataChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFemaleDataChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_female_data_child; the general ViewDataBinding result is
    // cast to this type.
    return (FragmentFemaleDataChildBinding)bind(component, view, R.layout.fragment_female_data_child);
  }

  /**
   * Implemented by the subclass; whether storing the model also triggers a rebind is decided
   * there.
   */
  public abstract void setViewModel(@Nullable FemaleDataVm viewModel);

  @Nullable
  public FemaleDataVm getViewModel() {
    // Returns exactly what setViewModel stored, including null.
    return mViewModel;
  }
}
