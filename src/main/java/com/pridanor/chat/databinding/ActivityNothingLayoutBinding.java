/*
 * Declares the typed handle for the activity_nothing_layout view tree: a header view and a web
 * view exposed as final fields, plus a nullable WebVm model slot. The static inflate and bind
 * entry points pass the layout id to the data binding library, which builds the concrete subclass
 * and fills these fields. The overloads without a component parameter delegate to the deprecated
 * ones using DataBindingUtil.getDefaultComponent().
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.WebVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityNothingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final WebView webView;

  /**
   * Holds the model passed to setViewModel; it is null until one is set, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected WebVm mViewModel;

  /**
   * Both views are supplied by the subclass after it has located them in the inflated tree, so
   * these fields are set once and never reassigned.
   */
  protected ActivityNothingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebVm viewModel);

  @Nullable
  public WebVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNothingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNothingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNothingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNothingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNothingLayoutBinding>inflateInternal(inflater, R.layout.activity_nothing_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNothingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is not attached and no parent
    // layout params are applied to its root.
    return ViewDataBinding.<ActivityNothingLayoutBinding>inflateInternal(inflater, R.layout.activity_nothing_layout, null, false, component);
  }

  @Deprecated
  public static ActivityNothingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNothingLayoutBinding)bind(component, view, R.layout.activity_nothing_layout);
  }
}
