/*
 * Gives typed, non-null access to the views of the fragment_mine layout and holds four bindable
 * variables: a gender, a MyUserInfoResp user, a user id string and a MineVm. Setters are abstract
 * and left to a subclass, and getters return the last stored value or null. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated from
 * fragment_mine. Each path hands a binding component to the ViewDataBinding base: the default one
 * unless a component is given.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.entity.resp.MyUserInfoResp;
import com.pridanor.commonlib.widget.layout.ScanningLinearLayout;
import com.pridanor.chat.view.TextViewVip;
import com.to.aboomy.pager2banner.Banner;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout AutoReplyContainer;

  /**
   * Typed as a pager2banner Banner, not a TextView, so only Banner methods apply to it.
   */
  @NonNull
  public final Banner bannerVipText;

  @NonNull
  public final TextView chargeInfo;

  @NonNull
  public final TextView gp;

  @NonNull
  public final RelativeLayout helpCentreContainer;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivUpdateHint;

  @NonNull
  public final RelativeLayout layoutBeautySetting;

  @NonNull
  public final RelativeLayout layoutCertification;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final RelativeLayout layoutGpLike;

  @NonNull
  public final RelativeLayout layoutInvitation;

  @NonNull
  public final RelativeLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutSettingLangugae;

  @NonNull
  public final RelativeLayout layoutTask;

  @NonNull
  public final RelativeLayout layoutUploadPhotos;

  @NonNull
  public final RelativeLayout layoutUploadVideo;

  @NonNull
  public final RelativeLayout layoutVisualSetting;

  @NonNull
  public final TextView meAvatarReview;

  @NonNull
  public final TextView mineFemaleLevelNum;

  @NonNull
  public final RelativeLayout mineFemaleLevelRe;

  @NonNull
  public final RelativeLayout mineIncomeClick;

  @NonNull
  public final TextView mineIncomeTv;

  @NonNull
  public final TextView mineMaleLevelNum;

  @NonNull
  public final RelativeLayout mineMaleLevelRe;

  @NonNull
  public final RelativeLayout mineRecharge;

  @NonNull
  public final TextView mineRechargeText;

  @NonNull
  public final TextView mineRechargeTv;

  @NonNull
  public final ImageView mineUserVipIcon;

  @NonNull
  public final RelativeLayout mineVip;

  @NonNull
  public final ImageView mineVipIc;

  @NonNull
  public final TextView myCope;

  @NonNull
  public final TextView myLanguageText;

  @NonNull
  public final ImageView personaVerifyIcon;

  /**
   * A ScanningLinearLayout from the common library, so LinearLayout methods apply to it.
   */
  @NonNull
  public final ScanningLinearLayout scanningContainer;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ImageView taskMore;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMymoney;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed as the app's TextViewVip, unlike tvNick, which is a plain TextView.
   */
  @NonNull
  public final TextViewVip tvNick2;

  @NonNull
  public final ImageView tvUserinfo;

  /**
   * A boxed Integer, so it is null before setGender runs or after null is passed. Callers unboxing
   * getGender() must check for that first.
   */
  @Bindable
  protected Integer mGender;

  /**
   * Backing field for the user variable: the subclass's setUser writes it and getUser returns it
   * unchanged.
   */
  @Bindable
  protected MyUserInfoResp mUser;

  /**
   * Kept as a separate String from the user object and set through its own setter.
   */
  @Bindable
  protected String mUserId;

  @Bindable
  protected MineVm mViewModel;

  /**
   * Views arrive in ASCII alphabetical order of the field names, so the uppercase
   * AutoReplyContainer comes first. Many neighbouring parameters share the RelativeLayout,
   * TextView or ImageView type, so a subclass that shifts the order still compiles but binds the
   * wrong views. _localFieldCount goes to the base as the number of observable fields it tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout AutoReplyContainer, Banner bannerVipText, TextView chargeInfo, TextView gp,
      RelativeLayout helpCentreContainer, FrameLayout iconContainer, ImageView ivAvatar,
      ImageView ivUpdateHint, RelativeLayout layoutBeautySetting, RelativeLayout layoutCertification,
      RelativeLayout layoutEdit, RelativeLayout layoutFollow, RelativeLayout layoutGpLike,
      RelativeLayout layoutInvitation, RelativeLayout layoutLike, RelativeLayout layoutSetting,
      RelativeLayout layoutSettingLangugae, RelativeLayout layoutTask,
      RelativeLayout layoutUploadPhotos, RelativeLayout layoutUploadVideo,
      RelativeLayout layoutVisualSetting, TextView meAvatarReview, TextView mineFemaleLevelNum,
      RelativeLayout mineFemaleLevelRe, RelativeLayout mineIncomeClick, TextView mineIncomeTv,
      TextView mineMaleLevelNum, RelativeLayout mineMaleLevelRe, RelativeLayout mineRecharge,
      TextView mineRechargeText, TextView mineRechargeTv, ImageView mineUserVipIcon,
      RelativeLayout mineVip, ImageView mineVipIc, TextView myCope, TextView myLanguageText,
      ImageView personaVerifyIcon, ScanningLinearLayout scanningContainer, TextView setting,
      ImageView taskMore, TextView tvFollowNum, TextView tvId, TextView tvLikeNum,
      TextView tvMymoney, TextView tvNick, TextViewVip tvNick2, ImageView tvUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AutoReplyContainer = AutoReplyContainer;
    this.bannerVipText = bannerVipText;
    this.chargeInfo = chargeInfo;
    this.gp = gp;
    this.helpCentreContainer = helpCentreContainer;
    this.iconContainer = iconContainer;
    this.ivAvatar = ivAvatar;
    this.ivUpdateHint = ivUpdateHint;
    this.layoutBeautySetting = layoutBeautySetting;
    this.layoutCertification = layoutCertification;
    this.layoutEdit = layoutEdit;
    this.layoutFollow = layoutFollow;
    this.layoutGpLike = layoutGpLike;
    this.layoutInvitation = layoutInvitation;
    this.layoutLike = layoutLike;
    this.layoutSetting = layoutSetting;
    this.layoutSettingLangugae = layoutSettingLangugae;
    this.layoutTask = layoutTask;
    this.layoutUploadPhotos = layoutUploadPhotos;
    this.layoutUploadVideo = layoutUploadVideo;
    this.layoutVisualSetting = layoutVisualSetting;
    this.meAvatarReview = meAvatarReview;
    this.mineFemaleLevelNum = mineFemaleLevelNum;
    this.mineFemaleLevelRe = mineFemaleLevelRe;
    this.mineIncomeClick = mineIncomeClick;
    this.mineIncomeTv = mineIncomeTv;
    this.mineMaleLevelNum = mineMaleLevelNum;
    this.mineMaleLevelRe = mineMaleLevelRe;
    this.mineRecharge = mineRecharge;
    this.mineRechargeText = mineRechargeText;
    this.mineRechargeTv = mineRechargeTv;
    this.mineUserVipIcon = mineUserVipIcon;
    this.mineVip = mineVip;
    this.mineVipIc = mineVipIc;
    this.myCope = myCope;
    this.myLanguageText = myLanguageText;
    this.personaVerifyIcon = personaVerifyIcon;
    this.scanningContainer = scanningContainer;
    this.setting = setting;
    this.taskMore = taskMore;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvLikeNum = tvLikeNum;
    this.tvMymoney = tvMymoney;
    this.tvNick = tvNick;
    this.tvNick2 = tvNick2;
    this.tvUserinfo = tvUserinfo;
  }

  /**
   * Abstract: the subclass decides how a new gender reaches mGender and whether the views update.
   */
  public abstract void setGender(@Nullable Integer gender);

  /**
   * Returns null until setGender stores a value.
   */
  @Nullable
  public Integer getGender() {
    return mGender;
  }

  public abstract void setUser(@Nullable MyUserInfoResp user);

  @Nullable
  public MyUserInfoResp getUser() {
    return mUser;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common inflation path: the base inflates the fragment_mine layout id with the given
    // component and returns the binding built for it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the next overload passes a null root and attachToRoot false, so no parent
    // layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine: the base resolves the binding for that layout
   * id instead of inflating again.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view passed in must come from fragment_mine for the cast
    // to this type to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
