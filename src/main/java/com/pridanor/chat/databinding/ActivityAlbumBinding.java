/*
 * Holds the two views of the activity_album layout, the root container albumContainer and the
 * headView, together with a nullable HomeVm view model. Static inflate and bind overloads create
 * instances of this type. The short ones add DataBindingUtil's default component and delegate to
 * the component-taking overloads, which inflate or bind R.layout.activity_album. The concrete
 * subclass implements setViewModel and passes the views in, already cast.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout albumContainer;

  @NonNull
  public final HeaderView headView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as it stands.
   */
  @Bindable
  protected HomeVm mViewModel;

  /**
   * Keeps the two views handed in by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout albumContainer, HeaderView headView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.headView = headView;
  }

  @Nullable
  public HomeVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HomeVm viewModel);

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view must be attached by the caller.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_album and uses the default component.
   */
  public static ActivityAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout resource is always activity_album.
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlbumBinding>inflateInternal(inflater, R.layout.activity_album, null, false, component);
  }

  @Deprecated
  public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the activity_album layout id and casts the result to this type.
    return (ActivityAlbumBinding)bind(component, view, R.layout.activity_album);
  }
}
