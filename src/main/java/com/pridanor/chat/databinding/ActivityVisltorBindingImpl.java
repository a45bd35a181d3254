/*
 * Concrete binding for activity_visltor. A static table gives each view id a slot, and the
 * constructor collects every view into a ten-slot array, hands the typed entries to the parent,
 * then marks itself dirty. The layout binds no expressions, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags without touching any view.
 * Setting the view-model stores it and does nothing else.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class ActivityVisltorBindingImpl extends ActivityVisltorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices in the bindings array, with slot 0 kept for the root. For example,
        // R.id.head_view maps to 1, so bindings[1] becomes headView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.smart_refresh, 2);
        sViewsWithIds.put(R.id.rcl_anchor, 3);
        sViewsWithIds.put(R.id.layout_no, 4);
        sViewsWithIds.put(R.id.visitor_paylin, 5);
        sViewsWithIds.put(R.id.visitor_pay, 6);
        sViewsWithIds.put(R.id.visitor_pay_txt, 7);
        sViewsWithIds.put(R.id.visitor_pay2, 8);
        sViewsWithIds.put(R.id.visitor_bg, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVisltorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots: the root at index 0 plus the nine ids registered above. There are no
        // included layouts, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVisltorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[1]
            , (com.pridanor.commonlib.widget.layout.EmptyView) bindings[4]
            , (com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first rebind, even though executeBindings has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L replaces the all-ones initial value, so hasPendingBindings reports true
                // until executeBindings resets the flags to 0.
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
            // A variable that is not a VisitorVM makes this cast throw ClassCastException. Any
            // other id leaves the binding unchanged and returns false.
            setViewModel((com.pridanor.chat.vmodel.VisitorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.VisitorVM ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count passed up is 0, so no change
        // is ever reported.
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
