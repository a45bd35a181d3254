/*
 * Typed handle for the fragment_female_data layout: a view pager, an indicator, a toolbar and a
 * plain View are exposed as final fields, alongside a FemaleDataVm slot. Each inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_female_data. ViewDataBinding creates the
 * concrete subclass, which feeds the located views into this constructor. The model is stored via
 * the abstract setViewModel and returned as is by getViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.FemaleDataVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentFemaleDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager dataViewPager;

  /**
   * Typed only as View, so a caller must cast it to reach anything more specific.
   */
  @NonNull
  public final View homeStartlive;

  @NonNull
  public final MagicIndicator magicView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; getViewModel returns exactly this reference.
   */
  @Bindable
  protected FemaleDataVm mViewModel;

  /**
   * The parameter order is the contract with the subclass constructor, which casts each bindings[]
   * slot to the type expected at its position.
   */
  protected FragmentFemaleDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager dataViewPager, View homeStartlive, MagicIndicator magicView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataViewPager = dataViewPager;
    this.homeStartlive = homeStartlive;
    this.magicView = magicView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFemaleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_female_data; the tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFemaleDataBinding>inflateInternal(inflater, R.layout.fragment_female_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFemaleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFemaleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root stays detached.
    return ViewDataBinding.<FragmentFemaleDataBinding>inflateInternal(inflater, R.layout.fragment_female_data, null, false, component);
  }

  public static FragmentFemaleDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFemaleDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view built from fragment_female_data; the base result is cast to this type.
    return (FragmentFemaleDataBinding)bind(component, view, R.layout.fragment_female_data);
  }

  /**
   * Implemented in the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FemaleDataVm viewModel);

  @Nullable
  public FemaleDataVm getViewModel() {
    return mViewModel;
  }
}
