/*
 * Concrete binding for fragment_female_data. It collects the tagged views into an array once,
 * passes four of them up to the parent and keeps the RelativeLayout root for itself. A single
 * dirty word records pending work between invalidateAll and executeBindings. No expression in the
 * layout reads the view model, so binding only resets that word.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class FragmentFemaleDataBindingImpl extends FragmentFemaleDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_startlive, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.magic_view, 3);
    // The slot numbers 1 to 4 are the indexes the private constructor reads back from bindings[];
    // changing one here means changing its cast there.
    sViewsWithIds.put(R.id.data_view_pager, 4);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * -1L marks every bit dirty until invalidateAll sets it to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public FragmentFemaleDataBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 5 covers the root at slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFemaleDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        , (android.view.View) bindings[1]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Slot 0 is the root, so the layout's top element must be a RelativeLayout or this cast
    // throws.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so a requested rebind never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; the specific bit is only checked by
        // hasPendingBindings, which tests against zero.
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
    // Id 10 is the only one accepted, with its value cast to FemaleDataVm; other ids return false
    // and the value is ignored.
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
    // Stores the reference without marking anything dirty.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every field-change callback returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the word is the whole binding step, since no view is driven by data.
      mDirtyFlags = 0;
    }
  }
}
