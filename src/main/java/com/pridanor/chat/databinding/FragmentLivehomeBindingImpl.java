/*
 * Connects the views of fragment_livehome to the two fields of FragmentLivehomeBinding and tracks
 * pending rebinds in one dirty-flag word. mapBindings reads the root into an array of three,
 * indexed by the static ID table. The private constructor casts each entry into a superclass
 * field. invalidateAll sets a flag and schedules a pass, executeBindings only clears it, and
 * hasPendingBindings reports it. setViewModel just stores the model.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class FragmentLivehomeBindingImpl extends FragmentLivehomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are keyed by ID, and slot 0 is the LinearLayout root. This is why the
        // array size below is 3.
        sViewsWithIds.put(R.id.liveFragmentRefresh, 1);
        sViewsWithIds.put(R.id.home_view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;

    public FragmentLivehomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLivehomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is not slot order. For example, home_view_pager at slot 2 is passed
        // first and cast to ViewPager2.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root held once it has been located.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first pass, so a binding is pending until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit overwrites the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass has not yet run.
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
            // Null clears the model. Any other non-HomeLiveVm object throws ClassCastException.
            setViewModel((com.pridanor.chat.vmodel.HomeLiveVm) viewModel);
        }
        else {
            // Unknown IDs return false, and the model is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.HomeLiveVm ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Zeroing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, a change never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
