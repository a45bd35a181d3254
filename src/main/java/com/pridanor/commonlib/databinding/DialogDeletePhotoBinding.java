/*
 * Exposes the two TextViews of dialog_delete_photo and the factories that either inflate the
 * layout or bind an existing tree to it. The short inflate and bind overloads add
 * DataBindingUtil's default component and call their deprecated counterparts, which pass
 * R.layout.dialog_delete_photo to ViewDataBinding. The concrete binding the library creates then
 * sets the fields in the protected constructor.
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
 * Views of dialog_delete_photo read by its callers (tvCancel, tvDelete); the layout declares no
 * variables.
 */
public abstract class DialogDeletePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The views arrive already cast by the subclass, and the local field count it passes is 0.
   */
  protected DialogDeletePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root, and the call still returns this
    // binding rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeletePhotoBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_delete_photo tree, because the component overload
    // casts the binding it finds to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeletePhotoBinding>inflateInternal(inflater, R.layout.dialog_delete_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogDeletePhotoBinding>inflateInternal(inflater, R.layout.dialog_delete_photo, null, false, component);
  }

  @Deprecated
  public static DialogDeletePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeletePhotoBinding)bind(component, view, R.layout.dialog_delete_photo);
  }
}
