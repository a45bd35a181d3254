/*
 * Declares the view fields and two bindable variables, rankType and rank, for the
 * view_rank_row_two layout, and leaves the setters to a concrete subclass that applies them to the
 * views. The constructor takes views that were already located, in a fixed order, and stores each
 * in its field; the getters return the stored variables. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.view_rank_row_two, and the shorter overloads fill in
 * DataBindingUtil's default component.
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
import com.pridanor.commonlib.entity.resp.UserRankResp;
import com.pridanor.commonlib.widget.imgview.CircleImageView;

public abstract class ViewRankRowTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGiftOne;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final CircleImageView ivOneAvatar;
    @NonNull
    public final ImageView ivOneBorder;
    @NonNull
    public final ImageView ivOneCountry;
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    public final ImageView ivVipOne;
    @NonNull
    public final RelativeLayout layoutCharm;
    @NonNull
    public final RelativeLayout layoutLevel;
    @NonNull
    public final LinearLayout layoutTwoRow;
    @NonNull
    public final TextView tvGiftOne;
    @NonNull
    public final TextView tvLevelOne;
    @NonNull
    public final TextView tvOneName;
    /**
     * Protected so that subclass setters can write it directly; the getter returns whatever was
     * last stored, which is null until a setter runs.
     */
    @Bindable
    protected Integer mRankType;
    @Bindable
    protected UserRankResp mRank;

    /**
     * The parameter order must match the order in which a subclass constructor pulls views out of
     * its bindings array, because each argument is stored into the field of the same name.
     */
    protected ViewRankRowTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGiftOne,
        ImageView ivLevel, CircleImageView ivOneAvatar, ImageView ivOneBorder, ImageView ivOneCountry,
        ImageView ivOnlineState, ImageView ivVipOne, RelativeLayout layoutCharm, RelativeLayout layoutLevel,
        LinearLayout layoutTwoRow, TextView tvGiftOne, TextView tvLevelOne, TextView tvOneName) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftOne = ivGiftOne;
        this.ivLevel = ivLevel;
        this.ivOneAvatar = ivOneAvatar;
        this.ivOneBorder = ivOneBorder;
        this.ivOneCountry = ivOneCountry;
        this.ivOnlineState = ivOnlineState;
        this.ivVipOne = ivVipOne;
        this.layoutCharm = layoutCharm;
        this.layoutLevel = layoutLevel;
        this.layoutTwoRow = layoutTwoRow;
        this.tvGiftOne = tvGiftOne;
        this.tvLevelOne = tvLevelOne;
        this.tvOneName = tvOneName;
    }

    /**
     * Abstract so that the subclass can set its own dirty bit and request a rebind when it stores
     * the value.
     */
    public abstract void setRankType(@Nullable Integer rankType);

    @Nullable
    public Integer getRankType() {
        return mRankType;
    }

    public abstract void setRank(@Nullable UserRankResp rank);

    @Nullable
    public UserRankResp getRank() {
        return mRank;
    }

    @NonNull
    public static ViewRankRowTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRankRowTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankRowTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; when attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ViewRankRowTwoBinding>inflateInternal(inflater, R.layout.view_rank_row_two, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewRankRowTwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the new root view gets no layout parameters from a
        // container.
        return ViewDataBinding.<ViewRankRowTwoBinding>inflateInternal(inflater, R.layout.view_rank_row_two, null, false, component);
    }

    public static ViewRankRowTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankRowTwoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from view_rank_row_two, since the base
        // bind looks up the binding for that layout id.
        return (ViewRankRowTwoBinding)bind(component, view, R.layout.view_rank_row_two);
    }
}
