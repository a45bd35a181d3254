/*
 * Keeps a layout's country text, phone and code inputs and two action TextViews in step with a
 * UserVm, in both directions. A change to the view model, to one of its five observables or to the
 * whole binding sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected view model values, moves the observers onto the
 * current observables, and pushes text, enabled state and click commands to the views. Text typed
 * into the three text views flows back through inverse listeners that write into the matching
 * ObservableField. Those listeners are attached only on a full invalidation, which the constructor
 * starts.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridanor.chat.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Concrete binding whose dirty bits 0–6 are listed in the flag mapping at the end of the class;
 * every rebind mask used below includes bit 6 (0x40), so invalidateAll refreshes every view.
 */
public class ActivityPhoneBindBindingImpl extends ActivityPhoneBindBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression. Each gets a slot index 6–10 in the bindings
        // array. Slots 0–5 go to the tagged views: 0 root, 1 countryText, 2 loginPhoneInput, 3
        // loginCodeInput, 4 tvSendCode, 5 tvLoginPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 6);
        sViewsWithIds.put(R.id.login_select, 7);
        sViewsWithIds.put(R.id.iv_country, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.loginPhoneClear, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in countryText and copies the text into
        // viewModel.countryText; if the view model or that field is null, the edit is dropped
        // rather than stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.countryText.get()
            //         is viewModel.countryText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countryText != null
            boolean viewModelCountryTextJavaLangObjectNull1 = false;
            // viewModel.countryText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountryText = null;
            // viewModel
            com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;



            // mViewModel is copied to a local first so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCountryText = viewModel.getCountryText();

                viewModelCountryTextJavaLangObjectNull1 = (viewModelCountryText) != (null);
                if (viewModelCountryTextJavaLangObjectNull1) {




                    viewModelCountryText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for countryText, but from loginCodeInput into viewModel.smsCode.
     */
    private androidx.databinding.InverseBindingListener loginCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginCodeInput);
            // localize variables for thread safety
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back again, from loginPhoneInput into viewModel.smsPhone.
     */
    private androidx.databinding.InverseBindingListener loginPhoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsPhone.get()
            //         is viewModel.smsPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPhoneInput);
            // localize variables for thread safety
            // viewModel.smsPhone != null
            boolean viewModelSmsPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
            // viewModel.smsPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsPhone = viewModel.getSmsPhone();

                viewModelSmsPhoneJavaLangObjectNull = (viewModelSmsPhone) != (null);
                if (viewModelSmsPhoneJavaLangObjectNull) {




                    viewModelSmsPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * 11 is the size of the bindings array: slots 0–5 for tagged views plus slots 6–10 from
     * sViewsWithIds.
     */
    public ActivityPhoneBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the local field ids 0–4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags set by the layout only serve to locate views during mapBindings, so they are
        // cleared once each view is captured.
        this.countryText.setTag(null);
        this.loginCodeInput.setTag(null);
        this.loginPhoneInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLoginPhone.setTag(null);
        this.tvSendCode.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // The first full bind is queued here, so views get their values and text watchers before
        // they are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit 6 flag, overwriting any other bits; since each mask in
                // executeBindings contains 0x40, this alone marks every view as dirty.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 10 is the id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 (viewModel) is known; any other id leaves the binding unchanged and
        // returns false so the caller can tell.
        boolean variableSet = true;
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
        // The field is written before the flag, so the next executeBindings reads the new view
        // model; 0x20 marks every value that is read from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that property 10 changed, then queues the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot passed to
        // updateRegistration in executeBindings, so slot 0 is countryText through slot 4 for
        // smsPhone. Returning true tells the caller the change needs a rebind; an unknown slot
        // returns false.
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
    // field id 0 means any property of the observable changed
    private boolean onChangeViewModelCountryText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryText, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the countryText bit; other property ids are
        // ignored. The four handlers below follow the same rule for their own bits 0x2, 0x4, 0x8
        // and 0x10.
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        // The flags are read and reset in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.countryText.get()
        java.lang.String viewModelCountryTextGet = null;
        // viewModel.getCodeBtn.get()
        java.lang.String viewModelGetCodeBtnGet = null;
        // viewModel.codeBtnEnable.get()
        boolean viewModelCodeBtnEnableGet = false;
        // viewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // viewModel.sendCode
        BindingCommand viewModelSendCode = null;
        // viewModel.smsPhone.get()
        java.lang.String viewModelSmsPhoneGet = null;
        // viewModel.phoneBindBtn
        BindingCommand viewModelPhoneBindBtn = null;
        // viewModel
        com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
        // viewModel.countryText
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryText = null;
        // viewModel.smsCode
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // viewModel.smsPhone
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsPhone = null;
        // viewModel.getCodeBtn
        androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeBtn = null;
        // viewModel.codeBtnEnable
        androidx.databinding.ObservableBoolean viewModelCodeBtnEnable = null;

        // 0x7f covers all seven flags; if none is set, no view model value is read at all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Click commands hang directly off the view model, so only a new view model (0x20) or
            // a full invalidation (0x40) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCode
                        viewModelSendCode = viewModel.getSendCode();
                        // read viewModel.phoneBindBtn
                        viewModelPhoneBindBtn = viewModel.getPhoneBindBtn();
                    }
            }
            // 0x61 is countryText's own bit plus the view model and full-invalidation bits.
            // Example: a countryText change alone gives dirtyFlags 0x1, 0x1 & 0x61 is nonzero, so
            // only this block and its setText below run, while 0x1 & 0x60 is zero and the commands
            // stay as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryText
                        viewModelCountryText = viewModel.getCountryText();
                    }
                    // Moves the slot 0 observer onto the current observable, so later changes to
                    // it reach onFieldChange; this is done even when the view model is null and
                    // the observable is therefore null.
                    updateRegistration(0, viewModelCountryText);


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
        // Each view is written only when one of the bits behind its value is set; unread values
        // keep their null or false defaults, which are then what is pushed.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryText, viewModelCountryTextGet);
        }
        // The watchers are attached only on full invalidation, because the listeners they carry
        // already look up mViewModel on each change and need no re-attaching when the view model
        // is replaced.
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
        // Both TextViews get their click commands from the same view model read, so they are
        // rebound together.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginPhone, viewModelPhoneBindBtn, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendCode, false);
        }
        // tvSendCode takes its label from getCodeBtn and, below, its enabled state from
        // codeBtnEnable; each follows its own bit.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelGetCodeBtnGet);
        }
        // With a null view model or a null codeBtnEnable this disables the view, because the
        // default of false is pushed.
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
