/*
 * Holds typed references to the activity_user_rank layout's rank header view and its view pager,
 * plus a bindable HomeVm, and provides static inflate and bind entry points for that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the @Deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_user_rank. setViewModel is
 * abstract, so the subclass decides what storing a model does.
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
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.widget.NoScrollViewPager;
import com.pridanor.commonlib.widget.headview.HeaderRankView;

public abstract class ActivityUserRankBinding extends ViewDataBinding {
  @NonNull
  public final HeaderRankView rankHeadView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until set.
   */
  @Bindable
  protected HomeVm mViewModel;

  protected ActivityUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderRankView rankHeadView, NoScrollViewPager viewPager) {
    // Both view fields are final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankHeadView = rankHeadView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload that inflates with a null parent and attachToRoot false, so the root is
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_rank and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityUserRankBinding>inflateInternal(inflater, R.layout.activity_user_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserRankBinding>inflateInternal(inflater, R.layout.activity_user_rank, null, false, component);
  }

  public static ActivityUserRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserRankBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or returns the binding for this layout id on the view; the cast
    // narrows it to this type.
    return (ActivityUserRankBinding)bind(component, view, R.layout.activity_user_rank);
  }
}
