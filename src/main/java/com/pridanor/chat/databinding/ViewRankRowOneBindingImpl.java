/*
 * Binds one row of a rank list to a rank type and a UserRankResp, showing the first entry of the
 * response's A list. Setters store a variable, set a dirty bit under the object lock and ask for a
 * rebind, and executeBindings later snapshots and clears those bits. A rank type change restyles
 * the gift icon, the charm background and which of the country or level blocks is visible. A rank
 * change fills the name, avatar, country, level, gift count and VIP views, with placeholder text
 * when the list is null or empty.
 */
package com.pridanor.chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.RankEm;
import com.pridanor.commonlib.entity.resp.UserRankResp;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ViewRankRowOneBindingImpl extends ViewRankRowOneBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no bound expressions take indices 12 to 14, after the 0 to 11 slots
        // used by bound views, which is why mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_charm, 12);
        sViewsWithIds.put(R.id.layout_level, 13);
        sViewsWithIds.put(R.id.iv_level, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    // 0x1: rankType, 0x2: rank, 0x4: invalidate all; higher bits record the branches taken
    private long mDirtyFlags = -1L;

    public ViewRankRowOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-slot array indexed by the positions
        // in sViewsWithIds and the layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewRankRowOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the array indices must match the base constructor's
        // parameter order, for example 14 is ivLevel and 0 is the row's LinearLayout root.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
        );
        // Clearing the tags that mapBindings used to find each view keeps them from being matched
        // again.
        this.ivGiftOne.setTag(null);
        this.ivOneAvatar.setTag(null);
        this.ivOneBorder.setTag(null);
        this.ivOneCountry.setTag(null);
        this.ivOnlineState.setTag(null);
        this.ivVipOne.setTag(null);
        this.layoutOneRow.setTag(null);
        // Indices 6 and 9 have no field in the base class, so these two RelativeLayouts are held
        // only here.
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvGiftOne.setTag(null);
        this.tvLevelOne.setTag(null);
        this.tvOneName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 rather than OR-ing it drops the branch bits; 0x4 falls inside both the
            // 0x5 and 0x6 masks, so both halves of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a branch bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 6 are accepted; any other id leaves state untouched and returns false so
        // the caller can try elsewhere.
        if (7 == variableId) {
            // A value that is not an Integer fails this cast with a ClassCastException.
            setRankType((Integer) variable);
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
    public void setRankType(@Nullable Integer RankType) {
        this.mRankType = RankType;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Views are not touched here; they change when the scheduled rebind calls executeBindings.
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable com.pridanor.commonlib.entity.resp.UserRankResp Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means setters called after this point queue a fresh
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rankType = mRankType;
        UserRankResp rank = mRank;
        String avatarUrl = null;
        int countryVisibility = 0;
        int levelVisibility = 0;
        Drawable giftIcon = null;
        Drawable charmBackground = null;
        List<UserRankResp.ADTO> rankA = null;
        boolean hasEntries = false;
        int entryVisibility = 0;
        String countryUrl = null;
        String level = null;
        String name = null;
        String giftCount = null;
        boolean vip = false;
        String avatar = null;
        String levelText = null;
        String countryText = null;
        String giftText = null;
        String nameText = null;
        int vipVisibility = 0;

        // 0x5 means the rank type changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            int wealthyType = RankEm.WEALTHY.getType();
            int charmType = RankEm.CHARM.getType();
            // A null rank type unboxes to 0 and then matches neither type unless one of the enum
            // types is 0.
            int rankTypeValue = safeUnbox(rankType);
            boolean isWealthy = rankTypeValue == wealthyType;
            boolean isCharm = rankTypeValue == charmType;
            if((dirtyFlags & 0x5L) != 0) {
                if(isWealthy) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isCharm) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            // Example: if rankType equals WEALTHY's type, the country block is GONE and the level
            // block VISIBLE; any other value gives the reverse.
            countryVisibility = isWealthy ? View.GONE : View.VISIBLE;
            levelVisibility = isWealthy ? View.VISIBLE : View.GONE;
            // Both drawables depend only on the charm check, so a wealthy row still gets the gift
            // icon and yellow background.
            giftIcon = isCharm ? getDrawableFromResource(ivGiftOne, R.drawable.rank_icon_charm) : getDrawableFromResource(ivGiftOne, R.drawable.icon_rank_gift);
            charmBackground = isCharm ? getDrawableFromResource(mboundView6, R.drawable.bg_rect_orange_20dp) : getDrawableFromResource(mboundView6, R.drawable.bg_rect_yellow_20dp);
        }

        // 0x6 means the rank changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            rankA = (rank != null) ? rank.getA() : null;
            // A null rank, a null list and an empty list all give hasEntries false.
            hasEntries = ((rankA != null) ? rankA.size() : 0) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasEntries) {
                    // These bits pick which fields of the first entry are read below; only this
                    // branch sets any of them.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            entryVisibility = hasEntries ? View.VISIBLE : View.GONE;
        }
        // The mask contains only bits set in the hasEntries true branch, so get(0) runs only when
        // the list has at least one item.
        if ((dirtyFlags & 0x5011050L) != 0) {
            UserRankResp.ADTO rankA0 = (rankA != null) ? rankA.get(0) : null;
            if((dirtyFlags & 0x40L) != 0) {
                if (rankA0 != null) {
                    countryUrl = rankA0.getE();
                }
            }
            if((dirtyFlags & 0x10L) != 0) {
                // The numeric level and gift count are turned into text with String.valueOf.
                level = String.valueOf((rankA0 != null) ? rankA0.getI() : 0);
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if (rankA0 != null) {
                    name = rankA0.getC();
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                giftCount = String.valueOf((rankA0 != null) ? rankA0.getD() : 0);
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if (rankA0 != null) {
                    vip = rankA0.isH();
                }
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if (rankA0 != null) {
                    avatar = rankA0.getB();
                }
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            // With no entries every text and image source falls back to the common_null string
            // resource.
            levelText = hasEntries ? level : tvLevelOne.getResources().getString(R.string.common_null);
            countryText = hasEntries ? countryUrl : ivOneCountry.getResources().getString(R.string.common_null);
            giftText = hasEntries ? giftCount : tvGiftOne.getResources().getString(R.string.common_null);
            // With no entries the VIP flag stays false whatever the stale local would be.
            if (!hasEntries) {
                vip = false;
            }
            nameText = hasEntries ? name : tvOneName.getResources().getString(R.string.common_null);
            avatarUrl = hasEntries ? avatar : ivOneAvatar.getResources().getString(R.string.common_null);
            if((dirtyFlags & 0x6L) != 0) {
                // Records whether the VIP branch was taken; visibility follows from the same flag.
                dirtyFlags |= vip ? 0x100L : 0x80L;
            }
            vipVisibility = vip ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the views that depend on rank type are written when just rank type changed, and
            // the same for rank below.
            ImageViewBindingAdapter.setImageDrawable(this.ivGiftOne, giftIcon);
            this.ivOneCountry.setVisibility(countryVisibility);
            ViewBindingAdapter.setBackground(this.mboundView6, charmBackground);
            this.mboundView6.setVisibility(countryVisibility);
            this.mboundView9.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar and country images are loaded from their URL strings through the
            // mvvmhabit image adapter with 0 as its last argument.
            ViewAdapter.setImageUri(this.ivOneAvatar, avatarUrl, 0);
            // The border and online state indicators show only when there is at least one entry.
            this.ivOneBorder.setVisibility(entryVisibility);
            ViewAdapter.setImageUri(this.ivOneCountry, countryText, 0);
            this.ivOnlineState.setVisibility(entryVisibility);
            this.ivVipOne.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvGiftOne, giftText);
            TextViewBindingAdapter.setText(this.tvLevelOne, levelText);
            TextViewBindingAdapter.setText(this.tvOneName, nameText);
        }
    }
}
