/*
 * Declares the view references and the UserVm slot for the activity_register1 layout, along with
 * the static inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those call inflateInternal, or bind,
 * with R.layout.activity_register1. A subclass must implement setViewModel.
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
import com.pridanor.chat.vmodel.UserVm;
import com.pridanor.commonlib.widget.headview.HeaderView;

public abstract class ActivityRegister1Binding extends ViewDataBinding {
    @NonNull
    public final TextView genderText1;
    @NonNull
    public final TextView genderText2;
    @NonNull
    public final HeaderView headView;
    @NonNull
    public final ImageView ivFemale;
    @NonNull
    public final ImageView ivMale;
    @NonNull
    public final RelativeLayout registerGenderNext;
    @NonNull
    public final LinearLayout registerGenderRe1;
    @NonNull
    public final LinearLayout registerGenderRe2;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;
    /**
     * Set through setViewModel in a subclass. getViewModel returns it as is, which is null until a
     * model is given.
     */
    @Bindable
    protected UserVm mViewModel;

    /**
     * Receives views already found in the inflated layout and stores each one once. The parameter
     * order must match what the subclass passes.
     */
    protected ActivityRegister1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView genderText1, TextView genderText2, HeaderView headView, ImageView ivFemale,
        ImageView ivMale, RelativeLayout registerGenderNext, LinearLayout registerGenderRe1,
        LinearLayout registerGenderRe2, TextView tvFemale, TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genderText1 = genderText1;
        this.genderText2 = genderText2;
        this.headView = headView;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.registerGenderNext = registerGenderNext;
        this.registerGenderRe1 = registerGenderRe1;
        this.registerGenderRe2 = registerGenderRe2;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    public abstract void setViewModel(@Nullable UserVm viewModel);

    public @Nullable UserVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree, because the two-argument overload passes a null parent and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters. attachToRoot controls whether the new tree
        // is also added to root.
        return ViewDataBinding.<ActivityRegister1Binding>inflateInternal(inflater, R.layout.activity_register1, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityRegister1Binding>inflateInternal(inflater, R.layout.activity_register1, null, false, component);
    }

    public static ActivityRegister1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegister1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_register1.
        return (ActivityRegister1Binding)bind(component, view, R.layout.activity_register1);
    }
}
