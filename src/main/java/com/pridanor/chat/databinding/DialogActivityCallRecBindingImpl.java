/*
 * Binds the call recommendation dialog layout to this class. The constructor walks the inflated
 * view tree once through mapBindings, hands the views it finds to the superclass fields, and tags
 * the root with this binding. It then schedules a first rebind. The layout has no binding
 * expressions, so executeBindings only clears mDirtyFlags. A MineVm passed in through setVariable
 * or setViewModel is stored without touching any view. hasPendingBindings reads the same flags, so
 * it reports true from construction until the first executeBindings runs.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class DialogActivityCallRecBindingImpl extends DialogActivityCallRecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these eight ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_gold, 1);
        sViewsWithIds.put(R.id.rec_view, 2);
        sViewsWithIds.put(R.id.iv_down_gold, 3);
        sViewsWithIds.put(R.id.tv_down_second, 4);
        sViewsWithIds.put(R.id.common_web_view, 5);
        sViewsWithIds.put(R.id.layout_home_rec, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.web_view, 8);
    }

    public DialogActivityCallRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogActivityCallRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bindings[5] (common_web_view) is the first view passed, and the root at bindings[0]
        // becomes layoutAll. A view whose type in the layout differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.pridanor.commonlib.widget.web.ComWebView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.pridanor.commonlib.widget.view.RectangleView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.pridanor.commonlib.widget.web.ComWebView) bindings[8]
            );
        // Clears the plain tag on the root, which mapBindings used to find it. setRootTag then
        // records this binding on the root view.
        this.layoutAll.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x2 and asks for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 0x2 stays set until executeBindings writes
                // 0.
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
        // Only variable id 10 is accepted. Any other id returns false, so the caller knows this
        // layout does not declare it. A value of another type throws ClassCastException in the
        // cast.
        if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.MineVm ViewModel) {
        // Stores the reference only. Nothing is marked dirty and no rebind is requested, since
        // executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so a rebind only resets the flags, e.g. from
            // 0x2 to 0. After that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
