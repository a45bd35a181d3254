/*
 * Concrete binding for the chat history layout. The constructor walks the inflated tree once
 * through mapBindings, then hands the parent's view fields their views from the resulting array.
 * Pending work is tracked in a single dirty-flag word. The layout binds no expressions, so
 * executeBindings only clears that word and setViewModel only keeps the reference.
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

public class FragmentChatHistoryBindingImpl extends FragmentChatHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root. These
    // slot numbers must stay in step with the bindings[] indexes read in the private constructor.
    sViewsWithIds.put(R.id.refreshLayoutView, 1);
    sViewsWithIds.put(R.id.record_recycler, 2);
    sViewsWithIds.put(R.id.layout_no, 3);
    sViewsWithIds.put(R.id.refreshFooter, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as -1L, so every bit reads dirty until the constructor's invalidateAll narrows it to
   * 0x2L; executeBindings drops it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentChatHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: the root plus the four ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentChatHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.pridanor.commonlib.widget.layout.EmptyView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flags non-zero and asks for a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Reads under the same lock that invalidateAll and executeBindings take when writing, so it
      // sees their latest value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 10 is consumed, and its value is cast to ChatVm, so an object of another
    // type throws ClassCastException. Any other id returns false.
    if (10 == variableId) {
      setViewModel((com.pridanor.chat.vmodel.ChatVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.pridanor.chat.vmodel.ChatVm ViewModel) {
    // Keeps the reference only; it neither sets dirty flags nor requests a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes a bound value, so executing just resets the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
