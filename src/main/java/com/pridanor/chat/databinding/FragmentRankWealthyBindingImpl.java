/*
 * Binds the wealthy rank fragment layout and feeds one rank object and one rank type into three
 * included row bindings. Setters record changes as bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings then reads and clears the bits and calls only the row setters
 * whose inputs changed. Row-level changes come back through onFieldChange as bits 0x1 to 0x4. Full
 * invalidation, pending-work checks and lifecycle owner changes are all forwarded to the three
 * rows.
 */
package com.pridanor.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRankWealthyBindingImpl extends FragmentRankWealthyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 11 covers indexes 0 to 10. The include table below claims 2 to 4, and the id
        // map claims 5 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_rank_row_two", "view_rank_row_one", "view_rank_row_third"},
            new int[] {2, 3, 4},
            new int[] {com.pridanor.chat.R.layout.view_rank_row_two, com.pridanor.chat.R.layout.view_rank_row_one,
                com.pridanor.chat.R.layout.view_rank_row_third});
        // Each id names the slot its view fills; slot 8 holds the recycler passed to the base
        // class as charmRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridanor.chat.R.id.layout_mag, 5);
        sViewsWithIds.put(com.pridanor.chat.R.id.magic_view, 6);
        sViewsWithIds.put(com.pridanor.chat.R.id.bg_rank, 7);
        sViewsWithIds.put(com.pridanor.chat.R.id.charm_recycler, 8);
        sViewsWithIds.put(com.pridanor.chat.R.id.layout_no, 9);
        sViewsWithIds.put(com.pridanor.chat.R.id.tv_rank_hint, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRankWealthyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRankWealthyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must match the base constructor's parameter order: slot 8 arrives as the
        // RecyclerView and slot 3 as row one.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.pridanor.commonlib.widget.layout.EmptyView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.pridanor.chat.databinding.ViewRankRowOneBinding) bindings[3]
            , (com.pridanor.chat.databinding.ViewRankRowThirdBinding) bindings[4]
            , (com.pridanor.chat.databinding.ViewRankRowTwoBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view lookup relied on, now that the reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any older bits are dropped, because 0x40 alone
                // already forces both row updates in executeBindings.
                mDirtyFlags = 0x40L;
        }
        viewIncludeTwo.invalidateAll();
        viewIncludeOne.invalidateAll();
        viewIncludeThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this binding's own flags; each row is then asked in turn, and
            // the first row with work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewIncludeTwo.hasPendingBindings()) {
            return true;
        }
        if (viewIncludeOne.hasPendingBindings()) {
            return true;
        }
        if (viewIncludeThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id leaves variableSet false so callers can tell the variable does not
        // belong to this layout.
        if (7 == variableId) {
            setRankType((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.HomeVm) variable);
        }
        else if (6 == variableId) {
            setRank((com.pridanor.commonlib.entity.resp.UserRankResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankType(@Nullable java.lang.Integer RankType) {
        this.mRankType = RankType;
        synchronized(this) {
            // 0x8 marks a new rank type; executeBindings reads it through the mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        // Rebinding is requested after notification, so listeners see the new value before the
        // rows are updated on the next pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.HomeVm ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setRank(@Nullable com.pridanor.commonlib.entity.resp.UserRankResp Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // 0x20 marks a new rank; executeBindings reads it through the mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order in which the three row bindings were registered as observed
        // fields: 0 is one, 1 is third and 2 is two.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIncludeOne((com.pridanor.chat.databinding.ViewRankRowOneBinding) object, fieldId);
            case 1 :
                return onChangeViewIncludeThird((com.pridanor.chat.databinding.ViewRankRowThirdBinding) object, fieldId);
            case 2 :
                return onChangeViewIncludeTwo((com.pridanor.chat.databinding.ViewRankRowTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIncludeOne(com.pridanor.chat.databinding.ViewRankRowOneBinding ViewIncludeOne, int fieldId) {
        if (fieldId == com.pridanor.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIncludeThird(com.pridanor.chat.databinding.ViewRankRowThirdBinding ViewIncludeThird, int fieldId) {
        if (fieldId == com.pridanor.chat.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewIncludeTwo(com.pridanor.chat.databinding.ViewRankRowTwoBinding ViewIncludeTwo, int fieldId) {
        if (fieldId == com.pridanor.chat.BR._all) {
            synchronized(this) {
                // Each row owns one bit: one 0x1, third 0x2 and two 0x4. No shown mask tests these
                // bits, but they keep hasPendingBindings true until the next pass clears them.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside each row follow the same lifecycle as this fragment
        // binding.
        viewIncludeTwo.setLifecycleOwner(lifecycleOwner);
        viewIncludeOne.setLifecycleOwner(lifecycleOwner);
        viewIncludeThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the flags are taken, so all three rows receive the same
        // rank and rank type within one pass.
        java.lang.Integer rankType = mRankType;
        com.pridanor.commonlib.entity.resp.UserRankResp rank = mRank;
        if ((dirtyFlags & 0x60L) != 0) {
            viewIncludeOne.setRank(rank);
            viewIncludeThird.setRank(rank);
            viewIncludeTwo.setRank(rank);
        }
        // 0x48 is the rank-type bit or full refresh. After only setRankType the flags are 0x8, and
        // 0x8 & 0x48 is nonzero, so the rows get the new type while the rank block is skipped.
        if ((dirtyFlags & 0x48L) != 0) {
            viewIncludeOne.setRankType(rankType);
            viewIncludeThird.setRankType(rankType);
            viewIncludeTwo.setRankType(rankType);
        }
        // Each row runs its own pending bindings now, so the values just pushed appear within this
        // same pass.
        executeBindingsOn(viewIncludeTwo);
        executeBindingsOn(viewIncludeOne);
        executeBindingsOn(viewIncludeThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
