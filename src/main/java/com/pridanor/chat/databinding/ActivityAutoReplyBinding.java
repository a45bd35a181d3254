/*
 * Holds typed references to the nine named views of the activity_auto_reply layout and a nullable
 * AutoReplyVM view model. These include a ViewPager2, a CheckBox, three text views and three
 * LinearLayouts. Static factories inflate that layout or bind an existing view. The short
 * overloads add DataBindingUtil's default component and delegate to the component-taking
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.activity_auto_reply.
 * The concrete subclass implements setViewModel and supplies the views, already cast.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.AutoReplyVM;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityAutoReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoPhotoLin;

  @NonNull
  public final TextView autoText1;

  @NonNull
  public final TextView autoText2;

  @NonNull
  public final TextView autoText3;

  @NonNull
  public final LinearLayout autoTextLin;

  @NonNull
  public final ViewPager2 autoViewpager;

  @NonNull
  public final LinearLayout autoVoiceLin;

  @NonNull
  public final CheckBox checkVideo;

  @NonNull
  public final HeaderView headView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as it is.
   */
  @Bindable
  protected AutoReplyVM mViewModel;

  /**
   * Parameters are in alphabetical field order, not layout order, so the subclass must pass each
   * cast view in this same order.
   */
  protected ActivityAutoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoPhotoLin, TextView autoText1, TextView autoText2, TextView autoText3,
      LinearLayout autoTextLin, ViewPager2 autoViewpager, LinearLayout autoVoiceLin,
      CheckBox checkVideo, HeaderView headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPhotoLin = autoPhotoLin;
    this.autoText1 = autoText1;
    this.autoText2 = autoText2;
    this.autoText3 = autoText3;
    this.autoTextLin = autoTextLin;
    this.autoViewpager = autoViewpager;
    this.autoVoiceLin = autoVoiceLin;
    this.checkVideo = checkVideo;
    this.headView = headView;
  }

  @Nullable
  public AutoReplyVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AutoReplyVM viewModel);

  /**
   * With attachToRoot true the inflated views join root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_auto_reply and binds it using the default component.
   */
  public static ActivityAutoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout is always activity_auto_reply.
    return ViewDataBinding.<ActivityAutoReplyBinding>inflateInternal(inflater, R.layout.activity_auto_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoReplyBinding>inflateInternal(inflater, R.layout.activity_auto_reply, null, false, component);
  }

  @Deprecated
  public static ActivityAutoReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the activity_auto_reply layout id and casts the result to this type.
    return (ActivityAutoReplyBinding)bind(component, view, R.layout.activity_auto_reply);
  }
}
