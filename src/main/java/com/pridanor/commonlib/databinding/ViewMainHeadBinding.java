/*
 * Gives callers typed access to the four views of view_main_head. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.view_main_head, which builds the generated
 * subclass. That subclass's constructor is the only place the final view fields are set. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.pridanor.commonlib.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of view_main_head read by its callers (homeTitle1, homeTitle2, ivUserRank, magicView); the
 * layout declares no variables.
 */
public abstract class ViewMainHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTitle1;

  @NonNull
  public final TextView homeTitle2;

  @NonNull
  public final ImageView ivUserRank;

  @NonNull
  public final MagicIndicator magicView;

  protected ViewMainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeTitle1, TextView homeTitle2, ImageView ivUserRank, MagicIndicator magicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTitle1 = homeTitle1;
    this.homeTitle2 = homeTitle2;
    this.ivUserRank = ivUserRank;
    this.magicView = magicView;
  }

  @NonNull
  public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and its XML layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMainHeadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_main_head rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMainHeadBinding>inflateInternal(inflater, R.layout.view_main_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMainHeadBinding>inflateInternal(inflater, R.layout.view_main_head, null, false, component);
  }

  @Deprecated
  public static ViewMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding found for the layout id is cast to this type.
    return (ViewMainHeadBinding)bind(component, view, R.layout.view_main_head);
  }
}
