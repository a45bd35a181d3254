/*
 * Holds typed references to the views of the activity_user_login layout, including the four login
 * option rows, a login button, a banner, a checkbox and two text views, plus a bindable UserVm.
 * The static inflate and bind methods create or attach a binding for R.layout.activity_user_login.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads, and those call into ViewDataBinding. setViewModel is abstract, so the concrete
 * subclass decides how a new model reaches the views.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;
import com.youth.banner.Banner;

public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chBox;

  @NonNull
  public final LoginButton facebookLogin;

  @NonNull
  public final Banner loginBanner;

  @NonNull
  public final RelativeLayout loginEmail;

  @NonNull
  public final RelativeLayout loginFacebook;

  @NonNull
  public final RelativeLayout loginGoogle;

  @NonNull
  public final RelativeLayout loginMobile;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Set only by the subclass's setViewModel and read back through getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected UserVm mViewModel;

  protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chBox, LoginButton facebookLogin, Banner loginBanner, RelativeLayout loginEmail,
      RelativeLayout loginFacebook, RelativeLayout loginGoogle, RelativeLayout loginMobile,
      TextView tvGuest, TextView tvUserAgreement) {
    // Each view field is final and assigned exactly once here, from the views the subclass
    // located.
    super(_bindingComponent, _root, _localFieldCount);
    this.chBox = chBox;
    this.facebookLogin = facebookLogin;
    this.loginBanner = loginBanner;
    this.loginEmail = loginEmail;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginMobile = loginMobile;
    this.tvGuest = tvGuest;
    this.tvUserAgreement = tvUserAgreement;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the two-argument overload, which uses a null parent and attachToRoot false, so the
    // root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_login and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or returns the binding for this layout id on the view, and the
    // cast narrows it to this type.
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }
}
