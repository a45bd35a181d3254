/*
 * Binds one ranking row to two inputs, a rank type number and a UserRankResp, and shows the second
 * entry (index 1) of the response's list in the row's avatar, name, country, gift, level and VIP
 * views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the lock and recomputes only the view
 * groups those bits select. The rank type picks the gift icon, the background and which of two
 * layouts is visible. The list size decides whether the second-entry views get data or a
 * placeholder string.
 */
package com.pridanor.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.RankEm;
import com.pridanor.commonlib.entity.resp.UserRankResp;
import com.pridanor.commonlib.widget.imgview.CircleImageView;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ViewRankRowTwoBindingImpl extends ViewRankRowTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression of their own; each number is that view's slot in the
        // bindings array, so iv_level lands in 14, the last of the 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_charm, 12);
        sViewsWithIds.put(R.id.layout_level, 13);
        sViewsWithIds.put(R.id.iv_level, 14);
    }
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final RelativeLayout mboundView9;

    public ViewRankRowTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 15-slot array (indices 0 to 14). The
        // private constructor casts each slot to the view type the superclass expects, so these
        // indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewRankRowTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.ivGiftOne.setTag(null);
        this.ivOneAvatar.setTag(null);
        this.ivOneBorder.setTag(null);
        this.ivOneCountry.setTag(null);
        this.ivOnlineState.setTag(null);
        this.ivVipOne.setTag(null);
        this.layoutTwoRow.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGiftOne.setTag(null);
        this.tvLevelOne.setTag(null);
        this.tvOneName.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes every bound view even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone falls inside both the 0x5 and 0x6 masks used
                // by executeBindings, so every view group is recomputed from the current fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, when a setter or invalidateAll has run since the
            // last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 6 match the ids passed to notifyPropertyChanged by the two setters. Any other
        // id returns false to report that the variable is not part of this layout. A value of the
        // wrong type fails at the cast with ClassCastException.
        if (7 == variableId) {
            setRankType((Integer) variable);
        }
        else if (6 == variableId) {
            setRank((UserRankResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankType(@Nullable Integer RankType) {
        this.mRankType = RankType;
        synchronized(this) {
            // Bit 0x1 later selects only the views that depend on the rank type (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable UserRankResp Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // Bit 0x2 later selects only the views fed by the rank list (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and causes another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rankType = mRankType;
        UserRankResp rank = mRank;
        Drawable giftIconDrawable = null;
        Drawable rankBackgroundDrawable = null;
        int notWealthyVisibility = 0;
        int wealthyVisibility = 0;

        // Runs when the rank type changed or on a full rebind. safeUnbox turns a null rankType
        // into 0, which is then compared with the WEALTHY and CHARM type codes.
        if ((dirtyFlags & 0x5L) != 0) {
            int wealthyType = RankEm.WEALTHY.getType();
            int charmType = RankEm.CHARM.getType();
            int rankTypeValue = safeUnbox(rankType);
            boolean isWealthy = rankTypeValue == wealthyType;
            boolean isCharm = rankTypeValue == charmType;
            if ((dirtyFlags & 0x5L) != 0) {
                // The bits ORed here and in the blocks below only record which branch was taken.
                // The visibilities and drawables are computed straight from the booleans
                // afterwards.
                if (isWealthy) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCharm) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: when rankType equals the wealthy code, mboundView6 and the country flag
            // become GONE and mboundView9 becomes VISIBLE. Any other value, null included, gives
            // the reverse.
            notWealthyVisibility = isWealthy ? View.GONE : View.VISIBLE;
            wealthyVisibility = isWealthy ? View.VISIBLE : View.GONE;
            // A charm ranking gets the charm icon and the orange background. Every other type,
            // wealthy included, gets the gift icon and the yellow background.
            giftIconDrawable = isCharm ?
                    getDrawableFromResource(ivGiftOne, R.drawable.rank_icon_charm) :
                    getDrawableFromResource(ivGiftOne, R.drawable.icon_rank_gift);
            rankBackgroundDrawable = isCharm ?
                    getDrawableFromResource(mboundView6, R.drawable.bg_rect_orange_20dp) :
                    getDrawableFromResource(mboundView6, R.drawable.bg_rect_yellow_20dp);
        }

        List<UserRankResp.ADTO> rankList = null;
        boolean hasSecond = false;
        int secondVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            if (rank != null) {
                rankList = rank.getA();
            }
            // A null rank or a null list counts as size 0. Example: a list of two entries gives 2
            // > 1, so hasSecond is true, while a single entry gives false.
            hasSecond = (rankList != null ? rankList.size() : 0) > 1;
            if ((dirtyFlags & 0x6L) != 0) {
                // This branch sets 0x10, 0x40, 0x100, 0x1000, 0x4000 and 0x1000000, which together
                // make up the 0x1005150 mask tested below. The else branch sets none of those
                // bits, so the second entry is read only when the list holds at least two items.
                if (hasSecond) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // The border and online-state icons follow this value.
            secondVisibility = hasSecond ? View.VISIBLE : View.GONE;
        }

        boolean secondVip = false;
        String secondName = null;
        String secondCountry = null;
        String secondAvatar = null;
        String secondGift = null;
        String secondLevel = null;
        if ((dirtyFlags & 0x1005150L) != 0) {
            // second entry of the ranking
            UserRankResp.ADTO second = null;
            // rankList is filled only by the 0x6 block above. This block is entered only through
            // the hasSecond bits, so index 1 exists whenever it is read.
            if (rankList != null) {
                second = rankList.get(1);
            }
            if ((dirtyFlags & 0x1000L) != 0 && second != null) {
                secondAvatar = second.getB();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // String.valueOf turns the count into display text; a null entry shows "0". The
                // level below is handled the same way.
                secondGift = String.valueOf(second != null ? second.getD() : 0);
            }
            if ((dirtyFlags & 0x10L) != 0 && second != null) {
                secondVip = second.isH();
            }
            if ((dirtyFlags & 0x40L) != 0 && second != null) {
                secondName = second.getC();
            }
            if ((dirtyFlags & 0x100L) != 0 && second != null) {
                secondCountry = second.getE();
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                secondLevel = String.valueOf(second != null ? second.getI() : 0);
            }
        }

        int vipVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // With fewer than two entries, every text and image source falls back to the
            // common_null string resource, and the VIP flag is forced off.
            if (!hasSecond) {
                secondVip = false;
                secondName = tvOneName.getResources().getString(R.string.common_null);
                secondCountry = ivOneCountry.getResources().getString(R.string.common_null);
                secondAvatar = ivOneAvatar.getResources().getString(R.string.common_null);
                secondGift = tvGiftOne.getResources().getString(R.string.common_null);
                secondLevel = tvLevelOne.getResources().getString(R.string.common_null);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (secondVip) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // The VIP badge shows only when a second entry exists and its isH() is true.
            vipVisibility = secondVip ? View.VISIBLE : View.GONE;
        }

        // Writes are split by the same masks as the computations, so a change to the rank alone
        // leaves the icon, background and layout visibilities untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivGiftOne, giftIconDrawable);
            this.ivOneCountry.setVisibility(notWealthyVisibility);
            ViewBindingAdapter.setBackground(this.mboundView6, rankBackgroundDrawable);
            this.mboundView6.setVisibility(notWealthyVisibility);
            this.mboundView9.setVisibility(wealthyVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // ivOneCountry takes its image from the rank list here, but its visibility comes from
            // the rank type block above, so the two inputs control it separately.
            ViewAdapter.setImageUri(this.ivOneAvatar, secondAvatar, 0);
            this.ivOneBorder.setVisibility(secondVisibility);
            ViewAdapter.setImageUri(this.ivOneCountry, secondCountry, 0);
            this.ivOnlineState.setVisibility(secondVisibility);
            this.ivVipOne.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvGiftOne, secondGift);
            TextViewBindingAdapter.setText(this.tvLevelOne, secondLevel);
            TextViewBindingAdapter.setText(this.tvOneName, secondName);
        }
    }
    // 0x1: rankType changed, 0x2: rank changed, 0x4: full rebind; higher bits track chosen branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
