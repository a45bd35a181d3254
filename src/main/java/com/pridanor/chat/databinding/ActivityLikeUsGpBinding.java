/*
 * Declares the single web view of the like-us layout and the methods that create or look up its
 * binding. The constructor stores the ComWebView it receives in a final public field, and the
 * MineVm variable is held in mViewModel, stored by setViewModel in a subclass. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.activity_like_us_gp to ViewDataBinding.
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
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.web.ComWebView;

/**
 * Views of activity_like_us_gp, with MineVm as the layout's one variable.
 */
public abstract class ActivityLikeUsGpBinding extends ViewDataBinding {
  @NonNull
  public final ComWebView webView;

  @Bindable
  protected MineVm mViewModel;

  protected ActivityLikeUsGpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComWebView webView) {
    // The local field count is passed straight to the parent, so whatever a subclass gives decides
    // how many observable fields it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLikeUsGpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; the binding is returned in either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeUsGpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLikeUsGpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeUsGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal here with this layout id.
    return ViewDataBinding.<ActivityLikeUsGpBinding>inflateInternal(inflater, R.layout.activity_like_us_gp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLikeUsGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeUsGpBinding>inflateInternal(inflater, R.layout.activity_like_us_gp, null, false, component);
  }

  @Deprecated
  public static ActivityLikeUsGpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view under this layout id and casts it to this
    // type.
    return (ActivityLikeUsGpBinding)bind(component, view, R.layout.activity_like_us_gp);
  }
}
