/*
 * Declares typed view handles and factory methods for the no-login dialog layout. Its Facebook
 * LoginButton, four login rows, and hint and help texts are exposed as final fields. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads inflate or bind R.layout.dialog_activity_no_login through
 * ViewDataBinding and return the matching subclass. Callers read the UserVm through getViewModel
 * and set it through the abstract setViewModel, which the subclass implements.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class DialogActivityNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton facebookLogin;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout loginEmail;

  @NonNull
  public final RelativeLayout loginFacebook;

  @NonNull
  public final RelativeLayout loginGoogle;

  @NonNull
  public final RelativeLayout loginMobile;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the UserVm given to setViewModel. It is null until one is set, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected UserVm mViewModel;

  /**
   * Receives the views in the order the subclass casts them out of its bindings array. Each is
   * stored once, and the final fields never change afterwards.
   */
  protected DialogActivityNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLogin, LinearLayout layoutAll, RelativeLayout loginEmail,
      RelativeLayout loginFacebook, RelativeLayout loginGoogle, RelativeLayout loginMobile,
      TextView tvHelp, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLogin = facebookLogin;
    this.layoutAll = layoutAll;
    this.loginEmail = loginEmail;
    this.loginFacebook = loginFacebook;
    this.loginGoogle = loginGoogle;
    this.loginMobile = loginMobile;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached. It gets no parent layout params
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogActivityNoLoginBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from dialog_activity_no_login for the lookup by
    // layout id to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root is only used to
    // build its layout params.
    return ViewDataBinding.<DialogActivityNoLoginBinding>inflateInternal(inflater, R.layout.dialog_activity_no_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogActivityNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivityNoLoginBinding>inflateInternal(inflater, R.layout.dialog_activity_no_login, null, false, component);
  }

  @Deprecated
  public static DialogActivityNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding creates for this layout id being a
    // DialogActivityNoLoginBinding.
    return (DialogActivityNoLoginBinding)bind(component, view, R.layout.dialog_activity_no_login);
  }
}
