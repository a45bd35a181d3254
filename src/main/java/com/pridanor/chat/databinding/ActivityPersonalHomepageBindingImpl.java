/*
 * Binds activity_personal_homepage to ActivityPersonalHomepageBinding. Construction walks the
 * inflated tree once with mapBindings into a fifteen-slot array, passes thirteen named views to
 * the parent constructor, keeps the root FrameLayout and an inner LinearLayout privately, and then
 * marks the binding dirty. Dirty state lives in one long guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it. setViewModel
 * stores the model without marking anything dirty, because no view reads from it.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class ActivityPersonalHomepageBindingImpl extends ActivityPersonalHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent from this map. Slot 0 is the root and slot 1 is a view found
        // without an id entry, which leaves ids to fill slots 2 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_character, 2);
        sViewsWithIds.put(R.id.layout_topic, 3);
        sViewsWithIds.put(R.id.layout_interest, 4);
        sViewsWithIds.put(R.id.personaTopView, 5);
        sViewsWithIds.put(R.id.personaBack, 6);
        sViewsWithIds.put(R.id.personaId, 7);
        sViewsWithIds.put(R.id.personaMore, 8);
        sViewsWithIds.put(R.id.iv_report, 9);
        sViewsWithIds.put(R.id.personaEdit, 10);
        sViewsWithIds.put(R.id.personaLike, 11);
        sViewsWithIds.put(R.id.personaVideoButton, 12);
        sViewsWithIds.put(R.id.personaChatButton, 13);
        sViewsWithIds.put(R.id.persona_hi_num, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPersonalHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the indexes jump
        // around. For example, layoutInterest takes bindings[4] while layoutTopic, declared after
        // it, takes bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.pridanor.commonlib.widget.layout.WrapLinearLayout) bindings[2]
            , (com.pridanor.commonlib.widget.layout.WrapLinearLayout) bindings[4]
            , (com.pridanor.commonlib.widget.layout.WrapLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first executeBindings, so
        // hasPendingBindings reports true until that pass runs.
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
        if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.PersonalHomepageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.PersonalHomepageVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable fields are registered
        // and every change report is ignored.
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
