/*
 * Binds the profile layout to its views. The static table gives 27 view ids the fixed slots 1 to
 * 27 of a 28-slot array. mapBindings fills that array from the inflated tree, with slot 0 holding
 * the root NestedScrollView, and the private constructor passes the slots to the superclass in its
 * parameter order. One MineVm view model can be set through setVariable or setViewModel.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and
 * executeBindings only clears it, so no view values are pushed from the model.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Null means no included layouts are mapped, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives a view id its index in the bindings array, and the constructor reads
        // those same indexes, so renumbering one side alone would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTrueLoveBg, 1);
        sViewsWithIds.put(R.id.editTrueLoveTitle, 2);
        sViewsWithIds.put(R.id.editTrueLove, 3);
        sViewsWithIds.put(R.id.edit_layout_nick, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.tv_userName, 6);
        sViewsWithIds.put(R.id.edit_layout_birthday, 7);
        sViewsWithIds.put(R.id.birthday, 8);
        sViewsWithIds.put(R.id.BirthdayInput, 9);
        sViewsWithIds.put(R.id.edit_character_click, 10);
        sViewsWithIds.put(R.id.tv_character, 11);
        sViewsWithIds.put(R.id.editItemCharacterback, 12);
        sViewsWithIds.put(R.id.editItemCharacterValue, 13);
        sViewsWithIds.put(R.id.layout_character, 14);
        sViewsWithIds.put(R.id.edit_topic_click, 15);
        sViewsWithIds.put(R.id.topic, 16);
        sViewsWithIds.put(R.id.topic_text, 17);
        sViewsWithIds.put(R.id.topic_back, 18);
        sViewsWithIds.put(R.id.layout_topic, 19);
        sViewsWithIds.put(R.id.edit_hobby_click, 20);
        sViewsWithIds.put(R.id.hobby, 21);
        sViewsWithIds.put(R.id.hobby_back, 22);
        sViewsWithIds.put(R.id.hobby_text, 23);
        sViewsWithIds.put(R.id.layout_hobby, 24);
        sViewsWithIds.put(R.id.edit_language, 25);
        sViewsWithIds.put(R.id.language, 26);
        sViewsWithIds.put(R.id.tv_language, 27);
    }
    /**
     * The root is kept privately only so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * All bits are set (-1L) so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is slot 0 for the root plus the 27 id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The views follow the superclass
        // parameter order, not slot order: the first is slot 9 (BirthdayInput) and the last is
        // slot 6 (tv_userName).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (com.pridanor.commonlib.widget.layout.WrapLinearLayout) bindings[14]
            , (com.pridanor.commonlib.widget.layout.WrapLinearLayout) bindings[24]
            , (com.pridanor.commonlib.widget.layout.WrapLinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapping used to locate this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving the single bit this class uses, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it is routed to setViewModel; a non-MineVm value throws
        // ClassCastException there. Any other id returns false so the caller can try elsewhere.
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
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
