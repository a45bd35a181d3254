/*
 * Holds typed references to the views of the activity_about_us layout and a nullable MineVm view
 * model. It also offers static factories that inflate that layout or bind an already inflated view
 * to this type. The short inflate and bind overloads pass DataBindingUtil's default component on
 * to the overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_about_us. The concrete subclass implements setViewModel and gives the
 * constructor the views it has looked up, already cast.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.imgview.MyRoundImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MyRoundImageView aboutIcon;

  @NonNull
  public final TextView aboutName;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final LinearLayout layoutAppUpdate;

  @NonNull
  public final FrameLayout layoutAppUserManager;

  @NonNull
  public final FrameLayout layoutPrivacyPolicy;

  @NonNull
  public final FrameLayout layoutUserService;

  @NonNull
  public final TextView versionCode;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * Each view arrives already cast by the subclass and is kept in a final field. _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRoundImageView aboutIcon, TextView aboutName, TextView checkUpdate, HeaderView headView,
      TextView ivNew, LinearLayout layoutAppUpdate, FrameLayout layoutAppUserManager,
      FrameLayout layoutPrivacyPolicy, FrameLayout layoutUserService, TextView versionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIcon = aboutIcon;
    this.aboutName = aboutName;
    this.checkUpdate = checkUpdate;
    this.headView = headView;
    this.ivNew = ivNew;
    this.layoutAppUpdate = layoutAppUpdate;
    this.layoutAppUserManager = layoutAppUserManager;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutUserService = layoutUserService;
    this.versionCode = versionCode;
  }

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  /**
   * Uses the default component. With attachToRoot true the inflated views are added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_about_us and binds it using the default component.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource is fixed to activity_about_us.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the activity_about_us layout id and casts the result to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
