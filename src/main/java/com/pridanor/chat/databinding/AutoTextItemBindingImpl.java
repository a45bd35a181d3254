/*
 * Concrete binding for auto_text_item. A static table assigns each of the eight TextView ids a
 * slot, and the constructor gathers the views into a nine-slot array, passes them to the parent
 * and queues a first rebind. The layout binds no expressions, so executeBindings only clears
 * mDirtyFlags and setViewModel only stores the AutoReplyVM.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class AutoTextItemBindingImpl extends AutoTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots go in pairs: auto_edit1 takes 1 and text_review_bg1 takes 2. Edit views therefore
        // sit at odd slots and background views at even slots, up to 8.
        sViewsWithIds.put(R.id.auto_edit1, 1);
        sViewsWithIds.put(R.id.text_review_bg1, 2);
        sViewsWithIds.put(R.id.auto_edit2, 3);
        sViewsWithIds.put(R.id.text_review_bg2, 4);
        sViewsWithIds.put(R.id.auto_edit3, 5);
        sViewsWithIds.put(R.id.text_review_bg3, 6);
        sViewsWithIds.put(R.id.auto_edit4, 7);
        sViewsWithIds.put(R.id.text_review_bg4, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AutoTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the NestedScrollView root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AutoTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Odd slots 1, 3, 5 and 7 feed autoEdit1 to autoEdit4, and even slots 2, 4, 6 and 8 feed
        // textReviewBg1 to textReviewBg4, matching the parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, replacing the all-ones initial value; requestRebind then
                // schedules executeBindings, which clears it.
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
            // Any other variable id leaves the model unchanged and makes setVariable return false.
            setViewModel((com.pridanor.chat.vmodel.AutoReplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.AutoReplyVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
