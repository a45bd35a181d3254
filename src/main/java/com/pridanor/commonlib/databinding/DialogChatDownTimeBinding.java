/*
 * Declares the two typed view fields and the static entry points for dialog_chat_down_time, which
 * DialogChatDownTimeBindingImpl fills. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, where the layout id goes to the data binding
 * library to create the concrete binding.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Views of dialog_chat_down_time read by its callers (tvGotIt, tvHintContent); the layout declares
 * no variables.
 */
public abstract class DialogChatDownTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvHintContent;

  /**
   * The Impl passes 0 as _localFieldCount, as the layout observes nothing.
   */
  protected DialogChatDownTimeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView tvGotIt, TextView tvHintContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotIt = tvGotIt;
    this.tvHintContent = tvHintContent;
  }

  /**
   * attachToRoot false inflates with root's layout params but leaves the view unattached.
   */
  @NonNull
  public static DialogChatDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent, so XML layout_ attributes on the root wait until it is added to
   * one.
   */
  @NonNull
  public static DialogChatDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding for a view that is already the root of dialog_chat_down_time.
   */
  public static DialogChatDownTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatDownTimeBinding>inflateInternal(inflater, R.layout.dialog_chat_down_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatDownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChatDownTimeBinding>inflateInternal(inflater, R.layout.dialog_chat_down_time, null, false, component);
  }

  @Deprecated
  public static DialogChatDownTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding.
    return (DialogChatDownTimeBinding)bind(component, view, R.layout.dialog_chat_down_time);
  }
}
