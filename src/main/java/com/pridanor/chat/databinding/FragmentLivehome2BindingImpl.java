/*
 * Connects the views of fragment_livehome2 to the fields of FragmentLivehome2Binding and tracks
 * pending rebinds in one dirty-flag word. mapBindings reads the root into an array of four,
 * indexed by the static ID table. The private constructor casts each entry into a superclass
 * field. invalidateAll sets a bit and schedules a pass, executeBindings only resets it, and
 * hasPendingBindings reports it. The view model is stored but never read during a pass.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class FragmentLivehome2BindingImpl extends FragmentLivehome2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are keyed by ID, and slot 0 is the RelativeLayout root. This matches the
        // array size of 4 used below.
        sViewsWithIds.put(R.id.liveFragmentRefresh, 1);
        sViewsWithIds.put(R.id.home_view_pager, 2);
        sViewsWithIds.put(R.id.live_view_home_nobg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;

    public FragmentLivehome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLivehome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. For example, home_view_pager at slot 2 comes
        // first and is cast to RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view held once it has been found.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass, so bindings stay pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit replaces the all-ones value set at construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial all-ones value, means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // 10 is the variable id of the view model
        if (10 == variableId) {
            // Null clears the model. A non-null object of another type throws ClassCastException.
            setViewModel((com.pridanor.chat.vmodel.HomeLiveVm) viewModel);
        }
        else {
            // Other IDs return false and leave the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.HomeLiveVm ViewModel) {
        // Only keeps the reference. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written. Resetting the flags is what clears the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
