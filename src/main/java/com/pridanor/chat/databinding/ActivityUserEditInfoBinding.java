/*
 * Holds typed references to the views of the activity_user_edit_info layout and a bindable MineVm,
 * and provides the static entry points that create or attach a binding for that layout. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * @Deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_user_edit_info. bind does the same for a view that is already inflated.
 * setViewModel is abstract, so the concrete subclass decides how storing a model affects the
 * views.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editIconReview;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final MagicIndicator magicView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only through the subclass's setViewModel and returned by getViewModel. It stays null until
   * a model is set.
   */
  @Bindable
  protected MineVm mViewModel;

  protected ActivityUserEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapseToolbar, ImageView editIcon,
      TextView editIconReview, HeaderView headView, MagicIndicator magicView, ViewPager viewpager) {
    // The view fields are final and assigned exactly once here, from the views the subclass
    // located in the inflated hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapseToolbar = collapseToolbar;
    this.editIcon = editIcon;
    this.editIconReview = editIconReview;
    this.headView = headView;
    this.magicView = magicView;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, which inflates with a null parent and attachToRoot false,
    // so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_edit_info and returns the binding created
    // for it, typed here as this class.
    return ViewDataBinding.<ActivityUserEditInfoBinding>inflateInternal(inflater, R.layout.activity_user_edit_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditInfoBinding>inflateInternal(inflater, R.layout.activity_user_edit_info, null, false, component);
  }

  public static ActivityUserEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or returns the binding for this layout id on the given view; the
    // cast narrows it to this type.
    return (ActivityUserEditInfoBinding)bind(component, view, R.layout.activity_user_edit_info);
  }
}
