/*
 * Generated base binding for activity_common_web. It exposes the header and the ComWebView as
 * public final fields, keeps the MainVm variable, and offers static inflate and bind entry points.
 * The short overloads fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which work against R.layout.activity_common_web and return the result typed as this class.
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

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MainVm;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.web.ComWebView;

/**
 * Views of activity_common_web, with MainVm as the layout's one variable.
 */
public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ComWebView webView;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MainVm mViewModel;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView,
      ComWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MainVm viewModel);

  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_common_web, because the result is cast to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
