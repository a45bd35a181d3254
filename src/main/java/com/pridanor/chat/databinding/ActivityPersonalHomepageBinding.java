/*
 * Declares the typed handle for the activity_personal_homepage view tree, exposing thirteen views
 * as final fields and a nullable PersonalHomepageVM model slot. A subclass locates the views and
 * passes them to the protected constructor, which only stores them. The static inflate and bind
 * methods resolve the layout id and let the data binding library create that subclass. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pridanor.chat.vmodel.PersonalHomepageVM;
import com.pridanor.commonlib.widget.layout.WrapLinearLayout;

public abstract class ActivityPersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReport;

  /**
   * The three WrapLinearLayout containers are declared in the order character, interest, topic.
   * This differs from their slot order in the layout mapping, so constructor arguments must be
   * matched by name, not by position in the tree.
   */
  @NonNull
  public final WrapLinearLayout layoutCharacter;

  @NonNull
  public final WrapLinearLayout layoutInterest;

  @NonNull
  public final WrapLinearLayout layoutTopic;

  @NonNull
  public final LinearLayout personaBack;

  @NonNull
  public final ImageView personaChatButton;

  @NonNull
  public final ImageView personaEdit;

  @NonNull
  public final TextView personaHiNum;

  @NonNull
  public final TextView personaId;

  @NonNull
  public final ImageView personaLike;

  @NonNull
  public final ImageView personaMore;

  @NonNull
  public final RelativeLayout personaTopView;

  @NonNull
  public final ImageView personaVideoButton;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  @Bindable
  protected PersonalHomepageVM mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. Passing views in a different
   * order would silently mis-assign views of the same type, such as the six ImageViews.
   */
  protected ActivityPersonalHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivReport, WrapLinearLayout layoutCharacter,
      WrapLinearLayout layoutInterest, WrapLinearLayout layoutTopic, LinearLayout personaBack,
      ImageView personaChatButton, ImageView personaEdit, TextView personaHiNum, TextView personaId,
      ImageView personaLike, ImageView personaMore, RelativeLayout personaTopView,
      ImageView personaVideoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReport = ivReport;
    this.layoutCharacter = layoutCharacter;
    this.layoutInterest = layoutInterest;
    this.layoutTopic = layoutTopic;
    this.personaBack = personaBack;
    this.personaChatButton = personaChatButton;
    this.personaEdit = personaEdit;
    this.personaHiNum = personaHiNum;
    this.personaId = personaId;
    this.personaLike = personaLike;
    this.personaMore = personaMore;
    this.personaTopView = personaTopView;
    this.personaVideoButton = personaVideoButton;
  }

  public abstract void setViewModel(@Nullable PersonalHomepageVM viewModel);

  @Nullable
  public PersonalHomepageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_personal_homepage tree; the layout id passed on below
   * tells the library which binding to build for it.
   */
  public static ActivityPersonalHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, null, false, component);
  }

  @Deprecated
  public static ActivityPersonalHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalHomepageBinding)bind(component, view, R.layout.activity_personal_homepage);
  }
}
