/*
 * Connects the like-list layout's views to the fields declared in FragmentLikeBinding and keeps a
 * single dirty-flag word for pending rebinds. A static table gives each view ID a slot, and
 * mapBindings fills an array of four from the root. The private constructor casts those slots into
 * the superclass fields. invalidateAll sets a flag and schedules a pass, executeBindings only
 * clears it, and hasPendingBindings reads it. setViewModel just stores the model.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class FragmentLikeBindingImpl extends FragmentLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from IDs. Slot 0 is the FrameLayout root, so the array size of 4
        // passed below covers slots 0 to 3.
        sViewsWithIds.put(R.id.smart_refresh, 1);
        sViewsWithIds.put(R.id.rcl_anchor, 2);
        sViewsWithIds.put(R.id.layout_no, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout layoutRoot;

    public FragmentLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // smart_refresh at slot 1 is passed last, as the SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (com.pridanor.commonlib.widget.layout.EmptyView) bindings[3]
            , (com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root layout carried once it has been located.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so a binding is pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the single 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due.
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
            // Null clears the model. A non-null object that is not a ChatVm throws
            // ClassCastException.
            setViewModel((com.pridanor.chat.vmodel.ChatVm) viewModel);
        }
        else {
            // Any other ID is refused with false, leaving the model as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.ChatVm ViewModel) {
        // Stores the reference without marking anything dirty or requesting a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
