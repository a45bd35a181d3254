/*
 * Gives typed access to the avatar image, user container and two texts of the recycler_search_item
 * layout, plus the static ways to obtain a binding for it. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * R.layout.recycler_search_item to the data binding library. DialogUserItemBinding embeds one of
 * these as its layoutItem, and DialogUserItemBindingImpl invalidates, rebinds and sets the
 * lifecycle owner on it together with itself.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Views of recycler_search_item read by its callers (ivAvatar, layoutUser, tvNick, tvSign); the
 * layout declares no variables.
 */
public abstract class RecyclerSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSign;

  /**
   * Stores the views passed by the concrete subclass, whose _localFieldCount says how many
   * observable fields it tracks.
   */
  protected RecyclerSearchItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivAvatar, LinearLayout layoutUser, TextView tvNick,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutUser = layoutUser;
    this.tvNick = tvNick;
    this.tvSign = tvSign;
  }

  @NonNull
  public static RecyclerSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; the default component may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container layout parameters; the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerSearchItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated recycler_search_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here with the fixed layout id.
    return ViewDataBinding.<RecyclerSearchItemBinding>inflateInternal(inflater, R.layout.recycler_search_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RecyclerSearchItemBinding>inflateInternal(inflater, R.layout.recycler_search_item, null, false, component);
  }

  @Deprecated
  public static RecyclerSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding matching R.layout.recycler_search_item, the id passed in.
    return (RecyclerSearchItemBinding)bind(component, view, R.layout.recycler_search_item);
  }
}
