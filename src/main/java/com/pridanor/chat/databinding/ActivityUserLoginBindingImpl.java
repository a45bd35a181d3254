/*
 * Concrete binding for the activity_user_login layout. It finds the nine views with ids and the
 * RelativeLayout root, hands them to the parent's final fields and keeps a UserVm reference. No
 * view depends on the model, so setting it neither marks the binding dirty nor redraws anything,
 * and executeBindings only clears mDirtyFlags. The flags are read and written in synchronized
 * blocks and serve only to report a pending pass.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;
import com.youth.banner.Banner;

public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids occupy slots 1 to 9; slot 0 holds the root, found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_banner, 1);
        sViewsWithIds.put(R.id.facebook_login, 2);
        sViewsWithIds.put(R.id.login_facebook, 3);
        sViewsWithIds.put(R.id.login_google, 4);
        sViewsWithIds.put(R.id.login_mobile, 5);
        sViewsWithIds.put(R.id.login_email, 6);
        sViewsWithIds.put(R.id.tv_guest, 7);
        sViewsWithIds.put(R.id.ch_box, 8);
        sViewsWithIds.put(R.id.tv_user_agreement, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 10 slots, indices 0 to 9, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order; for example, slot 8 (chBox)
        // is passed first. Any reordering would mix up the fields.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (LoginButton) bindings[2]
            , (Banner) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's only flag and is not masked anywhere, so it only keeps
                // hasPendingBindings true until the next pass.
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
        // Only id 10 is accepted; any other id returns false so the caller knows it is not part of
        // this layout.
        if (10 == variableId) {
            setViewModel((UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserVm ViewModel) {
        // Only stores the model, because no view expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0, no observables are registered and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits completes the pass; there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all-ones and is replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
