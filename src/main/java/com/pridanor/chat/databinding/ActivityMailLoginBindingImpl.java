/*
 * Keeps the views of the mail login layout in sync with a UserVm. The smsMail, mailPwd and
 * mailError observable strings flow into the two EditTexts and the error TextView. Edits flow back
 * through three InverseBindingListeners, and bindLoginBtn becomes the click command of
 * tvLoginMail. Every change sets a bit in mDirtyFlags under synchronized(this), following the flag
 * mapping at the end of the class. setViewModel, invalidateAll and onFieldChange set bits, and
 * executeBindings later takes and clears them, then rewrites only the views whose bits are set.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridanor.chat.R;
import com.pridanor.chat.vmodel.UserVm;

public class ActivityMailLoginBindingImpl extends ActivityMailLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 7);
        sViewsWithIds.put(R.id.loginPhoneClear, 8);
        sViewsWithIds.put(R.id.iv_pwd_clear, 9);
        sViewsWithIds.put(R.id.tv_retrieve_pwd, 10);
        sViewsWithIds.put(R.id.tv_email_register, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Runs when loginMailInput's text changes, once the watcher from executeBindings is attached.
     * It reads mViewModel at call time, so a model swapped in later is used without reattaching.
     * It does nothing when the model or smsMail is null. Setting smsMail fires
     * onChangeViewModelSmsMail, which marks flag 0x4 for the next pass.
     */
    private InverseBindingListener loginMailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input text back to viewModel.smsMail
            String loginMailInputTextString = TextViewBindingAdapter.getTextString(loginMailInput);
            // viewModel.smsMail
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

                    viewModelSmsMail.set(((java.lang.String) (loginMailInputTextString)));
                }
            }
        }
    };
    /**
     * Same pattern for the password box: it copies the current text into viewModel.mailPwd, which
     * marks flag 0x2, and is skipped when the model or field is null.
     */
    private InverseBindingListener loginMailPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input text back to viewModel.mailPwd
            String loginMailPwdTextString = TextViewBindingAdapter.getTextString(loginMailPwd);
            // viewModel.mailPwd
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

                    viewModelMailPwd.set(((java.lang.String) (loginMailPwdTextString)));
                }
            }
        }
    };
    /**
     * Copies tvMailError's text back into viewModel.mailError, marking flag 0x1. A null model or
     * field turns this into a no-op.
     */
    private InverseBindingListener tvMailErrorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.mailError
            String tvMailErrorTextString = TextViewBindingAdapter.getTextString(tvMailError);
            // viewModel.mailError
            androidx.databinding.ObservableField<java.lang.String> viewModelMailError = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UserVm viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMailError = viewModel.getMailError();

                boolean viewModelMailErrorJavaLangObjectNull = false;
                viewModelMailErrorJavaLangObjectNull = (viewModelMailError) != (null);
                if (viewModelMailErrorJavaLangObjectNull) {

                    viewModelMailError.set(((java.lang.String) (tvMailErrorTextString)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's tree into a 12-slot array, finding id-only views through
     * sViewsWithIds. sIncludes is null, so no included layouts are resolved.
     */
    public ActivityMailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed field slots, 0–2, which updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 3
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to locate these views, so the views' tags are free for
        // other use.
        this.loginMailInput.setTag(null);
        this.loginMailPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvLoginMail.setTag(null);
        this.tvMailError.setTag(null);
        // Stores this binding on the root view, so that binding the same view again finds this
        // instance.
        setRootTag(root);
        // The field starts at -1, and this narrows it to the full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full refresh because every mask in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c, 0x10) contains it. It is also the only bit that attaches the
                // text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view is stale, including a field change that has not
            // yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10: viewModel variable id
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
        // The model is stored before the bit is set, so the next pass reads it. 0x8 is in masks
        // 0x18, 0x19, 0x1a and 0x1c, so the command and all three texts are recomputed, and
        // updateRegistration moves observers to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mailError, 1 mailPwd, 2 smsMail.
        // Unknown slots return false, meaning the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMailError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMailPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMailError(androidx.databinding.ObservableField<java.lang.String> ViewModelMailError, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMailPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelMailPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsMail(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass survive
        // and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMailErrorGet = null;
        com.pridanor.chat.vmodel.UserVm viewModel = mViewModel;
        java.lang.String viewModelMailPwdGet = null;
        java.lang.String viewModelSmsMailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMailError = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindLoginBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMailPwd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsMail = null;

        // 0x1f covers all five flags, so the reads run only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x18 is a new model (0x8) or a full refresh (0x10). bindLoginBtn is not
            // observed, so only those two events can change it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindLoginBtn
                    viewModelBindLoginBtn = viewModel.getBindLoginBtn();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mailError
                    viewModelMailError = viewModel.getMailError();
                }
                // This runs even when the field is null, so replacing the model unregisters the
                // observer from the old model's field.
                updateRegistration(0, viewModelMailError);

                if (viewModelMailError != null) {
                    // read viewModel.mailError.get()
                    viewModelMailErrorGet = viewModelMailError.get();
                }
            }
            // Mask 0x1a means a mailPwd change (0x2), a new model or a full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mailPwd
                    viewModelMailPwd = viewModel.getMailPwd();
                }
                updateRegistration(1, viewModelMailPwd);

                if (viewModelMailPwd != null) {
                    // read viewModel.mailPwd.get()
                    viewModelMailPwdGet = viewModelMailPwd.get();
                }
            }
            // Mask 0x1c means an smsMail change (0x4), a new model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.smsMail
                    viewModelSmsMail = viewModel.getSmsMail();
                }
                updateRegistration(2, viewModelSmsMail);

                if (viewModelSmsMail != null) {
                    // read viewModel.smsMail.get()
                    viewModelSmsMailGet = viewModelSmsMail.get();
                }
            }
        }
        // Each view write reuses its read's mask. For example, with dirty 0x2 only 0x1a matches
        // (0x2 & 0x1a = 0x2), so loginMailPwd is rewritten and the other views are left alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMailInput, viewModelSmsMailGet);
        }
        // Watchers are attached only on a full refresh. Later model swaps need no reattachment
        // because the listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMailInput, null, null, null, loginMailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMailPwd, null, null, null, loginMailPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMailError, null, null, null, tvMailErrorandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMailPwd, viewModelMailPwdGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When the model is null the command stays null and is still passed to the adapter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginMail, viewModelBindLoginBtn, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or mailError clears the error text by passing null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailError, viewModelMailErrorGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mailError
        flag 1 (0x2L): viewModel.mailPwd
        flag 2 (0x4L): viewModel.smsMail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
