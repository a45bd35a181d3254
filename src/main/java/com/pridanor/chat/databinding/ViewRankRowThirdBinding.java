/*
 * Declares the views and the two bindable variables of the third rank row layout and offers ways
 * to get an instance of it. The inflate methods create the layout through inflateInternal with
 * view_rank_row_third, and bind wraps a view that is already inflated; the versions without a
 * component pass the default component. Subclasses receive each view through the constructor and
 * must supply setRankType and setRank, while the getters read the protected fields directly.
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

public abstract class ViewRankRowThirdBinding extends ViewDataBinding {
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
    public final LinearLayout layoutThreeRow;
    @NonNull
    public final TextView tvGiftOne;
    @NonNull
    public final TextView tvLevelOne;
    @NonNull
    public final TextView tvOneName;
    /**
     * Stored by the subclass setter and read back unchanged by getRankType.
     */
    @Bindable
    protected Integer mRankType;
    /**
     * The rank response whose data the row shows; null until a setter runs.
     */
    @Bindable
    protected UserRankResp mRank;

    /**
     * Every view arrives ready made from the subclass, which has already found them in the
     * inflated tree, and _localFieldCount is handed to ViewDataBinding for observable field
     * tracking.
     */
    protected ViewRankRowThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGiftOne
        , ImageView ivLevel
        , CircleImageView ivOneAvatar
        , ImageView ivOneBorder
        , ImageView ivOneCountry
        , ImageView ivOnlineState
        , ImageView ivVipOne
        , RelativeLayout layoutCharm
        , RelativeLayout layoutLevel
        , LinearLayout layoutThreeRow
        , TextView tvGiftOne
        , TextView tvLevelOne
        , TextView tvOneName
    ) {
        // Must run first so the ViewDataBinding base is set up before the view fields are
        // assigned.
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
        this.layoutThreeRow = layoutThreeRow;
        this.tvGiftOne = tvGiftOne;
        this.tvLevelOne = tvLevelOne;
        this.tvOneName = tvOneName;
    }

    @NonNull
    public static ViewRankRowThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankRowThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only uses root for
        // layout params.
        return ViewDataBinding.<ViewRankRowThirdBinding>inflateInternal(inflater, R.layout.view_rank_row_third, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRankRowThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRankRowThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the row is never attached, so its layout params come from the
        // layout alone.
        return ViewDataBinding.<ViewRankRowThirdBinding>inflateInternal(inflater, R.layout.view_rank_row_third, null, false, component);
    }

    public static ViewRankRowThirdBinding bind(@NonNull View view) {
        // For a view that is already inflated, rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRankRowThirdBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from view_rank_row_third.
        return (ViewRankRowThirdBinding) ViewDataBinding.bind(component, view, R.layout.view_rank_row_third);
    }

    /**
     * Abstract so the subclass can set its own dirty bits and schedule the rebind.
     */
    public abstract void setRankType(@Nullable Integer RankType);

    @Nullable
    public Integer getRankType() {
        // Returns the field as stored, so null is returned before any value is set.
        return mRankType;
    }

    /**
     * Same contract as setRankType, for the rank response.
     */
    public abstract void setRank(@Nullable UserRankResp Rank);

    @Nullable
    public UserRankResp getRank() {
        return mRank;
    }
}
