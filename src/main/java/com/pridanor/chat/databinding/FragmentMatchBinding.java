/*
 * Gives typed access to the views of the fragment_match layout and holds three bindable variables:
 * a balance string, a MatchInfoResp and a MatchVm, whose setters a subclass implements. Instances
 * come from inflate, which builds the layout, or from bind, which wraps a view already inflated
 * from it. Every path passes a binding component to the ViewDataBinding base: the default one
 * unless a component is given. Getters return the last value a setter stored, or null before any
 * call.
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

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MatchVm;
import com.pridanor.commonlib.entity.resp.MatchInfoResp;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.imgview.CircleImageView;
import com.pridanor.commonlib.widget.imgview.RoundImageView;
import com.pridanor.commonlib.widget.scan.WaveView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final RoundImageView ivCenter;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutClaim;

  @NonNull
  public final RelativeLayout layoutRadar;

  @NonNull
  public final CircleImageView randomFive;

  @NonNull
  public final CircleImageView randomFour;

  @NonNull
  public final CircleImageView randomOne;

  @NonNull
  public final CircleImageView randomSix;

  @NonNull
  public final CircleImageView randomThird;

  @NonNull
  public final CircleImageView randomTwo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchBalance;

  @NonNull
  public final WaveView waveView;

  @Bindable
  protected String mBalance;

  @Bindable
  protected MatchInfoResp mInfo;

  @Bindable
  protected MatchVm mViewModel;

  /**
   * View parameters follow the alphabetical order of the field names, so a subclass must pass them
   * in that order. Same-typed neighbours, such as the six CircleImageView arguments, still compile
   * if swapped but end up behind the wrong fields. _localFieldCount tells the base how many
   * observable fields it tracks.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, RoundImageView ivCenter, ImageView ivClaim,
      RelativeLayout layoutAvatar, RelativeLayout layoutClaim, RelativeLayout layoutRadar,
      CircleImageView randomFive, CircleImageView randomFour, CircleImageView randomOne,
      CircleImageView randomSix, CircleImageView randomThird, CircleImageView randomTwo,
      TextView tvBalance, TextView tvCardNum, TextView tvClaim, TextView tvMatch,
      TextView tvMatchBalance, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivCenter = ivCenter;
    this.ivClaim = ivClaim;
    this.layoutAvatar = layoutAvatar;
    this.layoutClaim = layoutClaim;
    this.layoutRadar = layoutRadar;
    this.randomFive = randomFive;
    this.randomFour = randomFour;
    this.randomOne = randomOne;
    this.randomSix = randomSix;
    this.randomThird = randomThird;
    this.randomTwo = randomTwo;
    this.tvBalance = tvBalance;
    this.tvCardNum = tvCardNum;
    this.tvClaim = tvClaim;
    this.tvMatch = tvMatch;
    this.tvMatchBalance = tvMatchBalance;
    this.waveView = waveView;
  }

  /**
   * Abstract: the subclass stores the value in mBalance and decides whether the views update.
   */
  public abstract void setBalance(@Nullable String balance);

  @Nullable
  public String getBalance() {
    return mBalance;
  }

  public abstract void setInfo(@Nullable MatchInfoResp info);

  @Nullable
  public MatchInfoResp getInfo() {
    return mInfo;
  }

  public abstract void setViewModel(@Nullable MatchVm viewModel);

  @Nullable
  public MatchVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the next overload passes a null root and attachToRoot false, so no parent
    // layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_match rather than inflating a new one. The base
   * builds the binding for that layout id, and the result is cast to this type.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }
}
