/*
 * Binds a layout's views with no expressions. A static table gives each of seven view ids a slot
 * in an eight-slot array. The constructor casts those slots into the superclass's view fields. A
 * dirty-flag word, guarded by this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it. setVariable passes its one accepted
 * variable to setViewModel, and nothing from the model reaches the views.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class ActivityBeautyBindingImpl extends ActivityBeautyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1. The seven entries plus the root give the
        // size 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.pusher_tx_cloud_view, 2);
        sViewsWithIds.put(R.id.beauty_tip1, 3);
        sViewsWithIds.put(R.id.white_rosy_process, 4);
        sViewsWithIds.put(R.id.beauty_tip2, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
        sViewsWithIds.put(R.id.beauty_recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. For example,
        // the first argument is bindings[7], the RecyclerView at R.id.beauty_recycler.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[1]
            , (com.pridanor.commonlib.widget.view.FixedTextureVideoView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.pridanor.commonlib.widget.view.MSeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so that a later bind call on that view can find it.
        setRootTag(root);
        // Runs after the field initializer has set every bit, so only 0x2 is left and the first
        // pass is pending.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            // An object for id 10 that is not a MineVm throws ClassCastException here.
            setViewModel((com.pridanor.chat.vmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.MineVm ViewModel) {
        // Only stores the reference; it neither sets mDirtyFlags nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
