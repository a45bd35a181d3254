/*
 * Maps the fragment_match views into the base fields and keeps their text and visibility in step
 * with the MatchInfoResp variable. A change sets bits in mDirtyFlags under a lock and requests a
 * rebind. executeBindings then takes and clears the bits, reads info's h, g, f and b, and writes
 * them to the claim layout and three text views. Balance and view model are stored only for their
 * getters.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class FragmentMatchBindingImpl extends FragmentMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 18 of the array that mapBindings fills. Slots 0 to 4 are absent
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 5);
        sViewsWithIds.put(R.id.iv_claim, 6);
        sViewsWithIds.put(R.id.tv_claim, 7);
        sViewsWithIds.put(R.id.layout_radar, 8);
        sViewsWithIds.put(R.id.wave_view, 9);
        sViewsWithIds.put(R.id.iv_center, 10);
        sViewsWithIds.put(R.id.layout_avatar, 11);
        sViewsWithIds.put(R.id.random_one, 12);
        sViewsWithIds.put(R.id.random_two, 13);
        sViewsWithIds.put(R.id.random_third, 14);
        sViewsWithIds.put(R.id.random_four, 15);
        sViewsWithIds.put(R.id.random_five, 16);
        sViewsWithIds.put(R.id.random_six, 17);
        sViewsWithIds.put(R.id.tv_match, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // starts fully dirty; 0x1 marks info, 0x8 a full rebind
    private long mDirtyFlags = -1L;

    public FragmentMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot per index 0 through 18. A new mapped view
        // needs a larger count along with its sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange never reacting. Each slot
        // goes to the base in parameter order: for example, slot 1 becomes layoutClaim and slot 4
        // becomes tvMatchBalance.
        super(bindingComponent, root, 0
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[5]
            , (com.pridanor.commonlib.widget.imgview.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[16]
            , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[15]
            , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[12]
            , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[17]
            , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[14]
            , (com.pridanor.commonlib.widget.imgview.CircleImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.pridanor.commonlib.widget.scan.WaveView) bindings[9]
            );
        // These five views are not in sViewsWithIds, so mapBindings found them by their layout
        // tags. The tags are cleared once the views are mapped.
        this.layoutClaim.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalance.setTag(null);
        this.tvCardNum.setTag(null);
        this.tvMatchBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The result is still nonzero, and it passes the 0x9 mask
                // in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the initial -1, counts as pending until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setInfo((com.pridanor.commonlib.entity.resp.MatchInfoResp) variable);
        }
        else if (1 == variableId) {
            setBalance((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.MatchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable java.lang.String Balance) {
        this.mBalance = Balance;
    }
    @Override
    public void setInfo(@Nullable com.pridanor.commonlib.entity.resp.MatchInfoResp Info) {
        // Sets bit 0x1, notifies property listeners of id 4, then requests a rebind so the next
        // pass redraws from the new info.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.MatchVm ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. A setInfo that arrives mid-pass
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridanor.commonlib.entity.resp.MatchInfoResp info = mInfo;
        int infoHInt0 = 0;
        int infoGInt1 = 0;
        java.lang.String infoFString2 = null;
        java.lang.String tvMatchBalanceAndroidStringMatchMinInfoH3 = null;
        int countAndroidStringMatchCardsInfoG4AndroidInt0 = 0;
        java.lang.String countAndroidStringMatchCardsInfoG4 = null;
        boolean infoB5 = false;
        int layoutClaimAndroidViewViewGONEVCGONEViewGONEModel = 0;
        boolean countAndroidStringMatchCardsInfoG4AndroidInt0Cast0 = false;

        // 0x9 combines the info bit 0x1 and the full-rebind bit 0x8, so either one recomputes
        // every value below.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null info, h and g stay 0, f stays null and b stays false. As a result,
                // layoutClaim and tvCardNum become GONE and tvBalance gets null text.
                if (info != null) {
                    // read info.h
                    infoHInt0 = info.getH();
                    // read info.g
                    infoGInt1 = info.getG();
                    // read info.f
                    infoFString2 = info.getF();
                    // read info.b
                    infoB5 = info.isB();
                }
            // The b read above also decides layoutClaim: true gives VISIBLE, false gives GONE.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoB5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read String.valueOf(info.h)
                tvMatchBalanceAndroidStringMatchMinInfoH3 = java.lang.String.valueOf(infoHInt0);
                // read info.g <= 0
                countAndroidStringMatchCardsInfoG4AndroidInt0Cast0 = (infoGInt1) <= (0);

                // read String.valueOf(info.g)
                countAndroidStringMatchCardsInfoG4 = java.lang.String.valueOf(infoGInt1);

            // Example: g = 3 makes g <= 0 false, so tvCardNum stays VISIBLE with
            // R.string.match_cards formatted around "3". g = 0 or below hides it with GONE. In the
            // same way, h = 50 becomes "50" inside R.string.match_min for tvMatchBalance.
            if ((dirtyFlags & 0x9L) != 0) {
                if (countAndroidStringMatchCardsInfoG4AndroidInt0Cast0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read (info.g <= 0) ? View.GONE : View.VISIBLE
            countAndroidStringMatchCardsInfoG4AndroidInt0 = countAndroidStringMatchCardsInfoG4AndroidInt0Cast0 ? View.GONE : View.VISIBLE;

                // read info.b ? View.VISIBLE : View.GONE
                layoutClaimAndroidViewViewGONEVCGONEViewGONEModel = ((infoB5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read tvMatchBalance.getResources().getString(R.string.match_min, String.valueOf(info.h))
                tvMatchBalanceAndroidStringMatchMinInfoH3 = tvMatchBalance.getResources().getString(R.string.match_min, tvMatchBalanceAndroidStringMatchMinInfoH3);
                // read tvCardNum.getResources().getString(R.string.match_cards, String.valueOf(info.g))
                countAndroidStringMatchCardsInfoG4 = tvCardNum.getResources().getString(R.string.match_cards, countAndroidStringMatchCardsInfoG4);
        }
        // All five view writes share this mask, so a pass with neither bit set leaves the views as
        // they are.
        if ((dirtyFlags & 0x9L) != 0) {

                layoutClaim.setVisibility(layoutClaimAndroidViewViewGONEVCGONEViewGONEModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, infoFString2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, countAndroidStringMatchCardsInfoG4);
                this.tvCardNum.setVisibility(countAndroidStringMatchCardsInfoG4AndroidInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMatchBalance, tvMatchBalanceAndroidStringMatchMinInfoH3);
        }
    }
}
