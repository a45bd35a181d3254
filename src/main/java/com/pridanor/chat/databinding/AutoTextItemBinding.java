/*
 * Gives typed access to eight TextViews of the auto_text_item layout, four autoEdit views and four
 * textReviewBg views, along with an AutoReplyVM view-model slot. Instances come from inflating the
 * layout or from binding an inflated view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking ones, which alone
 * name the layout id. The subclass hands in the views and implements setViewModel.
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
import com.pridanor.chat.vmodel.AutoReplyVM;

public abstract class AutoTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoEdit1;

  @NonNull
  public final TextView autoEdit2;

  @NonNull
  public final TextView autoEdit3;

  @NonNull
  public final TextView autoEdit4;

  @NonNull
  public final TextView textReviewBg1;

  @NonNull
  public final TextView textReviewBg2;

  @NonNull
  public final TextView textReviewBg3;

  @NonNull
  public final TextView textReviewBg4;

  /**
   * Stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected AutoReplyVM mViewModel;

  /**
   * The subclass supplies the views in the order autoEdit1 to autoEdit4, then textReviewBg1 to
   * textReviewBg4, and each is stored once.
   */
  protected AutoTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoEdit1, TextView autoEdit2, TextView autoEdit3, TextView autoEdit4,
      TextView textReviewBg1, TextView textReviewBg2, TextView textReviewBg3,
      TextView textReviewBg4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoEdit1 = autoEdit1;
    this.autoEdit2 = autoEdit2;
    this.autoEdit3 = autoEdit3;
    this.autoEdit4 = autoEdit4;
    this.textReviewBg1 = textReviewBg1;
    this.textReviewBg2 = textReviewBg2;
    this.textReviewBg3 = textReviewBg3;
    this.textReviewBg4 = textReviewBg4;
  }

  public abstract void setViewModel(@Nullable AutoReplyVM viewModel);

  @Nullable
  public AutoReplyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AutoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a newly inflated auto_text_item, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AutoTextItemBinding>inflateInternal(inflater, R.layout.auto_text_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AutoTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<AutoTextItemBinding>inflateInternal(inflater, R.layout.auto_text_item, null, false, component);
  }

  public static AutoTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing auto_text_item view instead of inflating one.
    return (AutoTextItemBinding)bind(component, view, R.layout.auto_text_item);
  }
}
