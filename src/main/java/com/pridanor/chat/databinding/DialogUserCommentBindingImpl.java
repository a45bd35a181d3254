/*
 * Concrete binding for dialog_user_comment, holding seven TextViews and an optional MineVm.
 * mapBindings fills an eight-slot array from the view tree using the id table below. The private
 * constructor casts slots 1 to 7 into the superclass and keeps slot 0 as the LinearLayout root.
 * The dirty-flag methods track whether a rebind is pending.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.BR;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

/**
 * Binds dialog_user_comment: every view is found by its id; the view model is only stored.
 */
public class DialogUserCommentBindingImpl extends DialogUserCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 7 views with ids fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_bonus_coins, 1);
    sViewsWithIds.put(R.id.tv_buy, 2);
    sViewsWithIds.put(R.id.tv_coins_balance, 3);
    sViewsWithIds.put(R.id.tv_coins_num, 4);
    sViewsWithIds.put(R.id.tv_comment_hint, 5);
    sViewsWithIds.put(R.id.tv_send_coins, 6);
    sViewsWithIds.put(R.id.tv_wait, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogUserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 counts slot 0 plus the seven mapped views; a smaller size would leave no place
    // for tv_wait at slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogUserCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the slot numbers, so tv_bonus_coins (slot 1) arrives first and
    // tv_wait (slot 7) last. Changing a number in sViewsWithIds without reordering these casts
    // hands the superclass a different view.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel == variableId) {
      // A value that is not a MineVm throws ClassCastException here; null passes the cast and
      // clears the stored model.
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
    // Returns false for every field change: the superclass was given 0 observed fields, so no
    // observable ever reports here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
