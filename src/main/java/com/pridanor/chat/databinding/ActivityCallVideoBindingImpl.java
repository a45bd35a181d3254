/*
 * Concrete binding for activity_call_video. A static table gives each of 52 view ids a slot in a
 * 53-slot array, mapBindings fills that array from the root view's tree, and the constructor casts
 * each slot into the matching superclass field. After construction, the class keeps one dirty-flag
 * word under its own lock: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. The CallVideoVM reference is only stored through
 * setViewModel, and no view is updated from it.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class ActivityCallVideoBindingImpl extends ActivityCallVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the field order. R.id.logView gets slot 1, slot 0 is
        // the root, and the highest entry, offvideo_text at 52, makes the array size 53.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logView, 1);
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.call_video_bg, 3);
        sViewsWithIds.put(R.id.call_avatar_bg, 4);
        sViewsWithIds.put(R.id.roomIDTextView, 5);
        sViewsWithIds.put(R.id.userIDTextView, 6);
        sViewsWithIds.put(R.id.call_btn_lin, 7);
        sViewsWithIds.put(R.id.stopButton, 8);
        sViewsWithIds.put(R.id.call_cancel_text, 9);
        sViewsWithIds.put(R.id.startButton, 10);
        sViewsWithIds.put(R.id.tv_match_price, 11);
        sViewsWithIds.put(R.id.call_user_avatar, 12);
        sViewsWithIds.put(R.id.call_tv_name, 13);
        sViewsWithIds.put(R.id.call_tv_tip, 14);
        sViewsWithIds.put(R.id.video_xfc, 15);
        sViewsWithIds.put(R.id.call_accept_re, 16);
        sViewsWithIds.put(R.id.video_userimg, 17);
        sViewsWithIds.put(R.id.layout_name, 18);
        sViewsWithIds.put(R.id.call_tv_name2, 19);
        sViewsWithIds.put(R.id.icon_country, 20);
        sViewsWithIds.put(R.id.tv_country, 21);
        sViewsWithIds.put(R.id.video_like, 22);
        sViewsWithIds.put(R.id.call_tv_time, 23);
        sViewsWithIds.put(R.id.call_tv_gold, 24);
        sViewsWithIds.put(R.id.lv_message, 25);
        sViewsWithIds.put(R.id.layout_gold, 26);
        sViewsWithIds.put(R.id.rec_view, 27);
        sViewsWithIds.put(R.id.iv_down_gold, 28);
        sViewsWithIds.put(R.id.tv_down_second, 29);
        sViewsWithIds.put(R.id.tv_recharge, 30);
        sViewsWithIds.put(R.id.video_giflist, 31);
        sViewsWithIds.put(R.id.edit_lin, 32);
        sViewsWithIds.put(R.id.video_translate2, 33);
        sViewsWithIds.put(R.id.video_edittext, 34);
        sViewsWithIds.put(R.id.video_msg_send, 35);
        sViewsWithIds.put(R.id.call_btn_lin2, 36);
        sViewsWithIds.put(R.id.video_translate, 37);
        sViewsWithIds.put(R.id.video_edittext_view, 38);
        sViewsWithIds.put(R.id.call_turnon_video, 39);
        sViewsWithIds.put(R.id.call_turnon_bg, 40);
        sViewsWithIds.put(R.id.call_turnon_text, 41);
        sViewsWithIds.put(R.id.call_switch_video, 42);
        sViewsWithIds.put(R.id.call_send_gift, 43);
        sViewsWithIds.put(R.id.animationView1, 44);
        sViewsWithIds.put(R.id.stopButton2, 45);
        sViewsWithIds.put(R.id.video_match_next_re, 46);
        sViewsWithIds.put(R.id.video_match_next, 47);
        sViewsWithIds.put(R.id.video_match_num, 48);
        sViewsWithIds.put(R.id.video_float_re, 49);
        sViewsWithIds.put(R.id.video_floating, 50);
        sViewsWithIds.put(R.id.playView, 51);
        sViewsWithIds.put(R.id.offvideo_text, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot in the table must be below the count of 53 passed here, so adding an id also
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityCallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. For example, the second,
        // callAcceptRe, is bindings[16], the slot of R.id.call_accept_re. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.TextureView) bindings[1]
            , (com.pridanor.chat.view.MaxHeightRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (com.pridanor.commonlib.widget.view.FixedTextureVideoView) bindings[51]
            , (com.pridanor.commonlib.widget.view.FixedTextureVideoView) bindings[2]
            , (com.pridanor.commonlib.widget.view.RectangleView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (com.pridanor.commonlib.widget.layout.DragFrameLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            );
        // Slot 0 holds the layout's root, a RelativeLayout, which is not in the id table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that bind, called on that view later, finds it.
        setRootTag(root);
        // Runs after the field initializer has set every bit, so the pending state becomes just
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings or executeBindings on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            // An object that is not a CallVideoVM throws ClassCastException here. Any other id
            // returns false.
            setViewModel((com.pridanor.chat.vmodel.CallVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.CallVideoVM ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the base class was told to track zero local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
