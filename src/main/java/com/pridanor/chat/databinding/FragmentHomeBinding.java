/*
 * Typed handle for the fragment_home layout, exposing twenty-one of its views as final fields
 * together with a HomeVm slot. The views cover a banner, an app bar inside a coordinator, a
 * recycler with two refresh containers, SVGA animation views, an empty view and several text and
 * image views. Each static inflate and bind path ends in ViewDataBinding with
 * R.layout.fragment_home, which creates the concrete subclass and hands the views to this
 * constructor. The model is set through the abstract setViewModel and read back by getViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.widget.layout.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final CoordinatorLayout homeContent;

  @NonNull
  public final RecyclerView homeFragmentRecycler;

  /**
   * A SmartRefreshLayout, held separately from the SwipeRefreshLayout in refreshLayout; the two
   * are distinct containers.
   */
  @NonNull
  public final SmartRefreshLayout homeFragmentRefresh;

  /**
   * Typed only as View, so callers must cast it for anything more specific.
   */
  @NonNull
  public final View homeStartlive;

  /**
   * Both ivBgAnim and ivLuckyBag are SVGAImageView instances rather than plain ImageViews.
   */
  @NonNull
  public final SVGAImageView ivBgAnim;

  @NonNull
  public final SVGAImageView ivLuckyBag;

  @NonNull
  public final ImageView ivSendIcon;

  /**
   * Like layoutReward and homeStartlive, this is typed as a plain View.
   */
  @NonNull
  public final View layoutFemaleNotify;

  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final View layoutReward;

  @NonNull
  public final RelativeLayout layoutTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as ImageView, not TextView, despite the tv prefix.
   */
  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvDowntime;

  @NonNull
  public final TextView tvHomeRefresh;

  @NonNull
  public final TextView tvHowTv;

  @NonNull
  public final TextView tvLets;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTvGift;

  /**
   * Null until setViewModel runs; getViewModel returns this reference unchanged.
   */
  @Bindable
  protected HomeVm mViewModel;

  /**
   * The parameter order is the contract with the subclass: it must pass each located view in
   * exactly this position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Banner homeBanner, CoordinatorLayout homeContent,
      RecyclerView homeFragmentRecycler, SmartRefreshLayout homeFragmentRefresh, View homeStartlive,
      SVGAImageView ivBgAnim, SVGAImageView ivLuckyBag, ImageView ivSendIcon,
      View layoutFemaleNotify, EmptyView layoutNo, View layoutReward, RelativeLayout layoutTv,
      SwipeRefreshLayout refreshLayout, ImageView tvAvatar, TextView tvDowntime,
      TextView tvHomeRefresh, TextView tvHowTv, TextView tvLets, TextView tvLine,
      TextView tvTvGift) {
    // _localFieldCount goes to the base class before any field is assigned, as a constructor's
    // super call must come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.homeBanner = homeBanner;
    this.homeContent = homeContent;
    this.homeFragmentRecycler = homeFragmentRecycler;
    this.homeFragmentRefresh = homeFragmentRefresh;
    this.homeStartlive = homeStartlive;
    this.ivBgAnim = ivBgAnim;
    this.ivLuckyBag = ivLuckyBag;
    this.ivSendIcon = ivSendIcon;
    this.layoutFemaleNotify = layoutFemaleNotify;
    this.layoutNo = layoutNo;
    this.layoutReward = layoutReward;
    this.layoutTv = layoutTv;
    this.refreshLayout = refreshLayout;
    this.tvAvatar = tvAvatar;
    this.tvDowntime = tvDowntime;
    this.tvHomeRefresh = tvHomeRefresh;
    this.tvHowTv = tvHowTv;
    this.tvLets = tvLets;
    this.tvLine = tvLine;
    this.tvTvGift = tvTvGift;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home; the tree is added under root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the fragment_home layout; the base result is cast to
    // FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    // Returns whatever setViewModel last stored, null if it never ran.
    return mViewModel;
  }
}
