/*
 * Binds the mail registration layout to a UserVm. The class holds final references to thirteen of
 * the layout's views, including four input boxes, three error labels and the send-code and
 * register labels, plus a bindable view model. The constructor takes the views in a fixed order
 * and copies each into its final field. The inflate and bind factories resolve
 * R.layout.activity_mail_register, and each overload without a component supplies
 * DataBindingUtil's default component. Keeping the model current and rebinding is left to the
 * abstract setViewModel; getViewModel only returns the stored field.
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

public abstract class ActivityMailRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPwd;

  @NonNull
  public final HeaderView headView;

  /**
   * Declared as a TextView, so code using this field can only treat it as a TextView.
   */
  @NonNull
  public final TextView ivEmailType;

  @NonNull
  public final EditText loginMail;

  @NonNull
  public final EditText loginMailPwd;

  @NonNull
  public final ImageView loginPhoneClear;

  @NonNull
  public final EditText mailCodeInput;

  @NonNull
  public final TextView tvConfirmError;

  @NonNull
  public final TextView tvMailError;

  @NonNull
  public final TextView tvPwdError;

  @NonNull
  public final TextView tvRegisterMail;

  @NonNull
  public final TextView tvRetrievePwd;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Written by implementations of setViewModel. It is null until a model is set.
   */
  @Bindable
  protected UserVm mViewModel;

  /**
   * The concrete class passes views positionally, so parameter order must match the field
   * assignments below. Swapping two EditText arguments would still compile but bind the wrong
   * boxes.
   */
  protected ActivityMailRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPwd, HeaderView headView, TextView ivEmailType, EditText loginMail,
      EditText loginMailPwd, ImageView loginPhoneClear, EditText mailCodeInput,
      TextView tvConfirmError, TextView tvMailError, TextView tvPwdError, TextView tvRegisterMail,
      TextView tvRetrievePwd, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwd = confirmPwd;
    this.headView = headView;
    this.ivEmailType = ivEmailType;
    this.loginMail = loginMail;
    this.loginMailPwd = loginMailPwd;
    this.loginPhoneClear = loginPhoneClear;
    this.mailCodeInput = mailCodeInput;
    this.tvConfirmError = tvConfirmError;
    this.tvMailError = tvMailError;
    this.tvPwdError = tvPwdError;
    this.tvRegisterMail = tvRegisterMail;
    this.tvRetrievePwd = tvRetrievePwd;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implementations must store the model and request a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an already inflated view, using the default component.
   */
  public static ActivityMailRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params.
    return ViewDataBinding.<ActivityMailRegisterBinding>inflateInternal(inflater, R.layout.activity_mail_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must place it in the hierarchy.
    return ViewDataBinding.<ActivityMailRegisterBinding>inflateInternal(inflater, R.layout.activity_mail_register, null, false, component);
  }

  @Deprecated
  public static ActivityMailRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding was resolved for activity_mail_register.
    return (ActivityMailRegisterBinding)bind(component, view, R.layout.activity_mail_register);
  }
}
