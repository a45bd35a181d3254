/*
 * Declares the user-comment screen's twelve view fields and its two bindable variables, a
 * CommentInfoResp and a CommentVm, and offers static ways to build an instance. A subclass passes
 * the views to the constructor and implements setInfo and setViewModel. The getters just return
 * whatever those setters stored. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated ones. Those either inflate
 * R.layout.activity_user_comment or bind an existing view.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.CommentVm;
import com.pridanor.commonlib.entity.resp.CommentInfoResp;
import com.pridanor.commonlib.widget.headview.HeaderView;
import com.pridanor.commonlib.widget.star.ScaleRatingBar;

/**
 * Views of activity_user_comment and its variables (info, viewModel); ActivityUserCommentBindingImpl fills them.
 */
public abstract class ActivityUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final TextView coins;

  @NonNull
  public final HeaderView headView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCommentDesc;

  @NonNull
  public final TextView tvConsuming;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * This stays null until setInfo runs, and getInfo returns it as stored.
   */
  @Bindable
  protected CommentInfoResp mInfo;

  @Bindable
  protected CommentVm mViewModel;

  /**
   * Seven TextView parameters sit side by side, so a caller that swaps two of them still compiles
   * but puts each view under the wrong field; the argument order must match the parameter order
   * exactly.
   */
  protected ActivityUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView call,
      TextView coins,
      HeaderView headView,
      ImageView ivAvatar,
      ScaleRatingBar ratingBar,
      RecyclerView recyclerData,
      TextView tvAge,
      TextView tvCommentDesc,
      TextView tvConsuming,
      TextView tvDuration,
      TextView tvSubmit,
      TextView tvUserName) {
    // _localFieldCount tells the base class how many observable fields this binding may listen to,
    // and the subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.coins = coins;
    this.headView = headView;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.recyclerData = recyclerData;
    this.tvAge = tvAge;
    this.tvCommentDesc = tvCommentDesc;
    this.tvConsuming = tvConsuming;
    this.tvDuration = tvDuration;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which owns writing mInfo; getInfo below only reads it.
   */
  public abstract void setInfo(@Nullable CommentInfoResp info);

  @Nullable
  public CommentInfoResp getInfo() {
    return mInfo;
  }

  public abstract void setViewModel(@Nullable CommentVm viewModel);

  @Nullable
  public CommentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with attachToRoot true and a non-null root adds the new view to root; with false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned view stands alone until the caller places it in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCommentBinding>inflateInternal(inflater, R.layout.activity_user_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCommentBinding>inflateInternal(inflater, R.layout.activity_user_comment, null, false, component);
  }

  @Deprecated
  public static ActivityUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose which binding class to build for view, and the result
    // is then cast to this type.
    return (ActivityUserCommentBinding)bind(component, view, R.layout.activity_user_comment);
  }
}
