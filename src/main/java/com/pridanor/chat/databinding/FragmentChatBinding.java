/*
 * Gives typed access to fragment_chat: a MagicIndicator, a ViewPager2 and a ChatVm variable.
 * ChatFragment reads magicView and rcViewPager from here to set up its tabs and pages. The static
 * factories funnel into ViewDataBinding's inflateInternal or bind with R.layout.fragment_chat,
 * adding DataBindingUtil's default component when none is given. The resulting subclass passes the
 * two views to this constructor.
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
import com.pridanor.chat.vmodel.ChatVm;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of fragment_chat, with ChatVm as the layout's one variable.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicView;

  @NonNull
  public final ViewPager2 rcViewPager;

  /**
   * Assigned by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected ChatVm mViewModel;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicView,
      ViewPager2 rcViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicView = magicView;
    this.rcViewPager = rcViewPager;
  }

  public abstract void setViewModel(@Nullable ChatVm viewModel);

  @Nullable
  public ChatVm getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false lets root only supply layout
   * parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this binding type for the fragment_chat layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
