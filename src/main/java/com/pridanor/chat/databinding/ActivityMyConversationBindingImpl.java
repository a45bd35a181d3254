/*
 * Connects the conversation screen's views to the binding fields of its superclass and keeps one
 * pending-rebind flag, but binds no values to any view. The constructor locates the 26 views
 * through mapBindings, fills the superclass fields, tags the root and calls invalidateAll.
 * setViewModel stores the model without marking anything dirty, and executeBindings only clears
 * the flag that hasPendingBindings reports.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

public class ActivityMyConversationBindingImpl extends ActivityMyConversationBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 25. Slot 0 is absent here, so mapBindings finds that view
        // through its layout tag; it ends up in layoutCanvas.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_back, 1);
        sViewsWithIds.put(R.id.conversation_state, 2);
        sViewsWithIds.put(R.id.conversation_state_svg, 3);
        sViewsWithIds.put(R.id.chat_username, 4);
        sViewsWithIds.put(R.id.iv_report, 5);
        sViewsWithIds.put(R.id.chat_more, 6);
        sViewsWithIds.put(R.id.chat_top_tip, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.chat_bottom_re, 9);
        sViewsWithIds.put(R.id.layout_gift, 10);
        sViewsWithIds.put(R.id.chat_gift, 11);
        sViewsWithIds.put(R.id.chat_album, 12);
        sViewsWithIds.put(R.id.chat_video, 13);
        sViewsWithIds.put(R.id.svga_view, 14);
        sViewsWithIds.put(R.id.fanyi, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.layout_red_envelope, 17);
        sViewsWithIds.put(R.id.ring_view, 18);
        sViewsWithIds.put(R.id.iv_red_envelope, 19);
        sViewsWithIds.put(R.id.tv_progress, 20);
        sViewsWithIds.put(R.id.tv_got_it, 21);
        sViewsWithIds.put(R.id.iv_bag_lucky, 22);
        sViewsWithIds.put(R.id.layout_operation, 23);
        sViewsWithIds.put(R.id.operation_banner, 24);
        sViewsWithIds.put(R.id.indicator, 25);
    }

    public ActivityMyConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, slots 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMyConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (android.widget.Button) bindings[15]
            , (com.youth.banner.indicator.CircleIndicator) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.youth.banner.Banner) bindings[24]
            , (com.pridanor.commonlib.widget.view.RingProgressView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // layoutCanvas is the only view found by tag, so it is the only one whose tag is cleared.
        this.layoutCanvas.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from an invalidateAll call until the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Any other id stores nothing and returns false.
        if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.ConversationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.ConversationVM ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from variables; only the pending state is cleared
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings return false until
            // invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
