/*
 * Declares the view handles and the view-model slot for the conversation screen layout, plus the
 * static factories that inflate or attach that layout and return its binding. A subclass fills the
 * final view fields once through the constructor and decides how setViewModel affects the views.
 * Every factory ends in inflateInternal or bind with the layout's resource id and, unless a
 * component is given, DataBindingUtil's default component.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.ConversationVM;
import com.pridanor.commonlib.widget.view.RingProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ActivityMyConversationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so callers can hold on to it
   * for the life of the binding.
   */
  @NonNull
  public final ImageView chatAlbum;

  @NonNull
  public final ImageView chatBack;

  @NonNull
  public final RelativeLayout chatBottomRe;

  @NonNull
  public final SVGAImageView chatGift;

  @NonNull
  public final ImageView chatMore;

  @NonNull
  public final TextView chatTopTip;

  @NonNull
  public final TextView chatUsername;

  @NonNull
  public final ImageView chatVideo;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView conversationState;

  @NonNull
  public final SVGAImageView conversationStateSvg;

  @NonNull
  public final Button fanyi;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SVGAImageView ivBagLucky;

  @NonNull
  public final SVGAImageView ivRedEnvelope;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutCanvas;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final RelativeLayout layoutOperation;

  @NonNull
  public final RelativeLayout layoutRedEnvelope;

  @NonNull
  public final Banner operationBanner;

  @NonNull
  public final RingProgressView ringView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected ConversationVM mViewModel;

  /**
   * Views arrive in the same order as the fields they fill. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass will track.
   */
  protected ActivityMyConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatAlbum, ImageView chatBack, RelativeLayout chatBottomRe, SVGAImageView chatGift,
      ImageView chatMore, TextView chatTopTip, TextView chatUsername, ImageView chatVideo,
      FrameLayout container, ImageView conversationState, SVGAImageView conversationStateSvg,
      Button fanyi, CircleIndicator indicator, SVGAImageView ivBagLucky,
      SVGAImageView ivRedEnvelope, ImageView ivReport, RelativeLayout layoutBottom,
      RelativeLayout layoutCanvas, RelativeLayout layoutGift, RelativeLayout layoutOperation,
      RelativeLayout layoutRedEnvelope, Banner operationBanner, RingProgressView ringView,
      SVGAImageView svgaView, TextView tvGotIt, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatAlbum = chatAlbum;
    this.chatBack = chatBack;
    this.chatBottomRe = chatBottomRe;
    this.chatGift = chatGift;
    this.chatMore = chatMore;
    this.chatTopTip = chatTopTip;
    this.chatUsername = chatUsername;
    this.chatVideo = chatVideo;
    this.container = container;
    this.conversationState = conversationState;
    this.conversationStateSvg = conversationStateSvg;
    this.fanyi = fanyi;
    this.indicator = indicator;
    this.ivBagLucky = ivBagLucky;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivReport = ivReport;
    this.layoutBottom = layoutBottom;
    this.layoutCanvas = layoutCanvas;
    this.layoutGift = layoutGift;
    this.layoutOperation = layoutOperation;
    this.layoutRedEnvelope = layoutRedEnvelope;
    this.operationBanner = operationBanner;
    this.ringView = ringView;
    this.svgaView = svgaView;
    this.tvGotIt = tvGotIt;
    this.tvProgress = tvProgress;
  }

  /**
   * This is abstract so the subclass decides whether storing a model marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConversationVM ViewModel);

  @Nullable
  public ConversationVM getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new hierarchy is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyConversationBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_my_conversation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with this layout's id; component may be null.
    return ViewDataBinding.<ActivityMyConversationBinding>inflateInternal(inflater, R.layout.activity_my_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMyConversationBinding>inflateInternal(inflater, R.layout.activity_my_conversation, null, false, component);
  }

  @Deprecated
  public static ActivityMyConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (ActivityMyConversationBinding)bind(component, view, R.layout.activity_my_conversation);
  }
}
