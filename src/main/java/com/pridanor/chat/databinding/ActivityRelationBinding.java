/*
 * Holds a HeaderView, an EmptyView, a RecyclerView and a SmartRefreshLayout from
 * R.layout.activity_relation, together with a MineVm reference, and offers static inflate and bind
 * factories. Overloads lacking a component use DataBindingUtil's default component. They delegate
 * to the deprecated overloads, which call into ViewDataBinding with the layout id. A subclass
 * fills the four view fields through the protected constructor.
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
import com.pridanor.commonlib.widget.layout.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRelationBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final RecyclerView rclUser;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * This is null until setViewModel runs. The subclass stores into it, and getViewModel returns
   * it.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * The four views are ordered by field name, not by their place in the layout. The subclass maps
   * its slots onto them.
   */
  protected ActivityRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headView, EmptyView layoutNo, RecyclerView rclUser,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.layoutNo = layoutNo;
    this.rclUser = rclUser;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRelationBinding>inflateInternal(inflater, R.layout.activity_relation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<ActivityRelationBinding>inflateInternal(inflater, R.layout.activity_relation, null, false, component);
  }

  public static ActivityRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built an ActivityRelationBinding for this layout id.
    return (ActivityRelationBinding)bind(component, view, R.layout.activity_relation);
  }
}
