/*
 * Builds the binding for an inflated recycler_search_item tree. The public constructor has
 * mapBindings gather the views into an array. The private constructor passes slots 1 to 4 up as
 * the typed fields and keeps the FrameLayout root. invalidateAll, hasPendingBindings and
 * executeBindings read and write mDirtyFlags only under the instance lock.
 */
package com.pridanor.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pridanor.commonlib.R;

/**
 * Binds recycler_search_item: slot 0 is the root, the others the views with ids. No expressions:
 * executeBindings only clears the flags.
 */
public class RecyclerSearchItemBindingImpl extends RecyclerSearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.layout_user, 2);
    sViewsWithIds.put(R.id.tv_nick, 3);
    sViewsWithIds.put(R.id.tv_sign, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public RecyclerSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 5 slots: the root plus one per entry of sViewsWithIds, so adding an id means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecyclerSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type the layout declares for that slot. The 0 tells the parent
    // that no observable fields are tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flag field starts as all ones; this sets it to 1 and queues a first rebind, which only
    // clears it.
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
   * Every variable id and value is accepted and ignored, as the layout has none to store.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
