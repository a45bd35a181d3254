/*
 * Gives callers typed access to the back area, indicator and toolbar of view_rank_head. All
 * inflate and bind overloads reach ViewDataBinding with R.layout.view_rank_head. That builds the
 * generated subclass, whose constructor assigns these final fields once. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.pridanor.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of view_rank_head read by its callers (layoutBack, magicView, toolbar); the layout
 * declares no variables.
 */
public abstract class ViewRankHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final MagicIndicator magicView;

  @NonNull
  public final Toolbar toolbar;

  protected ViewRankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBack, MagicIndicator magicView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.magicView = magicView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewRankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRankHeadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from view_rank_head instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankHeadBinding>inflateInternal(inflater, R.layout.view_rank_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewRankHeadBinding>inflateInternal(inflater, R.layout.view_rank_head, null, false, component);
  }

  @Deprecated
  public static ViewRankHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for the layout id is cast to this type.
    return (ViewRankHeadBinding)bind(component, view, R.layout.view_rank_head);
  }
}
