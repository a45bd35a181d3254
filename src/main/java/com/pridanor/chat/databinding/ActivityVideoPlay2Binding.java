/*
 * Declares three view fields for activity_video_play2 (an ImageView, a FixedTextureVideoView and a
 * TextView) plus its MineVm slot, and offers static inflate and bind entry points. The short
 * overloads add DataBindingUtil's default component and forward to deprecated ones naming
 * R.layout.activity_video_play2. The subclass passes the views in and implements setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.view.FixedTextureVideoView;

/**
 * Views of activity_video_play2, with MineVm as the layout's one variable.
 */
public abstract class ActivityVideoPlay2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FixedTextureVideoView mVideoView;

  @NonNull
  public final TextView videoPlaySet;

  /**
   * This stays null until the subclass's setViewModel writes it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MineVm mViewModel;

  protected ActivityVideoPlay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      FixedTextureVideoView mVideoView,
      TextView videoPlaySet) {
    // The local field count passed here sets how many observable fields the base class tracks for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.mVideoView = mVideoView;
    this.videoPlaySet = videoPlaySet;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when root is non-null and attachToRoot is true; in the other
    // cases root, if given, only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller gets a detached root view to place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlay2Binding>inflateInternal(inflater, R.layout.activity_video_play2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlay2Binding>inflateInternal(inflater, R.layout.activity_video_play2, null, false, component);
  }

  @Deprecated
  public static ActivityVideoPlay2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view before the result is
    // cast here.
    return (ActivityVideoPlay2Binding)bind(component, view, R.layout.activity_video_play2);
  }
}
