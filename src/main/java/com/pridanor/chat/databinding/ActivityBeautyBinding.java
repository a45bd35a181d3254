/*
 * Holds typed references to the views of the activity_beauty layout and a nullable MineVm view
 * model. These views are a RecyclerView, two tip texts, a header, a FixedTextureVideoView, a reset
 * text and an MSeekBar. Static inflate and bind overloads create instances. The short overloads
 * add DataBindingUtil's default component and delegate to the component-taking ones, which use
 * R.layout.activity_beauty through ViewDataBinding. A subclass must implement setViewModel and
 * pass the looked-up views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.view.FixedTextureVideoView;
import com.pridanor.commonlib.widget.view.MSeekBar;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView beautyRecycler;

  @NonNull
  public final TextView beautyTip1;

  @NonNull
  public final TextView beautyTip2;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final FixedTextureVideoView pusherTxCloudView;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final MSeekBar whiteRosyProcess;

  /**
   * Written only through a subclass's setViewModel and null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its cast views in exactly
   * this order. _localFieldCount goes to ViewDataBinding as given.
   */
  protected ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView beautyRecycler, TextView beautyTip1, TextView beautyTip2, HeaderView headView,
      FixedTextureVideoView pusherTxCloudView, TextView tvReset, MSeekBar whiteRosyProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyRecycler = beautyRecycler;
    this.beautyTip1 = beautyTip1;
    this.beautyTip2 = beautyTip2;
    this.headView = headView;
    this.pusherTxCloudView = pusherTxCloudView;
    this.tvReset = tvReset;
    this.whiteRosyProcess = whiteRosyProcess;
  }

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view still has to be attached by the caller.
   */
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_beauty and binds it using the default component.
   */
  public static ActivityBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, fixing the layout resource to activity_beauty.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
  }

  @Deprecated
  public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by the activity_beauty layout id and casts the result to this type.
    return (ActivityBeautyBinding)bind(component, view, R.layout.activity_beauty);
  }
}
