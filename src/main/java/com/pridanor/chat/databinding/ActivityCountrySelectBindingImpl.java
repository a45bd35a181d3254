/*
 * Connects the country-selection layout's views to the fields its parent declares and tracks
 * whether a rebind is pending. mapBindings fills a seven-slot array from the view tree using
 * sViewsWithIds, and the private constructor casts each slot to its field's type. mDirtyFlags,
 * guarded by this object's lock, is set by invalidateAll, read by hasPendingBindings and zeroed by
 * executeBindings. Because no expression reads the UserVm, storing it changes no view.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.hbb20.IndexBar;
import com.pridanor.chat.BR;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;

/**
 * Binds activity_country_select: every view is found by its id; the view model is only stored.
 */
public class ActivityCountrySelectBindingImpl extends ActivityCountrySelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the 6 views with ids fill slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here must match the indexes cast in the private constructor; a mismatch
    // would pair views with the wrong fields or make a cast fail.
    sViewsWithIds.put(R.id.country_tip, 1);
    sViewsWithIds.put(R.id.country_view, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.indexBar, 4);
    sViewsWithIds.put(R.id.rcl_country, 5);
    sViewsWithIds.put(R.id.tvSideBarHint, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCountrySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root in slot 0 plus the six id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCountrySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is registered, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (CountryCodePicker) bindings[2]
        , (EditText) bindings[3]
        , (IndexBar) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Removing the root's tag and calling setRootTag leaves this binding attached to the root view
    // for later lookups from that view.
    setRootTag(root);
    // This overwrites the all-ones starting value from the field initializer with 0x2 and
    // schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only whether the value is zero matters: non-zero keeps hasPendingBindings true until
      // executeBindings runs.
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
    // A null argument is stored as null; a value of another type fails the UserVm cast with
    // ClassCastException, and other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((UserVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserVm ViewModel) {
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
      // With nothing bound to the views, executing the bindings only clears the flags so no rebind
      // is reported as pending.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
