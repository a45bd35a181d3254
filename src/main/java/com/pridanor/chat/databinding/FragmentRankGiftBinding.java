/*
 * Declares the binding for the gift ranking layout. It exposes its views and three nested row
 * bindings as public final fields, and holds rank type, rank and a HomeVm as bindable values whose
 * setters a subclass implements. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_rank_gift, falling back to
 * DataBindingUtil's default component. The constructor registers each row binding as contained, so
 * the parent's rebind pass drives it.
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

public abstract class FragmentRankGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRank;

  @NonNull
  public final RecyclerView giftRecycler;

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
   * These values are readable through the getters and writable only through the subclass setters,
   * which decide when to rebind.
   */
  @Bindable
  protected Integer mRankType;

  @Bindable
  protected UserRankResp mRank;

  @Bindable
  protected HomeVm mViewModel;

  protected FragmentRankGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRank, RecyclerView giftRecycler, RelativeLayout layoutMag, EmptyView layoutNo,
      MagicIndicator magicView, TextView tvRankHint, ViewRankRowOneBinding viewIncludeOne,
      ViewRankRowThirdBinding viewIncludeThird, ViewRankRowTwoBinding viewIncludeTwo) {
    // _localFieldCount sets how many observed slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRank = bgRank;
    this.giftRecycler = giftRecycler;
    this.layoutMag = layoutMag;
    this.layoutNo = layoutNo;
    this.magicView = magicView;
    this.tvRankHint = tvRankHint;
    this.viewIncludeOne = viewIncludeOne;
    // Registration makes this binding the row's container, so the row's bindings can run from this
    // binding's pass.
    setContainedBinding(this.viewIncludeOne);
    this.viewIncludeThird = viewIncludeThird;
    setContainedBinding(this.viewIncludeThird);
    this.viewIncludeTwo = viewIncludeTwo;
    setContainedBinding(this.viewIncludeTwo);
  }

  /**
   * Abstract, so the subclass decides whether storing a rank type marks dirty state and schedules
   * a rebind.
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
  public static FragmentRankGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rank_gift and creates the binding for the resulting views.
    return ViewDataBinding.<FragmentRankGiftBinding>inflateInternal(inflater, R.layout.fragment_rank_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves root-element layout parameters unresolved against any
    // parent.
    return ViewDataBinding.<FragmentRankGiftBinding>inflateInternal(inflater, R.layout.fragment_rank_gift, null, false, component);
  }

  public static FragmentRankGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from fragment_rank_gift and casts the binding to this
    // type.
    return (FragmentRankGiftBinding)bind(component, view, R.layout.fragment_rank_gift);
  }
}
