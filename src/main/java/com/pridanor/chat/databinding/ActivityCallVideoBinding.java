/*
 * Declares the abstract binding for the activity_call_video layout. It holds one public final
 * field per view with an id, each assigned once by the constructor, plus a bindable CallVideoVM
 * reference. Callers get an instance from the static inflate or bind methods, which hand the
 * layout id to the data binding runtime so it builds the concrete subclass. The model is set
 * through the abstract setViewModel. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.pridanor.chat.vmodel.CallVideoVM;
import com.pridanor.commonlib.widget.layout.DragFrameLayout;
import com.pridanor.commonlib.widget.view.FixedTextureVideoView;
import com.pridanor.commonlib.widget.view.RectangleView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityCallVideoBinding extends ViewDataBinding {
  /**
   * Each field is typed as its view in the layout, so callers need no cast. Each is final, so it
   * keeps pointing at the view handed in at construction.
   */
  @NonNull
  public final SVGAImageView animationView1;

  @NonNull
  public final RelativeLayout callAcceptRe;

  @NonNull
  public final ImageView callAvatarBg;

  @NonNull
  public final LinearLayout callBtnLin;

  @NonNull
  public final LinearLayout callBtnLin2;

  @NonNull
  public final TextView callCancelText;

  @NonNull
  public final ImageView callSendGift;

  @NonNull
  public final LinearLayout callSwitchVideo;

  @NonNull
  public final ImageView callTurnonBg;

  @NonNull
  public final TextView callTurnonText;

  @NonNull
  public final LinearLayout callTurnonVideo;

  @NonNull
  public final TextView callTvGold;

  @NonNull
  public final TextView callTvName;

  @NonNull
  public final TextView callTvName2;

  @NonNull
  public final TextView callTvTime;

  @NonNull
  public final TextView callTvTip;

  @NonNull
  public final ImageView callUserAvatar;

  @NonNull
  public final TextView callVideoBg;

  @NonNull
  public final LinearLayout editLin;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final ImageView ivDownGold;

  @NonNull
  public final RelativeLayout layoutGold;

  @NonNull
  public final LinearLayout layoutName;

  /**
   * logView is a plain TextureView, while playView and previewView below use
   * FixedTextureVideoView.
   */
  @NonNull
  public final TextureView logView;

  @NonNull
  public final MaxHeightRecyclerView lvMessage;

  @NonNull
  public final TextView offvideoText;

  @NonNull
  public final FixedTextureVideoView playView;

  @NonNull
  public final FixedTextureVideoView previewView;

  @NonNull
  public final RectangleView recView;

  @NonNull
  public final TextView roomIDTextView;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final LinearLayout stopButton;

  @NonNull
  public final ImageView stopButton2;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDownSecond;

  @NonNull
  public final TextView tvMatchPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView userIDTextView;

  @NonNull
  public final EditText videoEdittext;

  @NonNull
  public final TextView videoEdittextView;

  @NonNull
  public final DragFrameLayout videoFloatRe;

  @NonNull
  public final RelativeLayout videoFloating;

  @NonNull
  public final RecyclerView videoGiflist;

  @NonNull
  public final ImageView videoLike;

  @NonNull
  public final ImageView videoMatchNext;

  @NonNull
  public final RelativeLayout videoMatchNextRe;

  @NonNull
  public final TextView videoMatchNum;

  @NonNull
  public final ImageView videoMsgSend;

  @NonNull
  public final ImageView videoTranslate;

  @NonNull
  public final ImageView videoTranslate2;

  @NonNull
  public final ImageView videoUserimg;

  @NonNull
  public final ImageView videoXfc;

  @Bindable
  protected CallVideoVM mViewModel;

  /**
   * Parameters come in alphabetical field order, from animationView1 to videoXfc, so each view is
   * matched to its field only by position. The subclass supplies them by casting slots of its
   * bindings array.
   */
  protected ActivityCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView animationView1, RelativeLayout callAcceptRe, ImageView callAvatarBg,
      LinearLayout callBtnLin, LinearLayout callBtnLin2, TextView callCancelText,
      ImageView callSendGift, LinearLayout callSwitchVideo, ImageView callTurnonBg,
      TextView callTurnonText, LinearLayout callTurnonVideo, TextView callTvGold, TextView callTvName,
      TextView callTvName2, TextView callTvTime, TextView callTvTip, ImageView callUserAvatar,
      TextView callVideoBg, LinearLayout editLin, ImageView iconCountry, ImageView ivDownGold,
      RelativeLayout layoutGold, LinearLayout layoutName, TextureView logView,
      MaxHeightRecyclerView lvMessage, TextView offvideoText, FixedTextureVideoView playView,
      FixedTextureVideoView previewView, RectangleView recView, TextView roomIDTextView,
      LinearLayout startButton, LinearLayout stopButton, ImageView stopButton2, TextView tvCountry,
      TextView tvDownSecond, TextView tvMatchPrice, TextView tvRecharge, TextView userIDTextView,
      EditText videoEdittext, TextView videoEdittextView, DragFrameLayout videoFloatRe,
      RelativeLayout videoFloating, RecyclerView videoGiflist, ImageView videoLike,
      ImageView videoMatchNext, RelativeLayout videoMatchNextRe, TextView videoMatchNum,
      ImageView videoMsgSend, ImageView videoTranslate, ImageView videoTranslate2,
      ImageView videoUserimg, ImageView videoXfc) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView1 = animationView1;
    this.callAcceptRe = callAcceptRe;
    this.callAvatarBg = callAvatarBg;
    this.callBtnLin = callBtnLin;
    this.callBtnLin2 = callBtnLin2;
    this.callCancelText = callCancelText;
    this.callSendGift = callSendGift;
    this.callSwitchVideo = callSwitchVideo;
    this.callTurnonBg = callTurnonBg;
    this.callTurnonText = callTurnonText;
    this.callTurnonVideo = callTurnonVideo;
    this.callTvGold = callTvGold;
    this.callTvName = callTvName;
    this.callTvName2 = callTvName2;
    this.callTvTime = callTvTime;
    this.callTvTip = callTvTip;
    this.callUserAvatar = callUserAvatar;
    this.callVideoBg = callVideoBg;
    this.editLin = editLin;
    this.iconCountry = iconCountry;
    this.ivDownGold = ivDownGold;
    this.layoutGold = layoutGold;
    this.layoutName = layoutName;
    this.logView = logView;
    this.lvMessage = lvMessage;
    this.offvideoText = offvideoText;
    this.playView = playView;
    this.previewView = previewView;
    this.recView = recView;
    this.roomIDTextView = roomIDTextView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.stopButton2 = stopButton2;
    this.tvCountry = tvCountry;
    this.tvDownSecond = tvDownSecond;
    this.tvMatchPrice = tvMatchPrice;
    this.tvRecharge = tvRecharge;
    this.userIDTextView = userIDTextView;
    this.videoEdittext = videoEdittext;
    this.videoEdittextView = videoEdittextView;
    this.videoFloatRe = videoFloatRe;
    this.videoFloating = videoFloating;
    this.videoGiflist = videoGiflist;
    this.videoLike = videoLike;
    this.videoMatchNext = videoMatchNext;
    this.videoMatchNextRe = videoMatchNextRe;
    this.videoMatchNum = videoMatchNum;
    this.videoMsgSend = videoMsgSend;
    this.videoTranslate = videoTranslate;
    this.videoTranslate2 = videoTranslate2;
    this.videoUserimg = videoUserimg;
    this.videoXfc = videoXfc;
  }

  /**
   * The concrete subclass implements this by storing the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable CallVideoVM viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public CallVideoVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_call_video and binds it, returning the generated
    // subclass for that layout.
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id passed here.
    return (ActivityCallVideoBinding)bind(component, view, R.layout.activity_call_video);
  }
}
