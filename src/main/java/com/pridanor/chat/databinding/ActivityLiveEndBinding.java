/*
 * Holds typed references to the ten child views of the activity_live_end layout, plus the
 * LiveRoomVm attached to that screen, and offers static factories that either inflate the layout
 * or wrap a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and ends in inflateInternal or bind with
 * R.layout.activity_live_end. The view fields are final and set once in the constructor, while the
 * model can be replaced later through the abstract setter.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.LiveRoomVm;

public abstract class ActivityLiveEndBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout liveEndAnchorRe;

    @NonNull
    public final ImageView liveEndBack;

    @NonNull
    public final ImageView liveEndBg;

    @NonNull
    public final ImageView liveEndClose;

    @NonNull
    public final ImageView liveEndImg;

    @NonNull
    public final ImageView liveEndLike;

    @NonNull
    public final TextView liveEndText;

    @NonNull
    public final TextView liveEndTime1;

    @NonNull
    public final TextView liveEndTime2;

    @NonNull
    public final TextView liveEndTime3;

    /**
     * The subclass's setViewModel writes this and getViewModel reads it back; it is null until a
     * model is set.
     */
    @Bindable
    protected LiveRoomVm mViewModel;

    /**
     * Takes the views in sorted order of field name, so the subclass's super call must pass them
     * in exactly this order; swapping two arguments of the same type still compiles and puts a
     * view in the wrong field.
     */
    protected ActivityLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout liveEndAnchorRe, ImageView liveEndBack, ImageView liveEndBg,
        ImageView liveEndClose, ImageView liveEndImg, ImageView liveEndLike, TextView liveEndText,
        TextView liveEndTime1, TextView liveEndTime2, TextView liveEndTime3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveEndAnchorRe = liveEndAnchorRe;
        this.liveEndBack = liveEndBack;
        this.liveEndBg = liveEndBg;
        this.liveEndClose = liveEndClose;
        this.liveEndImg = liveEndImg;
        this.liveEndLike = liveEndLike;
        this.liveEndText = liveEndText;
        this.liveEndTime1 = liveEndTime1;
        this.liveEndTime2 = liveEndTime2;
        this.liveEndTime3 = liveEndTime3;
    }

    public abstract void setViewModel(@Nullable LiveRoomVm viewModel);

    @Nullable
    public LiveRoomVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveEndBinding>inflateInternal(inflater, R.layout.activity_live_end, root, attachToRoot, component);
    }

    public static ActivityLiveEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the binding for this layout from the given
        // view; the cast assumes the view was inflated from activity_live_end.
        return (ActivityLiveEndBinding)bind(component, view, R.layout.activity_live_end);
    }
}
