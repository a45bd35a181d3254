/*
 * Fills the fields of the nickname-editing binding from the inflated view tree and keeps the flag
 * state the binding runtime polls. The public constructor lets mapBindings collect five views into
 * an array indexed as sViewsWithIds says, and the private constructor casts slots 1 to 4 into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock. The MineVm passed in is kept but drives no view.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.BR;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Binds activity_edit_nickname: every view is found by its id; the view model is only stored.
 */
public class ActivityEditNicknameBindingImpl extends ActivityEditNicknameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 4 views with ids fill slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    // These indexes must agree with the casts in the private constructor, slot 1 to the ImageView
    // through slot 4 to the HeaderView.
    sViewsWithIds.put(R.id.editNickClear, 1);
    sViewsWithIds.put(R.id.editNickCount, 2);
    sViewsWithIds.put(R.id.editNickEdit, 3);
    sViewsWithIds.put(R.id.head_view, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityEditNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the root plus the four id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEditNicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable is ever registered, so onFieldChange has nothing
    // to react to.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (HeaderView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is reset and this binding is attached to the root view, so it can be found
    // again from that view.
    setRootTag(root);
    // Field initialization has already set mDirtyFlags to all ones; invalidateAll replaces that
    // with 0x2 and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A non-zero value is all hasPendingBindings checks, and the lock keeps this write
      // consistent with its reads.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A null value is stored as null; a non-MineVm value makes the cast throw ClassCastException.
    // Any other id returns false without storing anything.
    if (BR.viewModel == variableId) {
      setViewModel((MineVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MineVm ViewModel) {
    // No expression in this layout reads viewModel; it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes a bound value, so the rebind only zeroes the flags and hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
