/*
 * Fills one leaderboard row from a rank type and a rank response, using the entry at index 2 of
 * the response's getA() list. The two setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, recomputes only the
 * values whose inputs changed, and pushes them to the views. Bit 0x1 marks rankType, 0x2 marks
 * rank and 0x4 marks a full invalidation, so the masks 0x5 and 0x6 select rank-type work and rank
 * work. The rank type picks icons, the background and which groups show, while the list decides
 * between real entry data and the common_null placeholder string.
 */
package com.pridanor.chat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.RankEm;
import com.pridanor.commonlib.entity.resp.UserRankResp;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ViewRankRowThirdBindingImpl extends ViewRankRowThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 14 hold views that have ids but no bound expressions; mapBindings places
        // them at those indices of the bindings array so the superclass constructor can receive
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_charm, 12);
        sViewsWithIds.put(R.id.layout_level, 13);
        sViewsWithIds.put(R.id.iv_level, 14);
    }
    @NonNull
    private final RelativeLayout rankRowView;
    @NonNull
    private final RelativeLayout giftGroupView;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;
    public ViewRankRowThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 15 views, so mapBindings returns an array of that length, indexed by
        // the slots the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewRankRowThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched, which is why
        // onFieldChange returns false.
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
        // Clearing the tags removes the markers mapBindings matched on, so these views are not
        // picked up a second time.
        this.ivGiftOne.setTag(null);
        this.ivOneAvatar.setTag(null);
        this.ivOneBorder.setTag(null);
        this.ivOneCountry.setTag(null);
        this.ivOnlineState.setTag(null);
        this.ivVipOne.setTag(null);
        this.layoutThreeRow.setTag(null);
        // The views at indices 6 and 9 are not passed to the superclass, so this class keeps them
        // in its own fields for executeBindings to style.
        this.rankRowView = (android.widget.RelativeLayout) bindings[6];
        this.rankRowView.setTag(null);
        this.giftGroupView = (android.widget.RelativeLayout) bindings[9];
        this.giftGroupView.setTag(null);
        this.tvGiftOne.setTag(null);
        this.tvLevelOne.setTag(null);
        this.tvOneName.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so the next executeBindings recomputes every
                // view value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from any setter or invalidation until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 7 and 6 match the ids passed to notifyPropertyChanged in setRankType and
        // setRank; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setRankType((java.lang.Integer) variable);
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
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value.
        this.mRankType = RankType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rankType = mRankType;
        com.pridanor.commonlib.entity.resp.UserRankResp rank = mRank;
        String avatarUri = null;
        int wealthyHiddenVisibility;
        int wealthyShownVisibility;
        Drawable giftIconDrawable;
        Drawable rankRowBackground;

        if ((dirtyFlags & 0x5L) != 0) {
            int wealthyType = RankEm.WEALTHY.getType();
            int charmType = RankEm.CHARM.getType();
            // safeUnbox turns a null rankType into 0, so a missing type takes the non-wealthy,
            // non-charm branches unless one of those enum types is itself 0.
            int rankTypeValue = safeUnbox(rankType);
            boolean isWealthy = rankTypeValue == wealthyType;
            boolean isCharm = rankTypeValue == charmType;
            if((dirtyFlags & 0x5L) != 0) {
                if(isWealthy) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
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

                // read rankType == RankEm.WEALTHY.getType() ? View.GONE : View.VISIBLE
                wealthyHiddenVisibility = isWealthy ? View.GONE : View.VISIBLE;
                // read rankType == RankEm.WEALTHY.getType() ? View.VISIBLE : View.GONE
                wealthyShownVisibility = isWealthy ? View.VISIBLE : View.GONE;
                // read rankType == RankEm.CHARM.getType() ? @drawable/rank_icon_charm : @drawable/icon_rank_gift
                giftIconDrawable = isCharm ? getDrawableFromResource(this.ivGiftOne, R.drawable.rank_icon_charm) : getDrawableFromResource(this.ivGiftOne, R.drawable.icon_rank_gift);
                // read rankType == RankEm.CHARM.getType() ? @drawable/bg_rect_orange_20dp : @drawable/bg_rect_yellow_20dp
                rankRowBackground = isCharm ? getDrawableFromResource(this.rankRowView, R.drawable.bg_rect_orange_20dp) : getDrawableFromResource(this.rankRowView, R.drawable.bg_rect_yellow_20dp);
        }
        else {
            // These defaults are only read by the 0x5 block further down, which is skipped
            // whenever this branch runs, so they never reach a view.
            rankRowBackground = null;
            giftIconDrawable = null;
            wealthyShownVisibility = 0;
            wealthyHiddenVisibility = 0;
        }

        List<UserRankResp.ADTO> rankGetA = null;
        boolean hasThirdEntry = false;
        int thirdEntryVisibility = 0;
        // Runs when rank changed or everything was invalidated; a null rank or a null list counts
        // as size 0. Example: a list of 2 entries gives 2 > 2 false, so the row shows placeholders
        // and hides the border and the online marker.
        if ((dirtyFlags & 0x6L) != 0) {

            if (rank != null) {
                // read rank.getA()
                rankGetA = rank.getA();
            }

                // the third row is only filled when the list holds more than two entries
                hasThirdEntry = (rankGetA != null ? rankGetA.size() : 0) > 2;
            // Only the third-entry branch sets bits inside the 0x5110500 mask tested next, so the
            // per-field reads below run only when the list holds at least three items.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasThirdEntry) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                thirdEntryVisibility = hasThirdEntry ? View.VISIBLE : View.GONE;
        }

        String thirdLevelText = null;
        String thirdName = null;
        String thirdCountry = null;
        boolean thirdIsVip = false;
        String thirdAvatar = null;
        String thirdGiftText = null;
        // Because the mask bits come only from the third-entry branch, rankGetA.get(2) is reached
        // only when the size is above 2 and stays in bounds. Example: with 3 entries, the item at
        // index 2 supplies the name, country, VIP flag, avatar, level and gift values.
        if ((dirtyFlags & 0x5110500L) != 0) {
            UserRankResp.ADTO thirdEntry = null;
            if (rankGetA != null) {
                // read rank.getA().get(2)
                thirdEntry = rankGetA.get(2);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                    // A null entry shows "0"; otherwise getI() is turned into text, so 5 becomes
                    // "5".
                    thirdLevelText = String.valueOf(thirdEntry != null ? thirdEntry.getI() : 0);
            }
            if ((dirtyFlags & 0x100L) != 0 && thirdEntry != null) {
                    thirdName = thirdEntry.getC();
            }
            if ((dirtyFlags & 0x1000000L) != 0 && thirdEntry != null) {
                    thirdCountry = thirdEntry.getE();
            }
            if ((dirtyFlags & 0x400L) != 0 && thirdEntry != null) {
                    thirdIsVip = thirdEntry.isH();
            }
            if ((dirtyFlags & 0x4000000L) != 0 && thirdEntry != null) {
                    thirdAvatar = thirdEntry.getB();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    // Follows the same rule as the level text: getD() as text, or "0" for a null
                    // entry.
                    thirdGiftText = String.valueOf(thirdEntry != null ? thirdEntry.getD() : 0);
            }
        }

        String nameText = null;
        String countryUri = null;
        int vipVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // Without a third entry, the name, gift, level, country and avatar values fall
                // back to the common_null string resource, read through each target view's
                // resources.
                nameText = hasThirdEntry ? thirdName : tvOneName.getResources().getString(R.string.common_null);
            if (!hasThirdEntry) {
                    // Keeps the VIP badge hidden for rows without a third entry, since
                    // vipVisibility below follows this flag.
                    thirdIsVip = false;
                    thirdGiftText = tvGiftOne.getResources().getString(R.string.common_null);
                    thirdLevelText = tvLevelOne.getResources().getString(R.string.common_null);
            }
                countryUri = hasThirdEntry ? thirdCountry : ivOneCountry.getResources().getString(R.string.common_null);
                avatarUri = hasThirdEntry ? thirdAvatar : ivOneAvatar.getResources().getString(R.string.common_null);
            if((dirtyFlags & 0x6L) != 0) {
                if(thirdIsVip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                vipVisibility = thirdIsVip ? View.VISIBLE : View.GONE;
        }
        else {
            // These nulls only apply when 0x6 is clear, and in that case the texts are not set
            // below either.
            thirdGiftText = null;
            thirdLevelText = null;
        }

        // Rank-type results are applied only for 0x5 bits. The country flag and the rankRowView
        // container hide for the wealthy type, while the gift group shows only for that type.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivGiftOne, giftIconDrawable);
            this.ivOneCountry.setVisibility(wealthyHiddenVisibility);
            ViewBindingAdapter.setBackground(this.rankRowView, rankRowBackground);
            this.rankRowView.setVisibility(wealthyHiddenVisibility);
            this.giftGroupView.setVisibility(wealthyShownVisibility);
        }
        // Image uris go through the mvvmhabit ViewAdapter with 0 as the last argument. The border
        // and the online marker share the third-entry visibility, and the VIP badge follows the
        // entry's isH() flag.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.setImageUri(this.ivOneAvatar, avatarUri, 0);
            this.ivOneBorder.setVisibility(thirdEntryVisibility);
            ViewAdapter.setImageUri(this.ivOneCountry, countryUri, 0);
            this.ivOnlineState.setVisibility(thirdEntryVisibility);
            this.ivVipOne.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvGiftOne, thirdGiftText);
            TextViewBindingAdapter.setText(this.tvLevelOne, thirdLevelText);
            TextViewBindingAdapter.setText(this.tvOneName, nameText);
        }
    }
}
