/*
 * Maps the home fragment's view tree into typed view fields and tracks whether a rebind is
 * pending. A static table gives each view ID a slot in a bindings array. The public constructor
 * fills that array from the root, and the private constructor casts each slot and passes it to the
 * superclass fields. All binding state is one dirty-flag word: invalidateAll sets a bit and
 * schedules a pass, executeBindings clears it, and hasPendingBindings reports it. The view model
 * is only stored, because no binding expression reads it.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout includes no sub-layouts with their own bindings, and this value is
     * passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 2 because slots 0 and 1 hold the two root-level layouts, which have no ID
        // entry. The highest slot, 22, has to stay below the array size of 23 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_startlive, 2);
        sViewsWithIds.put(R.id.layout_female_notify, 3);
        sViewsWithIds.put(R.id.layout_reward, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.home_content, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.layout_tv, 8);
        sViewsWithIds.put(R.id.tv_avatar, 9);
        sViewsWithIds.put(R.id.tv_line, 10);
        sViewsWithIds.put(R.id.iv_bg_anim, 11);
        sViewsWithIds.put(R.id.tv_tv_gift, 12);
        sViewsWithIds.put(R.id.iv_send_icon, 13);
        sViewsWithIds.put(R.id.tv_lets, 14);
        sViewsWithIds.put(R.id.tv_how_tv, 15);
        sViewsWithIds.put(R.id.tv_downtime, 16);
        sViewsWithIds.put(R.id.home_banner, 17);
        sViewsWithIds.put(R.id.homeFragmentRefresh, 18);
        sViewsWithIds.put(R.id.homeFragmentRecycler, 19);
        sViewsWithIds.put(R.id.layout_no, 20);
        sViewsWithIds.put(R.id.tv_home_refresh, 21);
        sViewsWithIds.put(R.id.iv_lucky_bag, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutFirst;
    @NonNull
    private final android.widget.LinearLayout layoutSecond;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 23 views indexed by the slots above. The
        // private constructor then casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot. For example, tv_avatar was put at slot 9, so
        // bindings[9] is cast to ImageView. A view of a different type under that ID throws
        // ClassCastException here. A local field count of zero means no observables are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.view.View) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (com.pridanor.commonlib.widget.layout.EmptyView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.layoutFirst = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried in the layout, once it has been located.
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view finds it.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones starting value, so any earlier flag state is dropped.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        boolean variableSet = true;
        // 10 is the variable id of the view model
        if (10 == variableId) {
            // Null passes the cast and clears the model. A non-null object of another type throws
            // ClassCastException.
            setViewModel((com.pridanor.chat.vmodel.HomeVm) viewModel);
        }
        else {
            // Any other variable ID is refused by returning false, and the stored model is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.HomeVm ViewModel) {
        // Only stores the reference. No dirty bit is set and no pass is requested, and
        // executeBindings reads no variables, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated here. Resetting the flags to zero is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never triggers a rebind. With zero local fields,
        // none are registered anyway.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
