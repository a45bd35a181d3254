/*
 * Exposes the dialog_home_sign views: an SVGA animation view, a RecyclerView and the binding of an
 * included recycler_anim_sign_in_item layout. The public inflate and bind overloads add
 * DataBindingUtil's default component and reach ViewDataBinding with R.layout.dialog_home_sign
 * through their deprecated forms. The constructor makes this binding the container of the included
 * binding, so the two rebind together.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pridanor.commonlib.R;

/**
 * Views of dialog_home_sign read by its callers (ivClose, ivCoinsAnim, layoutAnim, signRecycler,
 * tvClaim); the layout declares no variables.
 */
public abstract class DialogHomeSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView ivCoinsAnim;

  /**
   * This is the binding of an included layout, not a view; its own fields give access to its
   * views.
   */
  @NonNull
  public final RecyclerAnimSignInItemBinding layoutAnim;

  @NonNull
  public final RecyclerView signRecycler;

  @NonNull
  public final TextView tvClaim;

  /**
   * The order of the view parameters matches the subclass's casts, with the included binding
   * third.
   */
  protected DialogHomeSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SVGAImageView ivCoinsAnim, RecyclerAnimSignInItemBinding layoutAnim,
      RecyclerView signRecycler, TextView tvClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCoinsAnim = ivCoinsAnim;
    this.layoutAnim = layoutAnim;
    // After this call, rebind requests from the included binding go through this one instead of
    // being scheduled on their own.
    setContainedBinding(this.layoutAnim);
    this.signRecycler = signRecycler;
    this.tvClaim = tvClaim;
  }

  @NonNull
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHomeSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeSignBinding>inflateInternal(inflater, R.layout.dialog_home_sign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogHomeSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller places the tree itself.
    return ViewDataBinding.<DialogHomeSignBinding>inflateInternal(inflater, R.layout.dialog_home_sign, null, false, component);
  }

  @Deprecated
  public static DialogHomeSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of a dialog_home_sign tree for the cast to hold.
    return (DialogHomeSignBinding)bind(component, view, R.layout.dialog_home_sign);
  }
}
