/*
 * Binds a CommentInfoResp to the comment screen's views: one TextView shows a tip or hint text,
 * and tvAge, tvConsuming, tvDuration and tvUserName show values read from the info, with a gender
 * drawable on tvAge. Calling setInfo or setVariable records dirty bit 0x1 and requests a rebind.
 * When the framework later calls executeBindings, it snapshots and clears mDirtyFlags under the
 * lock, reads the info once and writes text and the drawable into the views. The view model is
 * stored but never read here, so replacing it repaints nothing.
 */
package com.pridanor.chat.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.CommentVm;
import com.pridanor.commonlib.entity.em.GenderEm;
import com.pridanor.commonlib.entity.resp.CommentInfoResp;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.star.ScaleRatingBar;

public class ActivityUserCommentBindingImpl extends ActivityUserCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that this layout has no included layouts to map.
        sIncludes = null;
        // The listed ids get slots 6 to 13 of the bindings array. Slots 0 to 5 are found through
        // binding tags instead, which is why those views get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.call, 8);
        sViewsWithIds.put(R.id.coins, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.tv_comment_desc, 11);
        sViewsWithIds.put(R.id.recycler_data, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives either the info's tip or the comment_hint string in executeBindings.
     */
    @NonNull
    private final TextView mboundView5;

    public ActivityUserCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 14-slot array, indices 0 to 13,
        // matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (HeaderView) bindings[6]
            , (ImageView) bindings[7]
            , (ScaleRatingBar) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAge.setTag(null);
        this.tvConsuming.setTag(null);
        this.tvDuration.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x5, so either this bit or the info bit 0x1
                // triggers a full refresh of all six view writes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setInfo and id 10 to setViewModel; any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (4 == variableId) {
            setInfo((CommentInfoResp) variable);
        }
        else if (10 == variableId) {
            setViewModel((CommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CommentInfoResp Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps an outstanding 0x4 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable maps to info, so property listeners and setVariable
        // agree.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommentVm ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads mViewModel.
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
            // Copying and clearing inside the lock means a setInfo that arrives during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoDString = null;
        String infoFString = null;
        Drawable genderDrawable = null;
        String commentText = null;
        // Reading info into a local once makes every view in this pass come from the same object,
        // even if setInfo runs meanwhile.
        CommentInfoResp info = mInfo;
        boolean infoTipIsEmpty = false;
        boolean infoCIsFemale = false;
        int infoD = 0;
        int infoF = 0;
        String infoTip = null;
        String infoB = null;
        int infoC = 0;
        String infoE = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null info, the ints stay 0 and the strings stay null. For example, tvAge
                // and tvConsuming then show "0", tvDuration and tvUserName get null text, and the
                // hint replaces the tip.
                if (info != null) {
                    // read info.f
                    infoF = info.getF();
                    // read info.e
                    infoE = info.getE();
                    // read info.d
                    infoD = info.getD();
                    // read info.c
                    infoC = info.getC();
                    // read info.b
                    infoB = info.getB();
                    // read info.tip
                    infoTip = info.getTip();
                }


                // read info.f String.valueOf
                infoFString = String.valueOf(infoF);
                // read info.d String.valueOf
                infoDString = String.valueOf(infoD);

                // read GenderEm.FEMALE.getSex()
                infoCIsFemale = (infoC) == (GenderEm.FEMALE.getSex());

                // read TextUtils.isEmpty(info.tip)
                infoTipIsEmpty = TextUtils.isEmpty(infoTip);
            // Bits 0x10 or 0x8 record which gender branch was taken, and 0x40 or 0x20 which tip
            // branch. They live only in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoCIsFemale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoTipIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // gender icon shown left of the age text
            if(infoCIsFemale) {
                // Taken when getC() equals GenderEm.FEMALE.getSex(). Every other value, including
                // the 0 left by a null info, gets the male icon below.
                genderDrawable = ViewDataBinding.getDrawableFromResource(tvAge, R.drawable.icon_gender_female);
            }
            else {
                genderDrawable = ViewDataBinding.getDrawableFromResource(tvAge, R.drawable.icon_gender_male);
            }
        }
        // TextUtils.isEmpty is true for both a null and a zero-length tip, so either one shows
        // comment_hint.
        if ((dirtyFlags & 0x5L) != 0) {
                // without a tip the hint text is shown instead
                commentText = infoTipIsEmpty ? mboundView5.getResources().getString(R.string.comment_hint) : infoTip;
        }

        // All view writes share one mask, so they are applied together whenever info changed or
        // invalidateAll ran.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, commentText);
            // infoDString comes from String.valueOf; for example, getD() returning 25 shows "25".
            TextViewBindingAdapter.setText(this.tvAge, infoDString);
            TextViewBindingAdapter.setDrawableLeft(this.tvAge, genderDrawable);
            TextViewBindingAdapter.setText(this.tvConsuming, infoFString);
            TextViewBindingAdapter.setText(this.tvDuration, infoE);
            TextViewBindingAdapter.setText(this.tvUserName, infoB);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
