/*
 * Declares fifteen view fields and a UserVm holder for R.layout.activity_register2, plus static
 * factories that inflate or attach that layout. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They then delegate to the deprecated overloads,
 * which pass the layout id to the ViewDataBinding helpers. A subclass supplies the already-cast
 * views through the protected constructor and must implement setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityRegister2Binding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor. Each therefore refers to the
   * same view for the binding's whole lifetime.
   */
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutLanguageLl;

  @NonNull
  public final ImageView registerLanguage;

  @NonNull
  public final TextView registerUserAge;

  @NonNull
  public final ImageView registerUserAgeTag;

  @NonNull
  public final EditText registerUserId;

  @NonNull
  public final TextView registerUserLanguage;

  @NonNull
  public final EditText registerUserName;

  @NonNull
  public final RelativeLayout registerUserNext;

  @NonNull
  public final TextView registerUserText1;

  @NonNull
  public final TextView registerUserText2;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvIdName;

  @Bindable
  protected UserVm mViewModel;

  /**
   * Parameters are ordered by field name, not by position in the layout. A subclass must pass each
   * of its slots to the matching name.
   */
  protected ActivityRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, RelativeLayout layoutBirthday, RelativeLayout layoutLanguage,
      LinearLayout layoutLanguageLl, ImageView registerLanguage, TextView registerUserAge,
      ImageView registerUserAgeTag, EditText registerUserId, TextView registerUserLanguage,
      EditText registerUserName, RelativeLayout registerUserNext, TextView registerUserText1,
      TextView registerUserText2, TextView tvErrorName, TextView tvIdName) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount. The subclass
    // passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.layoutBirthday = layoutBirthday;
    this.layoutLanguage = layoutLanguage;
    this.layoutLanguageLl = layoutLanguageLl;
    this.registerLanguage = registerLanguage;
    this.registerUserAge = registerUserAge;
    this.registerUserAgeTag = registerUserAgeTag;
    this.registerUserId = registerUserId;
    this.registerUserLanguage = registerUserLanguage;
    this.registerUserName = registerUserName;
    this.registerUserNext = registerUserNext;
    this.registerUserText1 = registerUserText1;
    this.registerUserText2 = registerUserText2;
    this.tvErrorName = tvErrorName;
    this.tvIdName = tvIdName;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload with the default component. The resulting root
    // view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root, if any,
    // only supplies layout params. Either way the returned binding describes the inflated layout.
    return ViewDataBinding.<ActivityRegister2Binding>inflateInternal(inflater, R.layout.activity_register2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view with no parent layout
    // params.
    return ViewDataBinding.<ActivityRegister2Binding>inflateInternal(inflater, R.layout.activity_register2, null, false, component);
  }

  public static ActivityRegister2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegister2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast relies on that
    // binding being an ActivityRegister2Binding.
    return (ActivityRegister2Binding)bind(component, view, R.layout.activity_register2);
  }
}
