/*
 * Builds the album binding by collecting the layout's views into a 3-slot array. Slot 0 is the
 * root LinearLayout, slot 1 the header and slot 2 the album container, following sViewsWithIds.
 * The constructor and invalidateAll set the dirty flags and request a rebind. executeBindings only
 * clears them, since no view reads the view model.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.HomeVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here match the indices the private constructor reads: head_view is 1 and
    // albumContainer is 2.
    sViewsWithIds.put(R.id.head_view, 1);
    sViewsWithIds.put(R.id.albumContainer, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (HeaderView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so the queued rebind sees a fully built binding.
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
      // Stays true from construction or invalidateAll until executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is handled, and its value is cast to HomeVm. Other ids return false and change
    // nothing.
    if (10 == variableId) {
      setViewModel((HomeVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeVm ViewModel) {
    // Stores the model without setting flags or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
