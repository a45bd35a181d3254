/*
 * Declares the view references and the MineVm slot for the activity_real_person layout, and offers
 * static ways to create the binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_real_person. bind casts the result of binding an existing view to that same
 * layout. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, and a subclass must supply setViewModel.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MineVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

/**
 * Each view field is final and set once in the constructor, so it keeps pointing at the view found
 * when the layout was mapped.
 */
public abstract class ActivityRealPersonBinding extends ViewDataBinding {
    @NonNull
    public final HeaderView headView;
    @NonNull
    public final RelativeLayout layoutPhoneHint;
    @NonNull
    public final TextView profile;
    @NonNull
    public final TextView profile1;
    @NonNull
    public final ImageView readImg;
    @NonNull
    public final ImageView readImgClose;
    @NonNull
    public final RelativeLayout readImgLin;
    @NonNull
    public final TextView readNext;
    @NonNull
    public final ImageView readVideoimg;
    @NonNull
    public final ImageView readVideoimgClose;
    @NonNull
    public final RelativeLayout readVideoimgLin;
    @NonNull
    public final ImageView readVideoimgPlay;
    @NonNull
    public final LinearLayout realAddimg;
    @NonNull
    public final LinearLayout realAddvideo;
    @NonNull
    public final TextView video;
    @NonNull
    public final TextView videoTitle;
    @Bindable
    protected MineVm mViewModel;

    /**
     * The parameter order must match the order in which the subclass passes the views.
     * _localFieldCount is the number of observables the binding may watch.
     */
    protected ActivityRealPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderView headView, RelativeLayout layoutPhoneHint, TextView profile, TextView profile1,
        ImageView readImg, ImageView readImgClose, RelativeLayout readImgLin, TextView readNext,
        ImageView readVideoimg, ImageView readVideoimgClose, RelativeLayout readVideoimgLin,
        ImageView readVideoimgPlay, LinearLayout realAddimg, LinearLayout realAddvideo,
        TextView video, TextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.layoutPhoneHint = layoutPhoneHint;
        this.profile = profile;
        this.profile1 = profile1;
        this.readImg = readImg;
        this.readImgClose = readImgClose;
        this.readImgLin = readImgLin;
        this.readNext = readNext;
        this.readVideoimg = readVideoimg;
        this.readVideoimgClose = readVideoimgClose;
        this.readVideoimgLin = readVideoimgLin;
        this.readVideoimgPlay = readVideoimgPlay;
        this.realAddimg = realAddimg;
        this.realAddvideo = realAddvideo;
        this.video = video;
        this.videoTitle = videoTitle;
    }

    public abstract void setViewModel(@Nullable MineVm viewModel);

    public @Nullable MineVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new tree is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated view. attachToRoot decides
        // whether the view is also added to root.
        return ViewDataBinding.<ActivityRealPersonBinding>inflateInternal(inflater, R.layout.activity_real_person, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRealPersonBinding>inflateInternal(inflater, R.layout.activity_real_person, null, false, component);
    }

    public static ActivityRealPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_real_person.
        return (ActivityRealPersonBinding)bind(component, view, R.layout.activity_real_person);
    }
}
