/*
 * Connects the inflated activity_main view tree to this binding. The public constructor has
 * mapBindings place the root and the 17 id views into an 18-slot array. The private constructor
 * casts each slot to the type the base constructor expects, then tags the root and requests a
 * first rebind. The only shared state is mDirtyFlags, guarded by the instance lock: invalidateAll
 * marks it, executeBindings clears it and hasPendingBindings reads it. The MainVm variable is
 * accepted through setVariable or setViewModel but feeds no view.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.chat.BR;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MainVm;

/**
 * Binds activity_main: every view is found by its id; the view model is only stored.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 17 views with ids fill slots 1 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_btn, 1);
    sViewsWithIds.put(R.id.chat_ic, 2);
    sViewsWithIds.put(R.id.chat_text, 3);
    sViewsWithIds.put(R.id.data_ic, 4);
    sViewsWithIds.put(R.id.home_btn, 5);
    sViewsWithIds.put(R.id.home_data, 6);
    sViewsWithIds.put(R.id.home_ic, 7);
    sViewsWithIds.put(R.id.home_live_downsvg, 8);
    sViewsWithIds.put(R.id.iv_main_update, 9);
    sViewsWithIds.put(R.id.layout_bottom_page, 10);
    sViewsWithIds.put(R.id.match_btn, 11);
    sViewsWithIds.put(R.id.match_ic, 12);
    sViewsWithIds.put(R.id.me_btn, 13);
    sViewsWithIds.put(R.id.me_ic, 14);
    sViewsWithIds.put(R.id.tv_match_hint, 15);
    sViewsWithIds.put(R.id.view_line, 16);
    sViewsWithIds.put(R.id.viewPager, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root in slot 0 plus slots 1 to 17. A new id view needs a new entry in
    // sViewsWithIds, a higher count here and a matching cast below, all at the same slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order 1 to 17, which matches the parameter order of the base
    // constructor. Each cast must name the view's real class, or constructing the binding throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (ImageView) bindings[12]
        , (RelativeLayout) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (ViewPager2) bindings[17]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only zero versus nonzero is ever tested, so any set bit marks a rebind as pending until
      // executeBindings resets the flags.
      mDirtyFlags = 0x2L;
    }
    // requestRebind defers executeBindings instead of running it here, so hasPendingBindings
    // returns true in the meantime.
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
      setViewModel((MainVm) variable);
    }
    else {
      // For any id but BR.viewModel, the return value false tells the caller this layout has no
      // such variable, and no state changes.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainVm ViewModel) {
    // No expression in this layout reads viewModel; it is only stored.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, nothing is observed, so no field change ever calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all this method does: with no expressions to evaluate, the views
      // keep what inflation gave them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
