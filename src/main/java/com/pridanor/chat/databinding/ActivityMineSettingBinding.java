/*
 * Typed handle for activity_mine_setting. It exposes 27 view fields, assigned once in the
 * constructor, and three bindable variables whose setters are abstract, so the subclass decides
 * how each value reaches the views. Getters return the stored fields directly. Factory methods
 * without a component supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those have ViewDataBinding inflate or bind the activity_mine_setting layout by id and
 * cast the result to this type.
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

import com.facebook.login.widget.LoginButton;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.entity.resp.MyUserInfoResp.BindInfoBean;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Views of activity_mine_setting and its variables (bindInfo, mSex, viewModel); ActivityMineSettingBindingImpl fills them.
 */
public abstract class ActivityMineSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutUsIv;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView aboutUsVersion;

  @NonNull
  public final TextView bindFb;

  @NonNull
  public final TextView bindGp;

  @NonNull
  public final TextView bindMail;

  @NonNull
  public final TextView bindPhone;

  @NonNull
  public final TextView btnLoginOut;

  /**
   * The Facebook SDK's login widget, held as a view of the layout like the others.
   */
  @NonNull
  public final LoginButton facebookLogin;

  @NonNull
  public final HeaderView headView;

  /**
   * Held as a TextView, so text methods apply to it.
   */
  @NonNull
  public final TextView ivNew;

  @NonNull
  public final RelativeLayout layoutAboutApp;

  @NonNull
  public final RelativeLayout layoutBindFb;

  @NonNull
  public final RelativeLayout layoutBindGp;

  @NonNull
  public final RelativeLayout layoutBindMail;

  @NonNull
  public final RelativeLayout layoutBindPhone;

  @NonNull
  public final RelativeLayout layoutBlack;

  @NonNull
  public final RelativeLayout layoutChange;

  @NonNull
  public final RelativeLayout layoutNotify;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMailReward;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneReward;

  @NonNull
  public final TextView tvSet;

  /**
   * Bindable fields get BR ids named after the property: bindInfo, mSex and viewModel.
   */
  @Bindable
  protected BindInfoBean mBindInfo;

  /**
   * This is a boxed Integer, so null can be told apart from every number.
   */
  @Bindable
  protected Integer mMSex;

  @Bindable
  protected MineVm mViewModel;

  protected ActivityMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutUsIv,
      TextView aboutUsTv,
      TextView aboutUsVersion,
      TextView bindFb,
      TextView bindGp,
      TextView bindMail,
      TextView bindPhone,
      TextView btnLoginOut,
      LoginButton facebookLogin,
      HeaderView headView,
      TextView ivNew,
      RelativeLayout layoutAboutApp,
      RelativeLayout layoutBindFb,
      RelativeLayout layoutBindGp,
      RelativeLayout layoutBindMail,
      RelativeLayout layoutBindPhone,
      RelativeLayout layoutBlack,
      RelativeLayout layoutChange,
      RelativeLayout layoutNotify,
      RelativeLayout layoutSetting,
      TextView tvFacebook,
      TextView tvGoogle,
      TextView tvMail,
      TextView tvMailReward,
      TextView tvPhone,
      TextView tvPhoneReward,
      TextView tvSet) {
    // _localFieldCount sizes the base class's table of observed fields. The view arguments that
    // follow arrive already cast by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsIv = aboutUsIv;
    this.aboutUsTv = aboutUsTv;
    this.aboutUsVersion = aboutUsVersion;
    this.bindFb = bindFb;
    this.bindGp = bindGp;
    this.bindMail = bindMail;
    this.bindPhone = bindPhone;
    this.btnLoginOut = btnLoginOut;
    this.facebookLogin = facebookLogin;
    this.headView = headView;
    this.ivNew = ivNew;
    this.layoutAboutApp = layoutAboutApp;
    this.layoutBindFb = layoutBindFb;
    this.layoutBindGp = layoutBindGp;
    this.layoutBindMail = layoutBindMail;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutBlack = layoutBlack;
    this.layoutChange = layoutChange;
    this.layoutNotify = layoutNotify;
    this.layoutSetting = layoutSetting;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvMail = tvMail;
    this.tvMailReward = tvMailReward;
    this.tvPhone = tvPhone;
    this.tvPhoneReward = tvPhoneReward;
    this.tvSet = tvSet;
  }

  /**
   * Abstract, so whether a new value marks the binding dirty and updates the views depends on the
   * subclass.
   */
  public abstract void setBindInfo(@Nullable BindInfoBean bindInfo);

  @Nullable
  public BindInfoBean getBindInfo() {
    // Null until setBindInfo stores a value.
    return mBindInfo;
  }

  public abstract void setMSex(@Nullable Integer mSex);

  @Nullable
  public Integer getMSex() {
    // Returns whatever setMSex stored, possibly null. Assigning the result to an int unboxes it,
    // which throws NullPointerException if nothing has been set.
    return mMSex;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; otherwise root at most supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSettingBinding>inflateInternal(inflater, R.layout.activity_mine_setting, null, false, component);
  }

  @Deprecated
  public static ActivityMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_mine_setting layout.
    return (ActivityMineSettingBinding)bind(component, view, R.layout.activity_mine_setting);
  }
}
