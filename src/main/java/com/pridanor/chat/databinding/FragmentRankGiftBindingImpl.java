/*
 * Binds a rank screen whose container holds three included row bindings, and passes the rank and
 * rank type it receives down into each row. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and uses them to decide which row setters to call. The rows report their own changes
 * back through onFieldChange, which marks one bit per row. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into all three rows, so the parent and its rows stay in step.
 */
package com.pridanor.chat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRankGiftBindingImpl extends FragmentRankGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: 0 and 1 hold the two outer linear layouts, 2 to 4 the included
        // rows under slot 1, and 5 to 10 the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The three arrays line up by position: "view_rank_row_two" fills slot 2, row one slot 3
        // and row third slot 4. The constructor casts those slots with the same mapping, so
        // reordering one side alone puts the wrong binding type in a slot.
        sIncludes.setIncludes(1, 
            new String[] {"view_rank_row_two", "view_rank_row_one", "view_rank_row_third"},
            new int[] {2, 3, 4},
            new int[] {com.pridanor.chat.R.layout.view_rank_row_two, com.pridanor.chat.R.layout.view_rank_row_one,
                com.pridanor.chat.R.layout.view_rank_row_third});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridanor.chat.R.id.layout_mag, 5);
        sViewsWithIds.put(com.pridanor.chat.R.id.magic_view, 6);
        sViewsWithIds.put(com.pridanor.chat.R.id.bg_rank, 7);
        sViewsWithIds.put(com.pridanor.chat.R.id.gift_recycler, 8);
        sViewsWithIds.put(com.pridanor.chat.R.id.layout_no, 9);
        sViewsWithIds.put(com.pridanor.chat.R.id.tv_rank_hint, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRankGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRankGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per included row, matching cases 0
        // to 2 in onFieldChange.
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
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // These ids match the ones the setters pass to notifyPropertyChanged (7 for rank type, 6
        // for rank). Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.HomeVm ViewModel) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads this field.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setRank(@Nullable com.pridanor.commonlib.entity.resp.UserRankResp Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 is row one, 1 row third and 2 row two. Any
        // other id sets nothing and returns false.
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
        // Only a whole-object change (BR._all) marks the row dirty; a single-field id returns
        // false and leaves the flags untouched.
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
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewIncludeTwo.setLifecycleOwner(lifecycleOwner);
        viewIncludeOne.setLifecycleOwner(lifecycleOwner);
        viewIncludeThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during binding sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rankType = mRankType;
        com.pridanor.commonlib.entity.resp.UserRankResp rank = mRank;
        // The mask 0x60 covers the rank bit (0x20) and the full-refresh bit (0x40). After only
        // setRank the flags are 0x20, so this block runs and the 0x48 block below does not. After
        // invalidateAll the flags are 0x40 and both blocks run.
        if ((dirtyFlags & 0x60L) != 0) {
            viewIncludeOne.setRank(rank);
            viewIncludeThird.setRank(rank);
            viewIncludeTwo.setRank(rank);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            viewIncludeOne.setRankType(rankType);
            viewIncludeThird.setRankType(rankType);
            viewIncludeTwo.setRankType(rankType);
        }
        // The rows are executed on every pass, even when no parent bit is set, so their own
        // pending changes are flushed in the order two, one, third.
        executeBindingsOn(viewIncludeTwo);
        executeBindingsOn(viewIncludeOne);
        executeBindingsOn(viewIncludeThird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
