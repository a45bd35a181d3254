/*
 * Gives typed access to fragment_autoreply: a RecyclerViewAtViewPager, a SmartRefreshLayout and an
 * AutoReplyVM variable. Every static factory resolves to ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_autoreply. The overloads without a component first fill in
 * DataBindingUtil's default component. The concrete subclass created there passes the two found
 * views into this constructor, which makes them final public fields.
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

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.AutoReplyVM;
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_autoreply, with AutoReplyVM as the layout's one variable.
 */
public abstract class FragmentAutoreplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewAtViewPager rclAnchor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected AutoReplyVM mViewModel;

  protected FragmentAutoreplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewAtViewPager rclAnchor,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rclAnchor = rclAnchor;
    this.smartRefresh = smartRefresh;
  }

  /**
   * The annotation allows null, and the subclass then simply replaces the stored model with null.
   */
  public abstract void setViewModel(@Nullable AutoReplyVM viewModel);

  @Nullable
  public AutoReplyVM getViewModel() {
    return mViewModel;
  }

  /**
   * Pass a parent to get its layout parameters; attachToRoot true also adds the inflated tree to
   * it.
   */
  @NonNull
  public static FragmentAutoreplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutoreplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAutoreplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoreplyBinding>inflateInternal(inflater, R.layout.fragment_autoreply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAutoreplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentAutoreplyBinding>inflateInternal(inflater, R.layout.fragment_autoreply, null, false, component);
  }

  @Deprecated
  public static FragmentAutoreplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAutoreplyBinding)bind(component, view, R.layout.fragment_autoreply);
  }
}
