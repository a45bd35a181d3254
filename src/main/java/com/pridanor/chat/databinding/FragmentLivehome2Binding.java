/*
 * Holds typed handles to the live-home layout's list, refresh container and RelativeLayout, plus a
 * slot for a HomeLiveVm. It also offers static ways to obtain a binding by binding an existing
 * view or inflating the layout. Every bind and inflate overload resolves to fragment_livehome2 and
 * casts the superclass result to this type. The shorter overloads pass the default binding
 * component. A concrete subclass supplies the three views through the constructor and implements
 * setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeLiveVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLivehome2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeViewPager;

  @NonNull
  public final SmartRefreshLayout liveFragmentRefresh;

  @NonNull
  public final RelativeLayout liveViewHomeNobg;

  /**
   * Null until setViewModel stores a model. getViewModel returns it as is.
   */
  @Bindable
  protected HomeLiveVm mViewModel;

  protected FragmentLivehome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeViewPager, SmartRefreshLayout liveFragmentRefresh,
      RelativeLayout liveViewHomeNobg) {
    // _localFieldCount sets how many observed fields the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
    this.liveFragmentRefresh = liveFragmentRefresh;
    this.liveViewHomeNobg = liveViewHomeNobg;
  }

  public abstract void setViewModel(@Nullable HomeLiveVm viewModel);

  @Nullable
  public HomeLiveVm getViewModel() {
    return mViewModel;
  }

  public static FragmentLivehome2Binding bind(@NonNull View view) {
    // Uses the default component, which may be null if none is configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivehome2Binding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds or creates the binding for this view using fragment_livehome2. The
    // result is cast to this type.
    return (FragmentLivehome2Binding)bind(component, view, R.layout.fragment_livehome2);
  }

  @NonNull
  public static FragmentLivehome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivehome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the new tree is attached to it only when attachToRoot
    // is true.
    return (FragmentLivehome2Binding)inflateInternal(inflater, R.layout.fragment_livehome2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivehome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivehome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no parent layout parameters.
    return (FragmentLivehome2Binding)inflateInternal(inflater, R.layout.fragment_livehome2, null, false, component);
  }
}
