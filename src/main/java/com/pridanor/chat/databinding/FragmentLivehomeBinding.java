/*
 * Holds typed handles to the live-home layout's ViewPager2 and refresh container, plus a
 * HomeLiveVm slot. It also offers static bind and inflate entry points. Each overload resolves to
 * fragment_livehome and casts the superclass result to this type. The shorter forms fall back to
 * the default binding component. A concrete subclass fills both view fields through the
 * constructor and implements setViewModel.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeLiveVm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLivehomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final SmartRefreshLayout liveFragmentRefresh;

  /**
   * Null until setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected HomeLiveVm mViewModel;

  protected FragmentLivehomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homeViewPager, SmartRefreshLayout liveFragmentRefresh) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
    this.liveFragmentRefresh = liveFragmentRefresh;
  }

  public abstract void setViewModel(@Nullable HomeLiveVm viewModel);

  @Nullable
  public HomeLiveVm getViewModel() {
    return mViewModel;
  }

  public static FragmentLivehomeBinding bind(@NonNull View view) {
    // Supplies the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivehomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up or builds the binding for fragment_livehome, and the result is cast
    // to this type.
    return (FragmentLivehomeBinding)bind(component, view, R.layout.fragment_livehome);
  }

  @NonNull
  public static FragmentLivehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return (FragmentLivehomeBinding)inflateInternal(inflater, R.layout.fragment_livehome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivehomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLivehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters.
    return (FragmentLivehomeBinding)inflateInternal(inflater, R.layout.fragment_livehome, null, false, component);
  }
}
