/*
 * Declares the single typed view field, tvHintContent, and the static entry points for
 * dialog_chat_reward_diamonds; DialogChatRewardDiamondsBindingImpl provides the body. Each short
 * overload adds DataBindingUtil's default component and calls the deprecated form, which hands the
 * layout id to the data binding library.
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
 * Views of dialog_chat_reward_diamonds read by its callers (tvHintContent); the layout declares no
 * variables.
 */
public abstract class DialogChatRewardDiamondsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHintContent;

  /**
   * _localFieldCount arrives as 0 from the Impl.
   */
  protected DialogChatRewardDiamondsBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextView tvHintContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHintContent = tvHintContent;
  }

  /**
   * root supplies layout params; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static DialogChatRewardDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: layout_ attributes on the XML root take effect only once the view is
   * added.
   */
  @NonNull
  public static DialogChatRewardDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of this layout, already inflated.
   */
  public static DialogChatRewardDiamondsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRewardDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRewardDiamondsBinding>inflateInternal(inflater, R.layout.dialog_chat_reward_diamonds, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatRewardDiamondsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRewardDiamondsBinding>inflateInternal(inflater, R.layout.dialog_chat_reward_diamonds, null, false, component);
  }

  @Deprecated
  public static DialogChatRewardDiamondsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that bind returns.
    return (DialogChatRewardDiamondsBinding)bind(component, view, R.layout.dialog_chat_reward_diamonds);
  }
}
