/*
 * Declares the four views of the nickname-editing layout and the ways to obtain a binding for it.
 * The constructor takes each view already resolved and keeps it in a final public field, and the
 * MineVm variable is held in mViewModel, stored by setViewModel in a subclass. The inflate and
 * bind overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.activity_edit_nickname to the
 * ViewDataBinding helpers.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Views of activity_edit_nickname, with MineVm as the layout's one variable.
 */
public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editNickClear;

  @NonNull
  public final TextView editNickCount;

  @NonNull
  public final EditText editNickEdit;

  @NonNull
  public final HeaderView headView;

  @Bindable
  protected MineVm mViewModel;

  protected ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editNickClear,
      TextView editNickCount,
      EditText editNickEdit,
      HeaderView headView) {
    // The local field count comes from the subclass; the binding here passes 0, as it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickClear = editNickClear;
    this.editNickCount = editNickCount;
    this.editNickEdit = editNickEdit;
    this.headView = headView;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; in both cases the returned
    // binding holds the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and takes no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so this layout id and the one in bind are the places that
    // tie the class to its layout.
    return ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  @Deprecated
  public static ActivityEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the given view under this layout id and casts it to this
    // type.
    return (ActivityEditNicknameBinding)bind(component, view, R.layout.activity_edit_nickname);
  }
}
