/*
 * Holds typed references to the 52 views with ids in the activity_live_room layout, from SDK video
 * and SVGA animation views to plain text, image and list views, together with the LiveRoomVm
 * attached to the screen. The views are passed in once through the constructor and then exposed as
 * final fields, while the model can be replaced through the abstract setter. The static inflate
 * and bind factories all lead to the library's inflateInternal or bind with
 * R.layout.activity_live_room, and they supply DataBindingUtil.getDefaultComponent() when the
 * caller gives no component.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.view.MaxHeightRecyclerView;
import com.pridanor.chat.vmodel.LiveRoomVm;
import com.pridanor.commonlib.widget.view.MSeekBar;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {
    /**
     * This is one of two SVGAImageView fields, along with liveLoading; both come from the
     * svgaplayer library rather than the platform widgets.
     */
    @NonNull
    public final SVGAImageView animationView1;

    /**
     * beautyRecycler and videoGiflist are plain RecyclerViews, while lvMessage is typed as the
     * project's MaxHeightRecyclerView, so code that needs that subclass's methods has to go
     * through lvMessage.
     */
    @NonNull
    public final RecyclerView beautyRecycler;

    @NonNull
    public final LinearLayout editLin;

    @NonNull
    public final ImageView iconCountry;

    @NonNull
    public final RelativeLayout liveAnchorView;

    @NonNull
    public final ImageView liveBeauty;

    @NonNull
    public final LinearLayout liveBeautyLin;

    @NonNull
    public final ImageView liveCallAnswer;

    @NonNull
    public final ImageView liveCallImg;

    @NonNull
    public final TextView liveCallLevel;

    @NonNull
    public final TextView liveCallName;

    @NonNull
    public final TextView liveCallNum;

    @NonNull
    public final RelativeLayout liveCallRe;

    @NonNull
    public final ImageView liveCallRefuse;

    @NonNull
    public final TextView liveCallTime;

    @NonNull
    public final RelativeLayout liveCallTimeRe;

    @NonNull
    public final ImageView liveCallVideo;

    @NonNull
    public final ImageView liveCallVip;

    @NonNull
    public final LinearLayout liveChatLin;

    @NonNull
    public final TextView liveCountdown;

    @NonNull
    public final TextView liveCountdownClose;

    @NonNull
    public final RelativeLayout liveCountdownRe;

    @NonNull
    public final TextView liveGlftNum;

    @NonNull
    public final TextView liveIncome;

    @NonNull
    public final TextView liveLevel;

    @NonNull
    public final ImageView liveLike;

    @NonNull
    public final SVGAImageView liveLoading;

    @NonNull
    public final TextView liveLoadingText;

    @NonNull
    public final ImageView liveRefuse;

    @NonNull
    public final ImageView liveSendGift;

    @NonNull
    public final ImageView liveStart;

    @NonNull
    public final LinearLayout liveStartlin;

    @NonNull
    public final RelativeLayout liveStopStreamRe;

    @NonNull
    public final ImageView liveUserimg;

    @NonNull
    public final LinearLayout liveUserinfoLin;

    @NonNull
    public final RelativeLayout liveUserinfoRe;

    @NonNull
    public final TextView liveUsername;

    @NonNull
    public final ImageView liveVideoImg;

    @NonNull
    public final RelativeLayout liveVideoRe;

    @NonNull
    public final TextView liveVisitor;

    @NonNull
    public final ImageView liveroomClose;

    /**
     * Typed as the Tencent RTMP SDK's TXCloudVideoView, the view that SDK renders video into, so
     * it can be handed to the SDK without a cast.
     */
    @NonNull
    public final TXCloudVideoView liveroomPreview;

    @NonNull
    public final MaxHeightRecyclerView lvMessage;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvReset;

    /**
     * This is the only EditText among the fields; videoEdittextView, despite its similar name, is
     * a plain TextView.
     */
    @NonNull
    public final EditText videoEdittext;

    @NonNull
    public final TextView videoEdittextView;

    @NonNull
    public final RecyclerView videoGiflist;

    @NonNull
    public final ImageView videoMsgSend;

    @NonNull
    public final ImageView videoTranslate;

    @NonNull
    public final ImageView videoTranslate2;

    /**
     * This is the only MSeekBar field, a type from the project's commonlib module, so its
     * behaviour is defined there.
     */
    @NonNull
    public final MSeekBar whiteRosyProcess;

    /**
     * It uses the same LiveRoomVm type as ActivityLiveEndBinding, so one model object can be set
     * on both screens' bindings.
     */
    @Bindable
    protected LiveRoomVm mViewModel;

    /**
     * Takes all 52 views in sorted order of field name, with uppercase letters before lowercase,
     * as in liveVisitor before liveroomClose. The subclass must pass them in exactly this order;
     * swapping two arguments of the same type still compiles and silently wires the wrong view.
     */
    protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView animationView1, RecyclerView beautyRecycler, LinearLayout editLin,
        ImageView iconCountry, RelativeLayout liveAnchorView, ImageView liveBeauty,
        LinearLayout liveBeautyLin, ImageView liveCallAnswer, ImageView liveCallImg,
        TextView liveCallLevel, TextView liveCallName, TextView liveCallNum,
        RelativeLayout liveCallRe, ImageView liveCallRefuse, TextView liveCallTime,
        RelativeLayout liveCallTimeRe, ImageView liveCallVideo, ImageView liveCallVip,
        LinearLayout liveChatLin, TextView liveCountdown, TextView liveCountdownClose,
        RelativeLayout liveCountdownRe, TextView liveGlftNum, TextView liveIncome,
        TextView liveLevel, ImageView liveLike, SVGAImageView liveLoading,
        TextView liveLoadingText, ImageView liveRefuse, ImageView liveSendGift,
        ImageView liveStart, LinearLayout liveStartlin, RelativeLayout liveStopStreamRe,
        ImageView liveUserimg, LinearLayout liveUserinfoLin, RelativeLayout liveUserinfoRe,
        TextView liveUsername, ImageView liveVideoImg, RelativeLayout liveVideoRe,
        TextView liveVisitor, ImageView liveroomClose, TXCloudVideoView liveroomPreview,
        MaxHeightRecyclerView lvMessage, TextView tvCountry, TextView tvReset,
        EditText videoEdittext, TextView videoEdittextView, RecyclerView videoGiflist,
        ImageView videoMsgSend, ImageView videoTranslate, ImageView videoTranslate2,
        MSeekBar whiteRosyProcess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView1 = animationView1;
        this.beautyRecycler = beautyRecycler;
        this.editLin = editLin;
        this.iconCountry = iconCountry;
        this.liveAnchorView = liveAnchorView;
        this.liveBeauty = liveBeauty;
        this.liveBeautyLin = liveBeautyLin;
        this.liveCallAnswer = liveCallAnswer;
        this.liveCallImg = liveCallImg;
        this.liveCallLevel = liveCallLevel;
        this.liveCallName = liveCallName;
        this.liveCallNum = liveCallNum;
        this.liveCallRe = liveCallRe;
        this.liveCallRefuse = liveCallRefuse;
        this.liveCallTime = liveCallTime;
        this.liveCallTimeRe = liveCallTimeRe;
        this.liveCallVideo = liveCallVideo;
        this.liveCallVip = liveCallVip;
        this.liveChatLin = liveChatLin;
        this.liveCountdown = liveCountdown;
        this.liveCountdownClose = liveCountdownClose;
        this.liveCountdownRe = liveCountdownRe;
        this.liveGlftNum = liveGlftNum;
        this.liveIncome = liveIncome;
        this.liveLevel = liveLevel;
        this.liveLike = liveLike;
        this.liveLoading = liveLoading;
        this.liveLoadingText = liveLoadingText;
        this.liveRefuse = liveRefuse;
        this.liveSendGift = liveSendGift;
        this.liveStart = liveStart;
        this.liveStartlin = liveStartlin;
        this.liveStopStreamRe = liveStopStreamRe;
        this.liveUserimg = liveUserimg;
        this.liveUserinfoLin = liveUserinfoLin;
        this.liveUserinfoRe = liveUserinfoRe;
        this.liveUsername = liveUsername;
        this.liveVideoImg = liveVideoImg;
        this.liveVideoRe = liveVideoRe;
        this.liveVisitor = liveVisitor;
        this.liveroomClose = liveroomClose;
        this.liveroomPreview = liveroomPreview;
        this.lvMessage = lvMessage;
        this.tvCountry = tvCountry;
        this.tvReset = tvReset;
        this.videoEdittext = videoEdittext;
        this.videoEdittextView = videoEdittextView;
        this.videoGiflist = videoGiflist;
        this.videoMsgSend = videoMsgSend;
        this.videoTranslate = videoTranslate;
        this.videoTranslate2 = videoTranslate2;
        this.whiteRosyProcess = whiteRosyProcess;
    }

    /**
     * It is abstract so the subclass decides what setting a model does; in the subclass shown
     * here, it only stores the reference.
     */
    public abstract void setViewModel(@Nullable LiveRoomVm viewModel);

    @Nullable
    public LiveRoomVm getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default component and delegates to the four-argument overload, which is the one
     * that supplies R.layout.activity_live_room.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container, and the caller attaches the view itself.
     */
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the next are marked deprecated for their component argument; the overloads
     * without a component reach them with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
    }

    /**
     * With attachToRoot true, LayoutInflater adds the inflated tree to root, so root must then be
     * non-null.
     */
    @Deprecated
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_live_room, using the default component.
     */
    public static ActivityLiveRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class registered for this layout id; the cast holds only
        // if the view really came from activity_live_room.
        return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
    }
}
