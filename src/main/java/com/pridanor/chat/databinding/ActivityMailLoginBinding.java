/*
 * Binds the mail login layout to a UserVm. The class holds final references to nine of the
 * layout's views and a bindable view model. Static factories either inflate
 * R.layout.activity_mail_login or attach to an existing view, and return the binding for that
 * layout. Each overload without a component passes DataBindingUtil's default component to the
 * matching overload that takes one. setViewModel is abstract so the concrete class can store the
 * model, mark its bindings dirty and schedule a rebind. getViewModel only reads the shared
 * mViewModel field that setViewModel writes.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityMailLoginBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ImageView ivPwdClear;

  @NonNull
  public final EditText loginMailInput;

  @NonNull
  public final EditText loginMailPwd;

  @NonNull
  public final ImageView loginPhoneClear;

  @NonNull
  public final TextView tvEmailRegister;

  @NonNull
  public final TextView tvLoginMail;

  @NonNull
  public final TextView tvMailError;

  @NonNull
  public final TextView tvRetrievePwd;

  /**
   * Protected so the concrete setViewModel can store the model here. It stays null until a model
   * is set.
   */
  @Bindable
  protected UserVm mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. ActivityMailLoginBindingImpl
   * passes 3, one each for mailError, mailPwd and smsMail.
   */
  protected ActivityMailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, ImageView ivPwdClear, EditText loginMailInput, EditText loginMailPwd,
      ImageView loginPhoneClear, TextView tvEmailRegister, TextView tvLoginMail,
      TextView tvMailError, TextView tvRetrievePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivPwdClear = ivPwdClear;
    this.loginMailInput = loginMailInput;
    this.loginMailPwd = loginMailPwd;
    this.loginPhoneClear = loginPhoneClear;
    this.tvEmailRegister = tvEmailRegister;
    this.tvLoginMail = tvLoginMail;
    this.tvMailError = tvMailError;
    this.tvRetrievePwd = tvRetrievePwd;
  }

  /**
   * Each implementation must store the model and schedule a rebind. Passing null is allowed, and
   * the bound views then receive null values.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to the
    // hierarchy.
    return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, null, false, component);
  }

  @Deprecated
  public static ActivityMailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_mail_login layout, because the binding is
    // looked up by that layout id.
    return (ActivityMailLoginBinding)bind(component, view, R.layout.activity_mail_login);
  }
}
