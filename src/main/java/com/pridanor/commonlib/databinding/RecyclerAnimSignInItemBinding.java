/*
 * Gives typed access to the five views of the recycler_anim_sign_in_item layout: two images, a
 * relative layout and two texts. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass
 * R.layout.recycler_anim_sign_in_item to the data binding library.
 * RecyclerAnimSignInItemBindingImpl in this document finds the views and hands them to the
 * constructor in slot order.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Views of recycler_anim_sign_in_item read by its callers (ivMatchIcon, ivSignCoins, layoutItem,
 * tvDate, tvSignCoins); the layout declares no variables.
 */
public abstract class RecyclerAnimSignInItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMatchIcon;

  @NonNull
  public final ImageView ivSignCoins;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSignCoins;

  /**
   * Parameters arrive in the order of their slots 1 to 5 in RecyclerAnimSignInItemBindingImpl;
   * _localFieldCount is 0 from that subclass.
   */
  protected RecyclerAnimSignInItemBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView ivMatchIcon, ImageView ivSignCoins, RelativeLayout layoutItem,
      TextView tvDate, TextView tvSignCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMatchIcon = ivMatchIcon;
    this.ivSignCoins = ivSignCoins;
    this.layoutItem = layoutItem;
    this.tvDate = tvDate;
    this.tvSignCoins = tvSignCoins;
  }

  @NonNull
  public static RecyclerAnimSignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, as a list adapter
    // would pass, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerAnimSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container, so sizes from the layout
    // root may not apply until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerAnimSignInItemBinding bind(@NonNull View view) {
    // Expects the root view of an inflated recycler_anim_sign_in_item layout; the default
    // component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerAnimSignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here with the fixed layout id.
    return ViewDataBinding.<RecyclerAnimSignInItemBinding>inflateInternal(inflater, R.layout.recycler_anim_sign_in_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerAnimSignInItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RecyclerAnimSignInItemBinding>inflateInternal(inflater, R.layout.recycler_anim_sign_in_item, null, false, component);
  }

  @Deprecated
  public static RecyclerAnimSignInItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding matching R.layout.recycler_anim_sign_in_item.
    return (RecyclerAnimSignInItemBinding)bind(component, view, R.layout.recycler_anim_sign_in_item);
  }
}
