/*
 * Concrete binding for activity_live_end: a static table maps view ids to slots, one tree walk
 * collects the views, and the constructor hands them to the parent by slot. A dirty-flag word
 * tracks whether a rebind is pending; invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because no view value is written from the model here.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.LiveRoomVm;

public class ActivityLiveEndBindingImpl extends ActivityLiveEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot that mapBindings fills for that id; slot 0 is kept for the root,
        // so the array size below is 11, the root plus ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_end_bg, 1);
        sViewsWithIds.put(R.id.live_end_back, 2);
        sViewsWithIds.put(R.id.live_end_text, 3);
        sViewsWithIds.put(R.id.live_end_anchor_re, 4);
        sViewsWithIds.put(R.id.live_end_time1, 5);
        sViewsWithIds.put(R.id.live_end_time2, 6);
        sViewsWithIds.put(R.id.live_end_time3, 7);
        sViewsWithIds.put(R.id.live_end_img, 8);
        sViewsWithIds.put(R.id.live_end_like, 9);
        sViewsWithIds.put(R.id.live_end_close, 10);
    }

    /**
     * Non-zero means bindings are pending; the initial -1 keeps hasPendingBindings true even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot, not by position: liveEndAnchorRe is bindings[4] because
        // live_end_anchor_re was put at 4 above, and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // later bind calls on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // 10 is the binding variable id of viewModel
        if (10 == variableId) {
            // A value that is not a LiveRoomVm makes this cast throw ClassCastException; any other
            // id changes nothing and returns false.
            setViewModel((LiveRoomVm) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRoomVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since the super call registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
