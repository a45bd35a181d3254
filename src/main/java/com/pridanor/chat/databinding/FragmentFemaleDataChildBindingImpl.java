/*
 * Concrete binding for the child layout with the web view. Construction maps the tree into a
 * three-slot array, passes the refresh layout and web view upward and keeps the RelativeLayout
 * root. A single synchronized dirty word tracks pending work. Because nothing in the layout is
 * bound to data, executeBindings only resets that word.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class FragmentFemaleDataChildBindingImpl extends FragmentFemaleDataChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 1);
    // Slots 1 and 2 match the bindings[] indexes the private constructor reads; slot 0 is the
    // root.
    sViewsWithIds.put(R.id.web_view, 2);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * All bits are dirty at -1L until invalidateAll narrows them to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public FragmentFemaleDataChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFemaleDataChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.pridanor.commonlib.widget.web.ComWebView) bindings[2]
        );
    // The root must be a RelativeLayout, or this cast throws.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidation runs only after every field is set, so the rebind it requests sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock that hasPendingBindings and executeBindings also take.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts id 10 only, cast to FemaleDataVm; any other id returns false untouched.
    if (10 == variableId) {
      setViewModel((com.pridanor.chat.vmodel.FemaleDataVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridanor.chat.vmodel.FemaleDataVm ViewModel) {
    // The new model is kept, but the dirty word is left as it was.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets pending state; no view receives a value.
      mDirtyFlags = 0;
    }
  }
}
