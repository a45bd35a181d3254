/*
 * Builds the view_rank_head binding. mapBindings collects the LinearLayout root and the three
 * views with ids into an array. The private constructor casts slots 1 to 3 into the parent's
 * fields, keeps slot 0, tags the root and asks for a first rebind. The flag methods then share
 * mDirtyFlags under the instance lock, and no expression ever updates a view.
 */
package com.pridanor.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds view_rank_head: slot 0 is the root, the others the views with ids. No expressions:
 * executeBindings only clears the flags.
 */
public class ViewRankHeadBindingImpl extends ViewRankHeadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_back, 1);
    sViewsWithIds.put(R.id.magic_view, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ViewRankHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root at 0, then layout_back at 1, magic_view at 2 and toolbar at 3,
    // as sViewsWithIds sets them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewRankHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the XML view type of its slot; the Toolbar here is the androidx one.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (MagicIndicator) bindings[2]
        , (Toolbar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  /**
   * Returns true for any id and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no views to update, the rebind ends with the flags at 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
