/*
 * Holds typed references to the nine views of the activity_visltor layout and a VisitorVM
 * view-model slot. Instances are made either by inflating that layout or by binding a view that is
 * already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and only those overloads
 * name the layout id. The concrete subclass supplies the views through the constructor and
 * implements setViewModel, so each final field is set once per binding.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.VisitorVM;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.layout.EmptyView;
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVisltorBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final RecyclerViewAtViewPager rclAnchor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout visitorBg;

  @NonNull
  public final LinearLayout visitorPay;

  @NonNull
  public final LinearLayout visitorPay2;

  @NonNull
  public final TextView visitorPayTxt;

  @NonNull
  public final LinearLayout visitorPaylin;

  /**
   * Backing field for the bound model; the subclass assigns it in setViewModel and getViewModel
   * returns it as stored, so it stays null until a model is set.
   */
  @Bindable
  protected VisitorVM mViewModel;

  /**
   * The superclass receives the binding component, the root view and the count of observed local
   * fields; the nine views follow in a fixed order that the subclass must match.
   */
  protected ActivityVisltorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, EmptyView layoutNo, RecyclerViewAtViewPager rclAnchor,
      SmartRefreshLayout smartRefresh, LinearLayout visitorBg, LinearLayout visitorPay,
      LinearLayout visitorPay2, TextView visitorPayTxt, LinearLayout visitorPaylin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.layoutNo = layoutNo;
    this.rclAnchor = rclAnchor;
    this.smartRefresh = smartRefresh;
    this.visitorBg = visitorBg;
    this.visitorPay = visitorPay;
    this.visitorPay2 = visitorPay2;
    this.visitorPayTxt = visitorPayTxt;
    this.visitorPaylin = visitorPaylin;
  }

  public abstract void setViewModel(@Nullable VisitorVM viewModel);

  @Nullable
  public VisitorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVisltorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload below with the default component, so both entry
    // points inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVisltorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisltorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_visltor and adds it to root only when attachToRoot is true, then returns
    // the binding created for the inflated view.
    return ViewDataBinding.<ActivityVisltorBinding>inflateInternal(inflater, R.layout.activity_visltor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVisltorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityVisltorBinding>inflateInternal(inflater, R.layout.activity_visltor, null, false, component);
  }

  public static ActivityVisltorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisltorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_visltor instead of inflating a new one.
    return (ActivityVisltorBinding)bind(component, view, R.layout.activity_visltor);
  }
}
