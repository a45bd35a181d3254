/*
 * Typed handle for the fragment_chat_history layout: four of its views are exposed as final
 * fields, alongside a ChatVm slot. Every static inflate and bind path ends in ViewDataBinding with
 * R.layout.fragment_chat_history. ViewDataBinding builds the concrete subclass, which locates the
 * views and passes them to this constructor. The model is written only through the abstract
 * setViewModel and is read back unchanged by getViewModel.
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
import com.pridanor.chat.vmodel.ChatVm;
import com.pridanor.commonlib.widget.layout.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentChatHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView layoutNo;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayoutView;

  /**
   * Holds the ChatVm last given to setViewModel and stays null until then; subclasses write it
   * directly because it is protected.
   */
  @Bindable
  protected ChatVm mViewModel;

  /**
   * Each field is assigned once from views the subclass has already located, so a field refers to
   * the same view instance for the binding's whole life. _localFieldCount goes straight to the
   * base class.
   */
  protected FragmentChatHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView layoutNo, RecyclerView recordRecycler, ClassicsFooter refreshFooter,
      SmartRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNo = layoutNo;
    this.recordRecycler = recordRecycler;
    this.refreshFooter = refreshFooter;
    this.refreshLayoutView = refreshLayoutView;
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. root and attachToRoot are handed on, so with attachToRoot true
    // the inflated tree is added under root.
    return ViewDataBinding.<FragmentChatHistoryBinding>inflateInternal(inflater, R.layout.fragment_chat_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is left detached and the
    // caller adds it somewhere itself.
    return ViewDataBinding.<FragmentChatHistoryBinding>inflateInternal(inflater, R.layout.fragment_chat_history, null, false, component);
  }

  public static FragmentChatHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from fragment_chat_history. The base bind returns a
    // general ViewDataBinding, so the result is cast to this type.
    return (FragmentChatHistoryBinding)bind(component, view, R.layout.fragment_chat_history);
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also schedules any
   * rebinding.
   */
  public abstract void setViewModel(@Nullable ChatVm viewModel);

  @Nullable
  public ChatVm getViewModel() {
    return mViewModel;
  }
}
