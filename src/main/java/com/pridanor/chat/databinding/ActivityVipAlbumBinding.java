/*
 * Gives typed access to the views of activity_vip_album and to its one view-model variable. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand R.layout.activity_vip_album to ViewDataBinding's
 * inflateInternal or bind, and the library builds the concrete subclass. That subclass's
 * constructor passes the found ViewPager2 and HeaderView up to this constructor, which stores them
 * in final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Views of activity_vip_album, with HomeVm as the layout's one variable.
 */
public abstract class ActivityVipAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 albumViewpager;

  @NonNull
  public final HeaderView headView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected HomeVm mViewModel;

  protected ActivityVipAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 albumViewpager,
      HeaderView headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumViewpager = albumViewpager;
    this.headView = headView;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVipAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipAlbumBinding>inflateInternal(inflater, R.layout.activity_vip_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipAlbumBinding>inflateInternal(inflater, R.layout.activity_vip_album, null, false, component);
  }

  @Deprecated
  public static ActivityVipAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipAlbumBinding)bind(component, view, R.layout.activity_vip_album);
  }
}
