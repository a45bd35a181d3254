/*
 * Holds six view fields and a UserVm reference for R.layout.activity_register3, and offers static
 * inflate and bind factories for it. The factories without a component fill in DataBindingUtil's
 * default one and delegate to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding. A subclass supplies the views through the protected constructor and implements
 * setViewModel.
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
import com.pridanor.chat.vmodel.UserVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityRegister3Binding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final ImageView registerAvatarImg;

  @NonNull
  public final RelativeLayout registerAvatarNext;

  @NonNull
  public final TextView registerAvatarText1;

  @NonNull
  public final TextView registerAvatarText2;

  @Bindable
  protected UserVm mViewModel;

  /**
   * Views arrive already cast by the subclass from its binding array. This constructor only stores
   * them, matched to parameters by position.
   */
  protected ActivityRegister3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, RelativeLayout layoutAvatar, ImageView registerAvatarImg,
      RelativeLayout registerAvatarNext, TextView registerAvatarText1,
      TextView registerAvatarText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.layoutAvatar = layoutAvatar;
    this.registerAvatarImg = registerAvatarImg;
    this.registerAvatarNext = registerAvatarNext;
    this.registerAvatarText1 = registerAvatarText1;
    this.registerAvatarText2 = registerAvatarText2;
  }

  /**
   * Implementations choose whether storing the model schedules any rebind. getViewModel returns
   * the last stored value, or null before the first.
   */
  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set app-wide through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. The returned binding still belongs
    // to the inflated layout, not to root.
    return ViewDataBinding.<ActivityRegister3Binding>inflateInternal(inflater, R.layout.activity_register3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegister3Binding>inflateInternal(inflater, R.layout.activity_register3, null, false, component);
  }

  public static ActivityRegister3Binding bind(@NonNull View view) {
    // This attaches a binding to a view already inflated from R.layout.activity_register3 without
    // going through these inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegister3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the library builds, and the cast assumes it is
    // ActivityRegister3Binding.
    return (ActivityRegister3Binding)bind(component, view, R.layout.activity_register3);
  }
}
