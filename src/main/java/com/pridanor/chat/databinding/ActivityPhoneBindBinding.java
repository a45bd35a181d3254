/*
 * Declares the typed handle for the activity_phone_bind view tree: ten views, including the phone
 * and code EditText inputs and a header view, exposed as final fields, plus a nullable UserVm
 * model slot. The protected constructor only stores views that a subclass has already located. The
 * static inflate and bind methods pass the layout id to the data binding library, which chooses
 * and builds that subclass. Non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityPhoneBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryText;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final EditText loginCodeInput;

  @NonNull
  public final ImageView loginPhoneClear;

  @NonNull
  public final EditText loginPhoneInput;

  @NonNull
  public final RelativeLayout loginSelect;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Null until setViewModel is called on the subclass; getViewModel hands back that reference
   * without any check.
   */
  @Bindable
  protected UserVm mViewModel;

  /**
   * Views arrive in alphabetical order of their field names. The two EditTexts, loginCodeInput
   * then loginPhoneInput, must not be swapped by the caller, because their types alone cannot
   * catch the mistake.
   */
  protected ActivityPhoneBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryText, HeaderView headView, ImageView ivCountry, ImageView ivIcon,
      EditText loginCodeInput, ImageView loginPhoneClear, EditText loginPhoneInput,
      RelativeLayout loginSelect, TextView tvLoginPhone, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryText = countryText;
    this.headView = headView;
    this.ivCountry = ivCountry;
    this.ivIcon = ivIcon;
    this.loginCodeInput = loginCodeInput;
    this.loginPhoneClear = loginPhoneClear;
    this.loginPhoneInput = loginPhoneInput;
    this.loginSelect = loginSelect;
    this.tvLoginPhone = tvLoginPhone;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the single-argument form, this one forwards the caller's parent and attach choice, so
    // the root can take layout params from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhoneBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindBinding>inflateInternal(inflater, R.layout.activity_phone_bind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindBinding>inflateInternal(inflater, R.layout.activity_phone_bind, null, false, component);
  }

  @Deprecated
  public static ActivityPhoneBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneBindBinding)bind(component, view, R.layout.activity_phone_bind);
  }
}
