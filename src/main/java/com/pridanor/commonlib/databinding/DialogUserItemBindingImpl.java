/*
 * Connects dialog_user_item to DialogUserItemBinding and keeps its nested
 * RecyclerSearchItemBinding in step. mapBindings fills five slots: the root, the included layout's
 * binding, then three views by id. mDirtyFlags uses bit 0x1 for a change reported by layoutItem
 * and bit 0x2 for invalidateAll; invalidation, pending checks, execution and the lifecycle owner
 * all reach layoutItem as well. A rebind clears the flags and runs layoutItem's own bindings.
 */
package com.pridanor.commonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.pridanor.commonlib.R;

/**
 * Binds dialog_user_item: slot 0 is the root, 1 the included layout, the rest the views with ids.
 * The included binding is invalidated, rebound and given the lifecycle owner with this one.
 */
public class DialogUserItemBindingImpl extends DialogUserItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized 5 to match the binding array; only index 0, the root, contains an include.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include under the root is tagged recycler_search_item, fills slot 1 and is inflated from
    // R.layout.recycler_search_item.
    sIncludes.setIncludes(0,
        new String[] {"recycler_search_item"},
        new int[] {1},
        new int[] {R.layout.recycler_search_item});
    // Slots 2 to 4 follow the include's slot 1: edit_search to 2, layout_no to 3, tv_search to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_search, 2);
    sViewsWithIds.put(R.id.layout_no, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is root plus include plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for layoutItem, which onFieldChange checks; the casts
    // follow the slot numbers set in the static block.
    super(bindingComponent, root, 1
        , (EditText) bindings[2]
        , (RecyclerSearchItemBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start flags with 0x2 and invalidates layoutItem too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; assigning it also drops any pending 0x1 bit.
      mDirtyFlags = 0x2L;
    }
    // Marks the nested binding dirty before the rebind is requested, so executeBindingsOn finds
    // work when the pass runs.
    layoutItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside layoutItem counts even when this binding's own flags are clear.
    if (layoutItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value, null included, and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both bindings follow the same owner; null is forwarded too.
    layoutItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, layoutItem, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutItem((RecyclerSearchItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutItem(RecyclerSearchItemBinding LayoutItem, int fieldId) {
    // Field id 0 (BR._all): the included binding changed as a whole.
    if (fieldId == 0) {
      synchronized(this) {
        // ORs in bit 0x1 so a pending 0x2 survives, for example flags 0x2 become 0x3.
        mDirtyFlags |= 0x1L;
      }
      // True tells the base class the change needs a rebind.
      return true;
    }
    // Changes to single fields of layoutItem (fieldId other than 0) are ignored here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared inside the lock before the nested pass so a change arriving during it
      // sets fresh bits.
      mDirtyFlags = 0;
    }
    // Runs layoutItem's pending bindings now as part of this pass.
    executeBindingsOn(layoutItem);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
