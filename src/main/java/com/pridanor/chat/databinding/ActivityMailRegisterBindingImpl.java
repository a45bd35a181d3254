/*
 * Keeps the mail registration screen and a UserVm in step in both directions. Each of nine
 * observable view-model fields owns one bit in mDirtyFlags and one observation slot. A change to a
 * field, or a new view model via setViewModel, sets bits and requests a rebind. executeBindings
 * later takes and clears all bits at once and pushes only the matching values into the views. In
 * the other direction, seven text watchers installed on the first full pass copy view text back
 * into view-model fields through the InverseBindingListener fields, while the send-code button's
 * label, enabled state and both click commands come only from the view model.
 */
package com.pridanor.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the mail registration layout: the superclass receives the thirteen views
 * passed to it and holds mViewModel, while this class adds the id-less container layouts, the
 * reverse-binding listeners and the dirty-bit bookkeeping.
 */
public class ActivityMailRegisterBindingImpl extends ActivityMailRegisterBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by resource id to their index in the
     * array mapBindings fills; indices 14 to 17 come after the slots 0 to 13 of the other views,
     * making up the 18 passed in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 14);
        sViewsWithIds.put(R.id.iv_email_type, 15);
        sViewsWithIds.put(R.id.loginPhoneClear, 16);
        sViewsWithIds.put(R.id.tv_retrieve_pwd, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Container layouts with no id; they are kept only so the constructor can take them out of the
     * bindings array and clear their tags.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits confirmPwd: reads the current text and writes it into the view
        // model's mailConfirmPwd field, doing nothing when either the view model or that field is
        // null, so text typed before a view model is set is not recorded.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMailConfirmPwd()
            //         is viewModel.getMailConfirmPwd().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPwd);
            // viewModel.getMailConfirmPwd()
            androidx.databinding.ObservableField<java.lang.String> viewModelMailConfirmPwd = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is copied into a local once, so the null check and the getter call below
            // act on the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field is fetched on each edit rather than cached, so the text always goes to
                // the view model current at that moment.
                viewModelMailConfirmPwd = viewModel.getMailConfirmPwd();

                boolean viewModelMailConfirmPwdJavaLangObjectNull = false;
                viewModelMailConfirmPwdJavaLangObjectNull = (viewModelMailConfirmPwd) != (null);
                if (viewModelMailConfirmPwdJavaLangObjectNull) {




                    // The set notifies with field id 0, which comes back through onFieldChange as
                    // slot 0 and sets bit 0x1; the resulting pass writes the same text to
                    // confirmPwd, and the androidx setText adapter returns early on unchanged
                    // text, so the round trip stops there.
                    viewModelMailConfirmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for loginMail, whose text goes into smsMail (slot 4, bit 0x10).
     */
    private InverseBindingListener loginMailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsMail()
            //         is viewModel.getSmsMail().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginMail);
            // viewModel.getSmsMail()
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsMail = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsMail = viewModel.getSmsMail();

                boolean viewModelSmsMailJavaLangObjectNull = false;
                viewModelSmsMailJavaLangObjectNull = (viewModelSmsMail) != (null);
                if (viewModelSmsMailJavaLangObjectNull) {




                    viewModelSmsMail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies loginMailPwd's text into mailPwd (slot 8, bit 0x100) under the same two null checks.
     */
    private InverseBindingListener loginMailPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMailPwd()
            //         is viewModel.getMailPwd().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginMailPwd);
            // viewModel.getMailPwd()
            androidx.databinding.ObservableField<java.lang.String> viewModelMailPwd = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMailPwd = viewModel.getMailPwd();

                boolean viewModelMailPwdJavaLangObjectNull = false;
                viewModelMailPwdJavaLangObjectNull = (viewModelMailPwd) != (null);
                if (viewModelMailPwdJavaLangObjectNull) {




                    viewModelMailPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mailCodeInput's text into smsCode (slot 2, bit 0x4).
     */
    private InverseBindingListener mailCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsCode()
            //         is viewModel.getSmsCode().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mailCodeInput);
            // viewModel.getSmsCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCode = viewModel.getSmsCode();

                boolean viewModelSmsCodeJavaLangObjectNull = false;
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The error TextViews are two-way as well: whatever text tvConfirmError ends up showing is
     * written back into cPwdError (slot 3, bit 0x8), so the field also picks up text set on the
     * view directly.
     */
    private InverseBindingListener tvConfirmErrorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCPwdError()
            //         is viewModel.getCPwdError().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvConfirmError);
            // viewModel.getCPwdError()
            androidx.databinding.ObservableField<java.lang.String> viewModelCPwdError = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCPwdError = viewModel.getCPwdError();

                boolean viewModelCPwdErrorJavaLangObjectNull = false;
                viewModelCPwdErrorJavaLangObjectNull = (viewModelCPwdError) != (null);
                if (viewModelCPwdErrorJavaLangObjectNull) {




                    viewModelCPwdError.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvMailError's text into mailError (slot 1, bit 0x2).
     */
    private InverseBindingListener tvMailErrorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMailError()
            //         is viewModel.getMailError().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMailError);
            // viewModel.getMailError()
            androidx.databinding.ObservableField<java.lang.String> viewModelMailError = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMailError = viewModel.getMailError();

                boolean viewModelMailErrorJavaLangObjectNull = false;
                viewModelMailErrorJavaLangObjectNull = (viewModelMailError) != (null);
                if (viewModelMailErrorJavaLangObjectNull) {




                    viewModelMailError.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvPwdError's text into pwdError (slot 7, bit 0x80).
     */
    private InverseBindingListener tvPwdErrorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPwdError()
            //         is viewModel.getPwdError().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPwdError);
            // viewModel.getPwdError()
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdError = null;
            // viewModel
            UserVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwdError = viewModel.getPwdError();

                boolean viewModelPwdErrorJavaLangObjectNull = false;
                viewModelPwdErrorJavaLangObjectNull = (viewModelPwdError) != (null);
                if (viewModelPwdErrorJavaLangObjectNull) {




                    viewModelPwdError.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns an 18-slot array in the index order
     * the private constructor expects, using sViewsWithIds to place the four id-only views.
     */
    public ActivityMailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed up is the number of observation slots, one per observable field read in
     * executeBindings (0 to 8, as in onFieldChange); the casts depend on each view type sitting at
     * its fixed index, and a mismatch fails here with ClassCastException.
     */
    private ActivityMailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[11]
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find each bound view, now that the references are
        // stored in fields.
        this.confirmPwd.setTag(null);
        this.loginMail.setTag(null);
        this.loginMailPwd.setTag(null);
        this.mailCodeInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvConfirmError.setTag(null);
        this.tvMailError.setTag(null);
        this.tvPwdError.setTag(null);
        this.tvRegisterMail.setTag(null);
        this.tvSendCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 alone forces a full pass because every mask
                // tested in executeBindings includes it, e.g. 0x601 & 0x400 is nonzero, so each
                // view is set and the watchers are installed.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit from a field change, setViewModel or invalidateAll has not
        // yet been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, e.g. slot 4
     * is smsMail; returning true tells the base class the change needs a rebind.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMailConfirmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCPwdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetCodeBtn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCodeBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPwdError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMailPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Only slots 0 to 8 are ever registered, so any other id is ignored.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id an observable sends when its whole value
     * changes through set; any other fieldId leaves the flags untouched and returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelMailConfirmPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelMailConfirmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailError(androidx.databinding.ObservableField<java.lang.String> ViewModelMailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCPwdError(androidx.databinding.ObservableField<java.lang.String> ViewModelCPwdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsMail(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeBtn(androidx.databinding.ObservableField<java.lang.String> ViewModelGetCodeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the ObservableBoolean behind the send-code button's enabled state, setting bit
     * 0x40.
     */
    private boolean onChangeViewModelCodeBtnEnable(androidx.databinding.ObservableBoolean ViewModelCodeBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdError(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelMailPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id but 10, the viewModel variable, so a caller can tell the
     * value was not taken; a non-UserVm value for id 10 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.UserVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: the next pass then reads every field as null, empties the bound views' text,
     * hands null to each observation slot, passes null commands to both buttons and disables
     * tvSendCode.
     */
    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.UserVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every mask in executeBindings except the bare 0x400 watcher
            // step, so a new view model refreshes all values and re-registers every slot against
            // the new fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding's own properties that variable 10 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Reads from the view model only the fields whose bits, or bit 0x200 or 0x400, are set,
     * re-registers those slots, then calls the view setters under the same masks, so views whose
     * sources did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a change that arrives while the views
        // are being set adds fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
        // read currentViewModel.mailConfirmPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelMailConfirmPwd = null;
        // read currentViewModel.sendMailCode
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSendMailCode = null;
        // read currentViewModel.mailConfirmPwd.get()
        java.lang.String viewModelMailConfirmPwdGet = null;
        // read currentViewModel.mailError
        androidx.databinding.ObservableField<java.lang.String> viewModelMailError = null;
        // read currentViewModel.smsCode
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // read currentViewModel.mailError.get()
        java.lang.String viewModelMailErrorGet = null;
        // read currentViewModel.cPwdError
        androidx.databinding.ObservableField<java.lang.String> viewModelCPwdError = null;
        // read currentViewModel.smsMail
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsMail = null;
        // read currentViewModel.smsCode.get()
        java.lang.String viewModelSmsCodeGet = null;
        // read currentViewModel.cPwdError.get()
        java.lang.String viewModelCPwdErrorGet = null;
        // read currentViewModel.getCodeBtn
        androidx.databinding.ObservableField<java.lang.String> viewModelGetCodeBtn = null;
        // read currentViewModel.smsMail.get()
        java.lang.String viewModelSmsMailGet = null;
        // read currentViewModel.codeBtnEnable
        androidx.databinding.ObservableBoolean viewModelCodeBtnEnable = null;
        // read currentViewModel.pwdError
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdError = null;
        // read currentViewModel.mailPwd
        androidx.databinding.ObservableField<java.lang.String> viewModelMailPwd = null;
        // read currentViewModel.regMailBtn
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegMailBtn = null;
        // read currentViewModel.getCodeBtn.get()
        java.lang.String viewModelGetCodeBtnGet = null;
        // read currentViewModel.codeBtnEnable.get()
        boolean viewModelCodeBtnEnableGet = false;
        // read currentViewModel.pwdError.get()
        java.lang.String viewModelPwdErrorGet = null;
        // read currentViewModel.mailPwd.get()
        java.lang.String viewModelMailPwdGet = null;

        // 0x7ff covers all eleven bits, so with no bit set nothing is read and every setter check
        // below fails too.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Worked case: the user edits only smsMail, so dirtyFlags is 0x10; 0x10 & 0x601 is 0,
            // this block and every other one except the 0x610 block is skipped, and only
            // loginMail's text is set later.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.mailConfirmPwd
                        viewModelMailConfirmPwd = viewModel.getMailConfirmPwd();
                    }
                    // Points slot 0 at the field just read, so later sets on it come back through
                    // onFieldChange; when the view model is null the slot is given null.
                    updateRegistration(0, viewModelMailConfirmPwd);


                    if (viewModelMailConfirmPwd != null) {
                        // read currentViewModel.mailConfirmPwd.get()
                        viewModelMailConfirmPwdGet = viewModelMailConfirmPwd.get();
                    }
            }
            // The two click commands are not observable, so they have no slot or bit of their own
            // and are reread only when the view model is replaced or on a full pass.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.sendMailCode
                        viewModelSendMailCode = viewModel.getSendMailCode();
                        // read currentViewModel.regMailBtn
                        viewModelRegMailBtn = viewModel.getRegMailBtn();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.mailError
                        viewModelMailError = viewModel.getMailError();
                    }
                    updateRegistration(1, viewModelMailError);


                    if (viewModelMailError != null) {
                        // read currentViewModel.mailError.get()
                        viewModelMailErrorGet = viewModelMailError.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(2, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read currentViewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.cPwdError
                        viewModelCPwdError = viewModel.getCPwdError();
                    }
                    updateRegistration(3, viewModelCPwdError);


                    if (viewModelCPwdError != null) {
                        // read currentViewModel.cPwdError.get()
                        viewModelCPwdErrorGet = viewModelCPwdError.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.smsMail
                        viewModelSmsMail = viewModel.getSmsMail();
                    }
                    updateRegistration(4, viewModelSmsMail);


                    if (viewModelSmsMail != null) {
                        // read currentViewModel.smsMail.get()
                        viewModelSmsMailGet = viewModelSmsMail.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.getCodeBtn
                        viewModelGetCodeBtn = viewModel.getGetCodeBtn();
                    }
                    updateRegistration(5, viewModelGetCodeBtn);


                    if (viewModelGetCodeBtn != null) {
                        // read currentViewModel.getCodeBtn.get()
                        viewModelGetCodeBtnGet = viewModelGetCodeBtn.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.codeBtnEnable
                        viewModelCodeBtnEnable = viewModel.getCodeBtnEnable();
                    }
                    updateRegistration(6, viewModelCodeBtnEnable);


                    if (viewModelCodeBtnEnable != null) {
                        // read currentViewModel.codeBtnEnable.get()
                        viewModelCodeBtnEnableGet = viewModelCodeBtnEnable.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.pwdError
                        viewModelPwdError = viewModel.getPwdError();
                    }
                    updateRegistration(7, viewModelPwdError);


                    if (viewModelPwdError != null) {
                        // read currentViewModel.pwdError.get()
                        viewModelPwdErrorGet = viewModelPwdError.get();
                    }
            }
            // Worked case for the largest mask: right after setViewModel dirtyFlags is 0x200, and
            // 0x200 & 0x700 is nonzero, so mailPwd is read and loginMailPwd set.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read currentViewModel.mailPwd
                        viewModelMailPwd = viewModel.getMailPwd();
                    }
                    updateRegistration(8, viewModelMailPwd);


                    if (viewModelMailPwd != null) {
                        // read currentViewModel.mailPwd.get()
                        viewModelMailPwdGet = viewModelMailPwd.get();
                    }
            }
        }
        // Each setter repeats the mask used to read its value; locals of skipped blocks stay null,
        // but their setters are skipped too, so a partial pass blanks no view.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwd, viewModelMailConfirmPwdGet);
        }
        // Only a full pass (bit 0x400 from invalidateAll) installs the watchers; a new view model
        // alone (0x200) keeps the existing ones, which read mViewModel on every edit and so
        // already write into the new model.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginMailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMailPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginMailPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mailCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mailCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConfirmError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvConfirmErrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMailError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMailErrorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdError, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPwdErrorandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMail, viewModelSmsMailGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMailPwd, viewModelMailPwdGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailCodeInput, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmError, viewModelCPwdErrorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailError, viewModelMailErrorGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdError, viewModelPwdErrorGet);
        }
        // Passes each command with false to ViewAdapter.onClickCommand; the commands are null here
        // when the view model is null.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.tvRegisterMail, viewModelRegMailBtn, false);
            ViewAdapter.onClickCommand(this.tvSendCode, viewModelSendMailCode, false);
        }
        // The send-code label follows getCodeBtn (bit 0x20) while its enabled state follows
        // codeBtnEnable (bit 0x40), so either can change without touching the other.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelGetCodeBtnGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // With a null view model or field, viewModelCodeBtnEnableGet keeps its false default
            // and the button is disabled.
            this.tvSendCode.setEnabled(viewModelCodeBtnEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mailConfirmPwd
        flag 1 (0x2L): viewModel.mailError
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.cPwdError
        flag 4 (0x10L): viewModel.smsMail
        flag 5 (0x20L): viewModel.getCodeBtn
        flag 6 (0x40L): viewModel.codeBtnEnable
        flag 7 (0x80L): viewModel.pwdError
        flag 8 (0x100L): viewModel.mailPwd
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
