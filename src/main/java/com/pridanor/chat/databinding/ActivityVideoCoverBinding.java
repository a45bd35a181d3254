/*
 * Declares the cover screen's list and header views plus its MineVm slot, and gives static ways to
 * inflate or bind the layout. Each short inflate or bind overload supplies DataBindingUtil's
 * default component and forwards to a deprecated one that names R.layout.activity_video_cover. The
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Views of activity_video_cover, with MineVm as the layout's one variable.
 */
public abstract class ActivityVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView coverList;

  @NonNull
  public final HeaderView headView;

  /**
   * This stays null until setViewModel runs; the subclass owns the writes and getViewModel only
   * reads.
   */
  @Bindable
  protected MineVm mViewModel;

  protected ActivityVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView coverList,
      HeaderView headView) {
    // _localFieldCount is how many observable fields the base class will track for this binding,
    // and the subclass chooses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverList = coverList;
    this.headView = headView;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The new view is added to root only when root is non-null and attachToRoot is true; otherwise
    // root at most lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoCoverBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the returned view is unattached.
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, null, false, component);
  }

  @Deprecated
  public static ActivityVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoCoverBinding)bind(component, view, R.layout.activity_video_cover);
  }
}
