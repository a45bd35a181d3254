/*
 * Binds the activity_real_person layout without any expressions. Its views are only located and
 * handed to ActivityRealPersonBinding, and no observable is watched. The dirty flags still follow
 * the usual cycle: the constructor's invalidateAll sets them and executeBindings clears them. As a
 * result, hasPendingBindings returns false after the first pass.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class ActivityRealPersonBindingImpl extends ActivityRealPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Sixteen id-only views take slots 1 to 16, and slot 0 is the root LinearLayout. Together
        // they make the 17 slots requested in the constructor.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.profile, 2);
        sViewsWithIds.put(R.id.real_addimg, 3);
        sViewsWithIds.put(R.id.read_img_lin, 4);
        sViewsWithIds.put(R.id.read_img, 5);
        sViewsWithIds.put(R.id.read_img_close, 6);
        sViewsWithIds.put(R.id.layout_phone_hint, 7);
        sViewsWithIds.put(R.id.profile1, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.real_addvideo, 10);
        sViewsWithIds.put(R.id.read_videoimg_lin, 11);
        sViewsWithIds.put(R.id.read_videoimg, 12);
        sViewsWithIds.put(R.id.read_videoimg_play, 13);
        sViewsWithIds.put(R.id.read_videoimg_close, 14);
        sViewsWithIds.put(R.id.video_title, 15);
        sViewsWithIds.put(R.id.read_next, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRealPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRealPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // The root is the only view whose tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used. Any nonzero value keeps hasPendingBindings true until
                // the next pass.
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
        // Accepts variable id 10 as a MineVm and returns false for any other id. A value of
        // another type throws ClassCastException on the cast.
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
        // Only stores the reference for getViewModel. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
