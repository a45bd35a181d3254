/*
 * Declares the header and web views of the Google Pay layout and the methods that inflate or bind
 * it. The constructor receives both views already found and stores them in final public fields,
 * and the MineVm variable sits in mViewModel, which setViewModel in a subclass stores. The
 * overloads without a component argument add DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding with R.layout.activity_google_pay.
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
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.web.ComWebView;

/**
 * Views of activity_google_pay, with MineVm as the layout's one variable.
 */
public abstract class ActivityGooglePayBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ComWebView webView;

  @Bindable
  protected MineVm mViewModel;

  protected ActivityGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView,
      ComWebView webView) {
    // The local field count is chosen by the subclass, which passes 0 as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; the binding is returned whether or not
    // it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is not attached and takes no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGooglePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes end at inflateInternal with this layout id.
    return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, null, false, component);
  }

  @Deprecated
  public static ActivityGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves or creates the binding for the given view under this layout id and casts it to
    // this type.
    return (ActivityGooglePayBinding)bind(component, view, R.layout.activity_google_pay);
  }
}
