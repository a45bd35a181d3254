/*
 * Holds typed handles to the like-list layout's refresh container, list and empty view, plus a
 * slot for its view model. It also offers static ways to get a binding, either from a view that
 * already exists or by inflating the layout. Every bind and inflate overload ends at fragment_like
 * and casts the superclass result to this type. The shorter overloads supply the default binding
 * component. A concrete subclass fills the three view fields through the constructor and decides
 * how setViewModel stores the model.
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
import com.pridanor.chat.vmodel.ChatVm;
import com.pridanor.commonlib.widget.layout.EmptyView;
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLikeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final RecyclerViewAtViewPager rclAnchor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel returns it unchanged.
   */
  @Bindable
  protected ChatVm mViewModel;

  protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView layoutNo, RecyclerViewAtViewPager rclAnchor, SmartRefreshLayout smartRefresh) {
    // _localFieldCount sizes the superclass's table of observed fields, which is zero in the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.rclAnchor = rclAnchor;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setViewModel(@Nullable ChatVm viewModel);

  @Nullable
  public ChatVm getViewModel() {
    return mViewModel;
  }

  public static FragmentLikeBinding bind(@NonNull View view) {
    // Passes the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding for this view against fragment_like. The cast assumes
    // the result has this type.
    return (FragmentLikeBinding)bind(component, view, R.layout.fragment_like);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return (FragmentLikeBinding)inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return (FragmentLikeBinding)inflateInternal(inflater, R.layout.fragment_like, null, false, component);
  }
}
