/*
 * Holds typed references to the nine views of the dialog_activity_call_rec layout, among them two
 * ComWebView instances and a RectangleView, plus a MineVm view-model slot. Bindings are created by
 * inflating the layout or by binding a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking ones, which alone
 * reference the layout id. A concrete subclass provides the views through the constructor and
 * implements setViewModel.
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
import com.pridanor.commonlib.widget.view.RectangleView;
import com.pridanor.commonlib.widget.web.ComWebView;

public abstract class DialogActivityCallRecBinding extends ViewDataBinding {
  @NonNull
  public final ComWebView commonWebView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDownGold;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutGold;

  @NonNull
  public final RelativeLayout layoutHomeRec;

  @NonNull
  public final RectangleView recView;

  @NonNull
  public final TextView tvDownSecond;

  @NonNull
  public final ComWebView webView;

  /**
   * Null until setViewModel in the subclass assigns it; getViewModel reads it unchanged.
   */
  @Bindable
  protected MineVm mViewModel;

  /**
   * commonWebView and webView are separate ComWebView fields, and each constructor argument is
   * stored once in its own final field.
   */
  protected DialogActivityCallRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComWebView commonWebView, ImageView ivBg, ImageView ivDownGold, LinearLayout layoutAll,
      RelativeLayout layoutGold, RelativeLayout layoutHomeRec, RectangleView recView,
      TextView tvDownSecond, ComWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonWebView = commonWebView;
    this.ivBg = ivBg;
    this.ivDownGold = ivDownGold;
    this.layoutAll = layoutAll;
    this.layoutGold = layoutGold;
    this.layoutHomeRec = layoutHomeRec;
    this.recView = recView;
    this.tvDownSecond = tvDownSecond;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MineVm viewModel);

  @Nullable
  public MineVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogActivityCallRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the no-parent one differ only in
    // their parent and attach arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActivityCallRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActivityCallRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_activity_call_rec and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogActivityCallRecBinding>inflateInternal(inflater, R.layout.dialog_activity_call_rec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogActivityCallRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<DialogActivityCallRecBinding>inflateInternal(inflater, R.layout.dialog_activity_call_rec, null, false, component);
  }

  public static DialogActivityCallRecBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityCallRecBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_activity_call_rec for this cast to hold.
    return (DialogActivityCallRecBinding)bind(component, view, R.layout.dialog_activity_call_rec);
  }
}
