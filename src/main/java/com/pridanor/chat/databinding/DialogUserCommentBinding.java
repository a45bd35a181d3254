/*
 * Declares typed view handles and factory methods for the user comment dialog layout. Its seven
 * TextViews, covering coin counts, balance, bonus, buy, send, wait and the comment hint, are
 * exposed as final fields. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. Those inflate or bind R.layout.dialog_user_comment
 * through ViewDataBinding. The bound MineVm is read through getViewModel and set through the
 * abstract setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

public abstract class DialogUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBonusCoins;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCoinsBalance;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvSendCoins;

  @NonNull
  public final TextView tvWait;

  /**
   * The MineVm last passed to setViewModel. It is null until one is set.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * Each view is stored once from the arguments the subclass passes, and the final fields never
   * change afterwards.
   */
  protected DialogUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBonusCoins, TextView tvBuy, TextView tvCoinsBalance, TextView tvCoinsNum,
      TextView tvCommentHint, TextView tvSendCoins, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonusCoins = tvBonusCoins;
    this.tvBuy = tvBuy;
    this.tvCoinsBalance = tvCoinsBalance;
    this.tvCoinsNum = tvCoinsNum;
    this.tvCommentHint = tvCommentHint;
    this.tvSendCoins = tvSendCoins;
    this.tvWait = tvWait;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUserCommentBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from dialog_user_comment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogUserCommentBinding>inflateInternal(inflater, R.layout.dialog_user_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserCommentBinding>inflateInternal(inflater, R.layout.dialog_user_comment, null, false, component);
  }

  @Deprecated
  public static DialogUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is a DialogUserCommentBinding.
    return (DialogUserCommentBinding)bind(component, view, R.layout.dialog_user_comment);
  }
}
