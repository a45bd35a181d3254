/*
 * Finds fifteen id-tagged views and the root LinearLayout under a given root and hands them to
 * ActivityRegister2Binding, together with a UserVm slot. mapBindings fills a 16-slot array using
 * the static id-to-slot table. The private constructor casts each slot and passes them in the
 * parent's parameter order, which differs from slot order. Pending work lives in mDirtyFlags under
 * synchronized(this). invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without writing to any view.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class ActivityRegister2BindingImpl extends ActivityRegister2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the parent's parameter order. For example,
        // register_user_name is slot 2 but is the tenth view argument, and tv_error_name is slot 3
        // but the fourteenth. Changing a number here means changing the matching bindings index
        // below.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.register_user_name, 2);
        sViewsWithIds.put(R.id.tv_error_name, 3);
        sViewsWithIds.put(R.id.layout_birthday, 4);
        sViewsWithIds.put(R.id.register_user_age_tag, 5);
        sViewsWithIds.put(R.id.register_user_age, 6);
        sViewsWithIds.put(R.id.layout_language_ll, 7);
        sViewsWithIds.put(R.id.layout_language, 8);
        sViewsWithIds.put(R.id.register_language, 9);
        sViewsWithIds.put(R.id.register_user_language, 10);
        sViewsWithIds.put(R.id.register_user_id, 11);
        sViewsWithIds.put(R.id.tv_id_name, 12);
        sViewsWithIds.put(R.id.register_user_next, 13);
        sViewsWithIds.put(R.id.register_user_text1, 14);
        sViewsWithIds.put(R.id.register_user_text2, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegister2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root at slot 0 plus slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegister2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root view, which is cast to LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the rebind it requests sees a fully built
        // binding.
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
            // Any nonzero word counts as pending, whichever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 10 return false, so a caller dispatching by id can tell this binding did
        // not take the variable.
        if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.UserVm ViewModel) {
        // This stores the model without touching mDirtyFlags, so no rebind follows this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
