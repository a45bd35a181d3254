/*
 * Declares the typed view fields and the UserVm variable for the activity_phone_login layout, plus
 * static inflate and bind entry points. Every factory goes through ViewDataBinding with that
 * layout id, and the one-argument and three-argument forms supply the default
 * DataBindingComponent.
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

/**
 * A subclass must implement setViewModel; the fields are set once in the constructor and never
 * reassigned.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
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
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected UserVm mViewModel;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryText, HeaderView headView, ImageView ivCountry, ImageView ivIcon,
      EditText loginCodeInput, ImageView loginPhoneClear, EditText loginPhoneInput,
      RelativeLayout loginSelect, TextView tvLoginPhone, TextView tvSendCode) {
    // _localFieldCount tells the base class how many observable slots to track for this layout.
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

  /**
   * An implementation is expected to store the value in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent for layout params; attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
