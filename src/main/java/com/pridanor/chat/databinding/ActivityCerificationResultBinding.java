/*
 * Abstract binding for the activity_cerification_result layout. It holds four views and a bindable
 * MineVm reference, the same model type the beauty binding accepts. The static inflate and bind
 * methods hand the layout id to the data binding runtime, which builds the concrete subclass. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityCerificationResultBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headView;

  @NonNull
  public final RelativeLayout realRestart;

  @NonNull
  public final TextView realText1;

  @NonNull
  public final TextView realText3;

  @Bindable
  protected MineVm mViewModel;

  /**
   * Views come in alphabetical field order, and each one is matched to its field only by position.
   */
  protected ActivityCerificationResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView headView, RelativeLayout realRestart, TextView realText1,
      TextView realText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.realRestart = realRestart;
    this.realText1 = realText1;
    this.realText3 = realText3;
  }

  /**
   * Implemented by the concrete subclass. Until a model is stored, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCerificationResultBinding>inflateInternal(inflater, R.layout.activity_cerification_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityCerificationResultBinding>inflateInternal(inflater, R.layout.activity_cerification_result, null, false, component);
  }

  public static ActivityCerificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCerificationResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding class by layout id, which is why the cast to this type holds.
    return (ActivityCerificationResultBinding)bind(component, view, R.layout.activity_cerification_result);
  }
}
