/*
 * Declares the binding for the charm ranking layout. It exposes its views and three nested row
 * bindings as public final fields, and holds three bindable values (rank type, rank and a HomeVm)
 * whose setters a subclass must supply. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rank_charm, using
 * DataBindingUtil's default component when none is given. The constructor registers each row
 * binding as contained, so it is driven from this parent binding.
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

public abstract class FragmentRankCharmBinding extends ViewDataBinding {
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
   * The bindable values are read by the getters below and written only by the subclass setters,
   * which decide whether a change triggers a rebind.
   */
  @Bindable
  protected Integer mRankType;

  @Bindable
  protected UserRankResp mRank;

  @Bindable
  protected HomeVm mViewModel;

  protected FragmentRankCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRank, RecyclerView charmRecycler, RelativeLayout layoutMag, EmptyView layoutNo,
      MagicIndicator magicView, TextView tvRankHint, ViewRankRowOneBinding viewIncludeOne,
      ViewRankRowThirdBinding viewIncludeThird, ViewRankRowTwoBinding viewIncludeTwo) {
    // _localFieldCount tells the base class how many observed slots to track; the concrete
    // subclass passes 3, one per row binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRank = bgRank;
    this.charmRecycler = charmRecycler;
    this.layoutMag = layoutMag;
    this.layoutNo = layoutNo;
    this.magicView = magicView;
    this.tvRankHint = tvRankHint;
    this.viewIncludeOne = viewIncludeOne;
    // Registering the row as a contained binding makes this binding its parent, so the parent's
    // rebind pass can run the row's bindings.
    setContainedBinding(this.viewIncludeOne);
    this.viewIncludeThird = viewIncludeThird;
    setContainedBinding(this.viewIncludeThird);
    this.viewIncludeTwo = viewIncludeTwo;
    setContainedBinding(this.viewIncludeTwo);
  }

  /**
   * Abstract, so each subclass chooses how storing a rank type marks dirty state.
   */
  public abstract void setRankType(@Nullable Integer rankType);

  @Nullable
  public Integer getRankType() {
    return mRankType;
  }

  public abstract void setRank(@Nullable UserRankResp rank);

  @Nullable
  public UserRankResp getRank() {
    return mRank;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankCharmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result's root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rank_charm and creates the binding for the resulting view
    // tree.
    return ViewDataBinding.<FragmentRankCharmBinding>inflateInternal(inflater, R.layout.fragment_rank_charm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, layout parameters on the layout's root element are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentRankCharmBinding>inflateInternal(inflater, R.layout.fragment_rank_charm, null, false, component);
  }

  public static FragmentRankCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankCharmBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from fragment_rank_charm and casts the binding to this
    // type.
    return (FragmentRankCharmBinding)bind(component, view, R.layout.fragment_rank_charm);
  }
}
