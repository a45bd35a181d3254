/*
 * Declares the view fields and the view-model slot for the main screen layout, plus factory
 * methods that produce them. The inflate overloads build a new view tree from
 * R.layout.activity_main, and bind attaches to an existing one; all go through ViewDataBinding,
 * which returns the concrete subclass whose constructor fills these fields. setViewModel is left
 * abstract for that subclass.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.MainVm;

/**
 * Base type callers hold; every view field is final and set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  //聊天
  @NonNull
  public final RelativeLayout chatBtn;

  @NonNull
  public final ImageView chatIc;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ImageView dataIc;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final LinearLayout homeData;

  @NonNull
  public final ImageView homeIc;

  @NonNull
  public final RelativeLayout homeLiveDownsvg;

  @NonNull
  public final ImageView ivMainUpdate;

  @NonNull
  public final LinearLayout layoutBottomPage;

  @NonNull
  public final RelativeLayout matchBtn;

  @NonNull
  public final ImageView matchIc;

  @NonNull
  public final RelativeLayout meBtn;

  @NonNull
  public final ImageView meIc;

  @NonNull
  public final TextView tvMatchHint;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MainVm mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size the observation slots; the remaining
   * arguments are stored in parameter order, so swapping two of the same type would silently
   * attach a field to the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatBtn, ImageView chatIc, TextView chatText, ImageView dataIc,
      LinearLayout homeBtn, LinearLayout homeData, ImageView homeIc,
      RelativeLayout homeLiveDownsvg, ImageView ivMainUpdate, LinearLayout layoutBottomPage,
      RelativeLayout matchBtn, ImageView matchIc, RelativeLayout meBtn, ImageView meIc,
      TextView tvMatchHint, TextView viewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtn = chatBtn;
    this.chatIc = chatIc;
    this.chatText = chatText;
    this.dataIc = dataIc;
    this.homeBtn = homeBtn;
    this.homeData = homeData;
    this.homeIc = homeIc;
    this.homeLiveDownsvg = homeLiveDownsvg;
    this.ivMainUpdate = ivMainUpdate;
    this.layoutBottomPage = layoutBottomPage;
    this.matchBtn = matchBtn;
    this.matchIc = matchIc;
    this.meBtn = meBtn;
    this.meIc = meIc;
    this.tvMatchHint = tvMatchHint;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MainVm viewModel);

  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component supplies the binding adapters for this instance in place of the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an activity_main layout for the binding to be built.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found or created for view is of this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
