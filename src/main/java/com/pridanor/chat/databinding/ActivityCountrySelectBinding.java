/*
 * Declares the six views of the country-selection layout and the factory methods that produce a
 * binding for it. The constructor receives each view already found and keeps it in a final public
 * field, so the views are fixed once a binding exists. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * those twins call the ViewDataBinding helpers with R.layout.activity_country_select. The UserVm
 * variable sits in mViewModel, where setViewModel in a subclass stores it.
 */
package com.pridanor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
import com.hbb20.IndexBar;
import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;

/**
 * Views of activity_country_select, with UserVm as the layout's one variable.
 */
public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryTip;

  @NonNull
  public final CountryCodePicker countryView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rclCountry;

  @NonNull
  public final TextView tvSideBarHint;

  @Bindable
  protected UserVm mViewModel;

  protected ActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryTip,
      CountryCodePicker countryView,
      EditText etSearch,
      IndexBar indexBar,
      RecyclerView rclCountry,
      TextView tvSideBarHint) {
    // The subclass supplies the local field count; the implementation here passes 0 because it
    // watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTip = countryTip;
    this.countryView = countryView;
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.rclCountry = rclCountry;
    this.tvSideBarHint = tvSideBarHint;
  }

  public abstract void setViewModel(@Nullable UserVm viewModel);

  @Nullable
  public UserVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives callers a way to inflate without naming a component; attachToRoot true adds the
    // inflated root to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here, so the layout id appears in just two inflate calls and one
    // bind call.
    return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, null, false, component);
  }

  @Deprecated
  public static ActivityCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under this layout id and casts it to this
    // type.
    return (ActivityCountrySelectBinding)bind(component, view, R.layout.activity_country_select);
  }
}
