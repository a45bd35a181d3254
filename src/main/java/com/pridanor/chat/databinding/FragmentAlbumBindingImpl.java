/*
 * Concrete binding for fragment_album. mapBindings builds a two-slot array from the view tree:
 * slot 0 holds the LinearLayout root and slot 1 the view with id album_recycler, which the private
 * constructor hands to the superclass. The layout has no expressions, so setViewModel,
 * onFieldChange and executeBindings change no view. The only state kept is mDirtyFlags, guarded by
 * synchronized blocks.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.BR;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;

/**
 * Binds fragment_album: every view is found by its id; the view model is only stored.
 */
public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 1 views with ids fill slots 1 to 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.album_recycler, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 is one mapped view plus the root; with a size of 1, slot 1 would not exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it overwrites the all-ones start value with 0x2 and
    // schedules the first binding pass through requestRebind.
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
    // Resetting to 0 under the same lock as invalidateAll makes hasPendingBindings report false
    // until the next invalidation.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
