/*
 * Fills ActivityLiveRoomBinding from an inflated activity_live_room tree: a static table maps each
 * view id to a slot, mapBindings collects all views into a 53-slot array in one walk, and the
 * constructor passes them to the parent by slot. After construction, a dirty-flag word records
 * that a rebind is pending; invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. The view model is held, but this class writes no view
 * values from it.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.view.MaxHeightRecyclerView;
import com.pridanor.chat.vmodel.LiveRoomVm;
import com.pridanor.commonlib.widget.view.MSeekBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 52 are the indexes mapBindings fills in the bindings array, and 0 belongs to
        // the root, so the size passed below is 53. Adding a view with an id means adding a new
        // slot here, raising that size and adding a matching argument in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_loading, 1);
        sViewsWithIds.put(R.id.live_loading_text, 2);
        sViewsWithIds.put(R.id.liveroom_preview, 3);
        sViewsWithIds.put(R.id.live_stop_stream_re, 4);
        sViewsWithIds.put(R.id.liveroom_close, 5);
        sViewsWithIds.put(R.id.live_userinfo_re, 6);
        sViewsWithIds.put(R.id.live_like, 7);
        sViewsWithIds.put(R.id.live_userimg, 8);
        sViewsWithIds.put(R.id.live_userinfo_lin, 9);
        sViewsWithIds.put(R.id.live_username, 10);
        sViewsWithIds.put(R.id.live_level, 11);
        sViewsWithIds.put(R.id.icon_country, 12);
        sViewsWithIds.put(R.id.tv_country, 13);
        sViewsWithIds.put(R.id.live_call_time_re, 14);
        sViewsWithIds.put(R.id.live_call_time, 15);
        sViewsWithIds.put(R.id.live_visitor, 16);
        sViewsWithIds.put(R.id.live_anchor_view, 17);
        sViewsWithIds.put(R.id.live_income, 18);
        sViewsWithIds.put(R.id.live_glft_num, 19);
        sViewsWithIds.put(R.id.lv_message, 20);
        sViewsWithIds.put(R.id.video_giflist, 21);
        sViewsWithIds.put(R.id.edit_lin, 22);
        sViewsWithIds.put(R.id.video_translate2, 23);
        sViewsWithIds.put(R.id.video_edittext, 24);
        sViewsWithIds.put(R.id.video_msg_send, 25);
        sViewsWithIds.put(R.id.live_chat_lin, 26);
        sViewsWithIds.put(R.id.video_translate, 27);
        sViewsWithIds.put(R.id.video_edittext_view, 28);
        sViewsWithIds.put(R.id.live_call_video, 29);
        sViewsWithIds.put(R.id.live_send_gift, 30);
        sViewsWithIds.put(R.id.live_video_re, 31);
        sViewsWithIds.put(R.id.live_video_img, 32);
        sViewsWithIds.put(R.id.live_refuse, 33);
        sViewsWithIds.put(R.id.live_call_re, 34);
        sViewsWithIds.put(R.id.live_call_img, 35);
        sViewsWithIds.put(R.id.live_call_name, 36);
        sViewsWithIds.put(R.id.live_call_level, 37);
        sViewsWithIds.put(R.id.live_call_vip, 38);
        sViewsWithIds.put(R.id.live_call_refuse, 39);
        sViewsWithIds.put(R.id.live_call_answer, 40);
        sViewsWithIds.put(R.id.live_call_num, 41);
        sViewsWithIds.put(R.id.animationView1, 42);
        sViewsWithIds.put(R.id.live_startlin, 43);
        sViewsWithIds.put(R.id.live_beauty, 44);
        sViewsWithIds.put(R.id.live_start, 45);
        sViewsWithIds.put(R.id.live_beauty_lin, 46);
        sViewsWithIds.put(R.id.white_rosy_process, 47);
        sViewsWithIds.put(R.id.tv_reset, 48);
        sViewsWithIds.put(R.id.beauty_recycler, 49);
        sViewsWithIds.put(R.id.live_countdown_re, 50);
        sViewsWithIds.put(R.id.live_countdown, 51);
        sViewsWithIds.put(R.id.live_countdown_close, 52);
    }

    /**
     * Any non-zero value means a rebind is pending; the initial -1 keeps hasPendingBindings true
     * until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityLiveRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array with each id's view at its
        // slot; a slot with no matching view stays null, and casting null below does not throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's sorted field order, not slot order, so each one names
        // its slot: animationView1 is bindings[42] because R.id.animationView1 was put at 42, and
        // whiteRosyProcess is bindings[47].
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[42]
            , (RecyclerView) bindings[49]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[12]
            , (RelativeLayout) bindings[17]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[46]
            , (ImageView) bindings[40]
            , (ImageView) bindings[35]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[41]
            , (RelativeLayout) bindings[34]
            , (ImageView) bindings[39]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[29]
            , (ImageView) bindings[38]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (RelativeLayout) bindings[50]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[11]
            , (ImageView) bindings[7]
            , (SVGAImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[33]
            , (ImageView) bindings[30]
            , (ImageView) bindings[45]
            , (LinearLayout) bindings[43]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[10]
            , (ImageView) bindings[32]
            , (RelativeLayout) bindings[31]
            , (TextView) bindings[16]
            , (ImageView) bindings[5]
            , (TXCloudVideoView) bindings[3]
            , (MaxHeightRecyclerView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[48]
            , (EditText) bindings[24]
            , (TextView) bindings[28]
            , (RecyclerView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[27]
            , (ImageView) bindings[23]
            , (MSeekBar) bindings[47]
            );
        // Slot 0 holds the root RelativeLayout; its tag is cleared, and setRootTag then stores
        // this binding on the root, so later bind calls on that view reuse this instance.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first rebind, so a new binding reports
        // pending bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards hasPendingBindings and executeBindings, so the flag is read and
        // written consistently.
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // requestRebind is called outside the lock; it schedules executeBindings rather than
        // running it at once.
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // 10 is the binding variable id of viewModel
        if (10 == variableId) {
            // Only id 10 is handled here; a value that is not a LiveRoomVm makes this cast throw
            // ClassCastException, and any other id returns false so callers can tell this layout
            // has no such variable.
            setViewModel((LiveRoomVm) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveRoomVm ViewModel) {
        // Stores the model for getViewModel without marking anything dirty; executeBindings reads
        // no model values, so setting it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because the super call registered zero local observable
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here: no view is written, and
            // hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
    }
}
