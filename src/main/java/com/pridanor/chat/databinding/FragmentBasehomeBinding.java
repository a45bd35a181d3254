/*
 * Gives typed access to fragment_basehome: a HeaderMainView, a ViewPager2 and a HomeVm variable.
 * Callers either inflate a new tree or bind an existing one. The overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding with R.layout.fragment_basehome. The generated subclass then passes the two
 * found views to this constructor.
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
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.widget.headview.HeaderMainView;

/**
 * Views of fragment_basehome, with HomeVm as the layout's one variable.
 */
public abstract class FragmentBasehomeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderMainView headView;

  @NonNull
  public final ViewPager2 homeViewPager;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected HomeVm mViewModel;

  protected FragmentBasehomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderMainView headView,
      ViewPager2 homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.homeViewPager = homeViewPager;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBasehomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBasehomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false, so nothing is added to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBasehomeBinding bind(@NonNull View view) {
    // Takes a root view already inflated from fragment_basehome and wraps it in a binding instead
    // of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBasehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the library untouched and may be null.
    return ViewDataBinding.<FragmentBasehomeBinding>inflateInternal(inflater, R.layout.fragment_basehome, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBasehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasehomeBinding>inflateInternal(inflater, R.layout.fragment_basehome, null, false, component);
  }

  @Deprecated
  public static FragmentBasehomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasehomeBinding)bind(component, view, R.layout.fragment_basehome);
  }
}
