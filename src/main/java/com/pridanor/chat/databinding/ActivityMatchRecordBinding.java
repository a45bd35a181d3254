/*
 * Typed handle for activity_match_record. The constructor fills three final view fields once,
 * setViewModel is left to the subclass, and static factories create instances. Each short inflate
 * or bind overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes the component. That overload asks ViewDataBinding to inflate or bind the
 * layout by its id and casts the result to this type.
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
import com.pridanor.chat.vmodel.MatchVm;
import com.pridanor.commonlib.widget.layout.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of activity_match_record, with MatchVm as the layout's one variable.
 */
public abstract class ActivityMatchRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  @Bindable
  protected MatchVm mViewModel;

  protected ActivityMatchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView layoutNo,
      RecyclerView recordRecycler,
      SmartRefreshLayout refreshLayoutView) {
    // _localFieldCount sizes the base class's table of observed fields;
    // ActivityMatchRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.recordRecycler = recordRecycler;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setViewModel(@Nullable MatchVm viewModel);

  @Nullable
  public MatchVm getViewModel() {
    // Returns null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchRecordBinding>inflateInternal(inflater, R.layout.activity_match_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any container, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityMatchRecordBinding>inflateInternal(inflater, R.layout.activity_match_record, null, false, component);
  }

  @Deprecated
  public static ActivityMatchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_match_record layout.
    return (ActivityMatchRecordBinding)bind(component, view, R.layout.activity_match_record);
  }
}
