/*
 * Declares the binding for the wealthy rank fragment layout. It holds final references to six
 * views and to three included row bindings. It also holds three bindable values (rank type, view
 * model and rank) whose setters a concrete subclass must implement. The static inflate and bind
 * methods create or attach an instance for R.layout.fragment_rank_wealthy. The non-deprecated
 * overloads fill in the default binding component and then delegate to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.entity.resp.UserRankResp;
import com.pridanor.commonlib.widget.layout.EmptyView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankWealthyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRank;

  @NonNull
  public final RecyclerView charmRecycler;

  @NonNull
  public final RelativeLayout layoutMag;

  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final MagicIndicator magicView;

  @NonNull
  public final TextView tvRankHint;

  @NonNull
  public final ViewRankRowOneBinding viewIncludeOne;

  @NonNull
  public final ViewRankRowThirdBinding viewIncludeThird;

  @NonNull
  public final ViewRankRowTwoBinding viewIncludeTwo;

  /**
   * Written only by the subclass setters; the getters below return whatever was last stored, which
   * may be null.
   */
  @Bindable
  protected Integer mRankType;

  @Bindable
  protected HomeVm mViewModel;

  @Bindable
  protected UserRankResp mRank;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentRankWealthyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRank, RecyclerView charmRecycler, RelativeLayout layoutMag,
      EmptyView layoutNo, MagicIndicator magicView, TextView tvRankHint,
      ViewRankRowOneBinding viewIncludeOne, ViewRankRowThirdBinding viewIncludeThird,
      ViewRankRowTwoBinding viewIncludeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRank = bgRank;
    this.charmRecycler = charmRecycler;
    this.layoutMag = layoutMag;
    this.layoutNo = layoutNo;
    this.magicView = magicView;
    this.tvRankHint = tvRankHint;
    this.viewIncludeOne = viewIncludeOne;
    // Registers each row with this binding as a contained binding, so the row's rebind requests
    // are routed through this parent rather than scheduled on their own.
    setContainedBinding(this.viewIncludeOne);
    this.viewIncludeThird = viewIncludeThird;
    setContainedBinding(this.viewIncludeThird);
    this.viewIncludeTwo = viewIncludeTwo;
    setContainedBinding(this.viewIncludeTwo);
  }

  public abstract void setRankType(@Nullable Integer rankType);

  @Nullable
  public Integer getRankType() {
    return mRankType;
  }

  /**
   * Declared abstract like the other setters, so each concrete subclass decides whether setting
   * the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  public abstract void setRank(@Nullable UserRankResp rank);

  @Nullable
  public UserRankResp getRank() {
    return mRank;
  }

  @NonNull
  public static FragmentRankWealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankWealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankWealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentRankWealthyBinding>inflateInternal(inflater, R.layout.fragment_rank_wealthy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankWealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankWealthyBinding>inflateInternal(inflater, R.layout.fragment_rank_wealthy, parent, attachToParent, component);
  }

  public static FragmentRankWealthyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankWealthyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rank_wealthy; any other layout makes
    // the lookup fail or return a different binding type.
    return (FragmentRankWealthyBinding)bind(component, view, R.layout.fragment_rank_wealthy);
  }
}
