/*
 * Connects a phone-login layout to a UserVm. Five observables on the view model fill the views:
 * the country text, the send-code label, the send-code enabled state, the SMS code and the phone
 * number. Three text inputs write the user's edits back into the matching observables. When an
 * observable changes, onFieldChange sets a bit in mDirtyFlags and returns true, and the base class
 * then schedules executeBindings. executeBindings snapshots and clears the bits and refreshes only
 * the views whose bits are set. setViewModel and invalidateAll set higher bits that make every
 * branch run again, and every read or write of mDirtyFlags happens under the instance lock.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have only an id, and no binding expression, take slots 7 to 11 of the
        // bindings array. Slots 0 to 6 hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.head_view, 7);
        sViewsWithIds.put(R.id.login_select, 8);
        sViewsWithIds.put(R.id.iv_country, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.loginPhoneClear, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countryText.get()
            //         is viewModel.countryText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountryText = null;
            // viewModel
            com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
            // viewModel.countryText != null
            boolean viewModelCountryTextJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {

                viewModelCountryText = viewModel.getCountryText();

                // viewModel.countryText != null
                viewModelCountryTextJavaLangObjectNull = (viewModelCountryText) != (null);
                // viewModel.countryText != null
                if (viewModelCountryTextJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelCountryText, which marks bit 0x1
                    // and schedules a rebind. The adapter's setText then finds the same text
                    // already shown and leaves the view alone, so the edit does not bounce back
                    // and forth.
                    viewModelCountryText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the country listener, but for the SMS code input, feeding
     * viewModel.smsCode.
     */
    private androidx.databinding.InverseBindingListener loginCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeInput);
            // localize variables for thread safety
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.getSmsCode();

                // viewModel.smsCode != null
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                // viewModel.smsCode != null
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the phone number input, feeding viewModel.smsPhone. A null model or a
     * null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener loginPhoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsPhone.get()
            //         is viewModel.smsPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhoneInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsPhone != null
            boolean viewModelSmsPhoneJavaLangObjectNull = false;
            // viewModel.smsPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsPhone = null;
            // viewModel
            com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {

                viewModelSmsPhone = viewModel.getSmsPhone();

                // viewModel.smsPhone != null
                viewModelSmsPhoneJavaLangObjectNull = (viewModelSmsPhone) != (null);
                // viewModel.smsPhone != null
                if (viewModelSmsPhoneJavaLangObjectNull) {

                    viewModelSmsPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 12 slots. The root LinearLayout goes to slot 0,
        // the views with expressions to slots 1 to 6, and the id-only views listed in
        // sViewsWithIds to slots 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables this binding can watch. It must cover local field ids
        // 0 to 4, which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, once the views have been
        // picked out.
        this.countryText.setTag(null);
        this.loginCodeInput.setTag(null);
        this.loginPhoneInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // Forces the first full pass. Bit 0x40 is part of every mask in executeBindings, so all
        // views are filled and the three text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch. This
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is stale. The flags are read under the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and its value is cast to UserVm, so a value of another
        // type throws ClassCastException. Any other id returns false, which tells the caller the
        // variable was not handled.
        if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every view-model mask in executeBindings (0x60, 0x61, 0x62,
            // 0x64, 0x68 and 0x70). It is not part of the 0x40-only watcher setup, so the watchers
            // from the first pass stay in place.
            mDirtyFlags |= 0x20L;
        }
        // Announces a change to the view-model property under the same id 10. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is the country
        // text, 1 the send-code label, 2 the enabled flag, 3 the SMS code and 4 the phone number.
        // An unknown id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCodeBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryText, int fieldId) {
        // ObservableField reports a change with field id 0, meaning the whole value changed. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelGetCodeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeBtnEnable(androidx.databinding.ObservableBoolean ViewModelCodeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // ObservableBoolean also reports with field id 0. Marking 0x4 makes the next
                    // pass re-read codeBtnEnable and update only tvSendCode's enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: typing in the code box sets smsCode, and this handler marks 0x8.
                    // The next pass then enters only the branches whose masks include 0x8 (0x68),
                    // so it re-reads smsCode and sets loginCodeInput and nothing else.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot the flags and clear them under the lock. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass, so it is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryTextGet = null;
        java.lang.String viewModelGetCodeBtnGet = null;
        BindingCommand viewModelSendCode = null;
        // The view model is read once, so the whole pass works against a single model even if
        // setViewModel runs at the same time.
        com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
        BindingCommand viewModelLoginBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeBtn = null;
        boolean viewModelCodeBtnEnableGet = false;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelCodeBtnEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsPhone = null;

        // 0x7f covers all seven flags, so the observable reads are skipped only when no bit is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The commands are plain properties, not observables. They are read again only
                // when the model itself changes (0x20) or on a full invalidate (0x40).
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sendCode
                            viewModelSendCode = viewModel.getSendCode();
                            // read viewModel.loginBtn
                            viewModelLoginBtn = viewModel.getLoginBtn();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.countryText
                                viewModelCountryText = viewModel.getCountryText();
                            }
                            // Listens to the current country field under local id 0, so its
                            // changes reach onFieldChange. Passing null, which happens when the
                            // model is null, drops any earlier registration for that id.
                            updateRegistration(0, viewModelCountryText);


                            // With no model or no field, the text stays null and the country view
                            // is shown empty below.
                            if (viewModelCountryText != null) {
                                // read viewModel.countryText.get()
                                viewModelCountryTextGet = viewModelCountryText.get();
                            }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.getCodeBtn
                                viewModelGetCodeBtn = viewModel.getGetCodeBtn();
                            }
                            updateRegistration(1, viewModelGetCodeBtn);


                            if (viewModelGetCodeBtn != null) {
                                // read viewModel.getCodeBtn.get()
                                viewModelGetCodeBtnGet = viewModelGetCodeBtn.get();
                            }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.codeBtnEnable
                                viewModelCodeBtnEnable = viewModel.getCodeBtnEnable();
                            }
                            updateRegistration(2, viewModelCodeBtnEnable);


                            // With no model or no field, the flag stays false, so tvSendCode ends
                            // up disabled.
                            if (viewModelCodeBtnEnable != null) {
                                // read viewModel.codeBtnEnable.get()
                                viewModelCodeBtnEnableGet = viewModelCodeBtnEnable.get();
                            }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.smsCode
                                viewModelSmsCode = viewModel.getSmsCode();
                            }
                            updateRegistration(3, viewModelSmsCode);


                            if (viewModelSmsCode != null) {
                                // read viewModel.smsCode.get()
                                viewModelSmsCodeGet = viewModelSmsCode.get();
                            }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.smsPhone
                                viewModelSmsPhone = viewModel.getSmsPhone();
                            }
                            updateRegistration(4, viewModelSmsPhone);


                            if (viewModelSmsPhone != null) {
                                // read viewModel.smsPhone.get()
                                viewModelSmsPhoneGet = viewModelSmsPhone.get();
                            }
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, viewModelCountryTextGet);
        }
        // Watchers are attached only on a full invalidate. Each listener looks up mViewModel when
        // it fires, so a later setViewModel needs no new watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPhoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPhoneInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginCodeInput, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneInput, viewModelSmsPhoneGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Binds the two tap targets to the model's commands. With a null model, both views
            // receive null commands.
            ViewAdapter.onClickCommand(this.tvLoginPhone, viewModelLoginBtn, false);
            ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendCode, false);
        }
        // The send-code label and its enabled state use separate bits, so changing the label (0x2)
        // leaves the enabled state (0x4) untouched, and the other way round.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelGetCodeBtnGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvSendCode.setEnabled(viewModelCodeBtnEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countryText
        flag 1 (0x2L): viewModel.getCodeBtn
        flag 2 (0x4L): viewModel.codeBtnEnable
        flag 3 (0x8L): viewModel.smsCode
        flag 4 (0x10L): viewModel.smsPhone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
