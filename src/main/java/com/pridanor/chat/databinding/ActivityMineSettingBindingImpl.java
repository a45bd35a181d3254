/*
 * Binds the settings screen layout to two inputs, a bind-info object and a sex value, and keeps
 * the account-binding rows in step with them. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, derives
 * label texts, clickability, visibility and reward texts from the stored values, and writes only
 * the views whose inputs changed. The constructor locates the views through mapBindings, clears
 * their layout tags and calls invalidateAll, so the first pass binds everything even with null
 * inputs. A third input, the view model, is stored but is not read by executeBindings.
 */
package com.pridanor.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.GenderEm;

public class ActivityMineSettingBindingImpl extends ActivityMineSettingBinding {

    /**
     * Null tells mapBindings that there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array (slots 12 to 28). Slots 0 to 11 are
        // absent here, so mapBindings has to find those views through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 12);
        sViewsWithIds.put(R.id.bind_phone, 13);
        sViewsWithIds.put(R.id.bind_mail, 14);
        sViewsWithIds.put(R.id.facebook_login, 15);
        sViewsWithIds.put(R.id.bind_fb, 16);
        sViewsWithIds.put(R.id.bind_gp, 17);
        sViewsWithIds.put(R.id.layout_change, 18);
        sViewsWithIds.put(R.id.layout_black, 19);
        sViewsWithIds.put(R.id.layout_notify, 20);
        sViewsWithIds.put(R.id.layout_setting, 21);
        sViewsWithIds.put(R.id.tv_set, 22);
        sViewsWithIds.put(R.id.layout_about_app, 23);
        sViewsWithIds.put(R.id.aboutUsTv, 24);
        sViewsWithIds.put(R.id.aboutUsIv, 25);
        sViewsWithIds.put(R.id.aboutUsVersion, 26);
        sViewsWithIds.put(R.id.iv_new, 27);
        sViewsWithIds.put(R.id.btn_login_out, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, one more than the highest slot, 28, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the superclass constructor parameters, not in slot
        // order. Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (com.facebook.login.widget.LoginButton) bindings[15]
            , (com.pridanor.commonlib.widget.headview.HeaderView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        // These are the views found by tag. Their layout tags are cleared once they have been
        // located.
        this.layoutBindFb.setTag(null);
        this.layoutBindGp.setTag(null);
        this.layoutBindMail.setTag(null);
        this.layoutBindPhone.setTag(null);
        // The two LinearLayouts are kept only as private fields here; the superclass gets no
        // reference to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFacebook.setTag(null);
        this.tvGoogle.setTag(null);
        this.tvMail.setTag(null);
        this.tvMailReward.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPhoneReward.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then marks everything
        // dirty, so the first executeBindings pass fills every bound view even while bindInfo and
        // mSex are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, including the all-ones initial value.
                // Both masks tested in executeBindings (0x9 and 0xb) contain 0x8, so this single
                // bit makes every block run.
                mDirtyFlags = 0x8L;
        }
        // The bits stay set until the scheduled executeBindings pass takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any setter or invalidateAll call and the next executeBindings,
            // which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 2 and 5 match the ids that the setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false. A value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setBindInfo((com.pridanor.commonlib.entity.resp.MyUserInfoResp.BindInfoBean) variable);
        }
        else if (5 == variableId) {
            setMSex((Integer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.pridanor.chat.vmodel.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindInfo(@Nullable com.pridanor.commonlib.entity.resp.MyUserInfoResp.BindInfoBean BindInfo) {
        this.mBindInfo = BindInfo;
        synchronized(this) {
            // Bit 0x1 lies in both masks, 0x9 and 0xb. It therefore reruns the bound/unbound
            // labels, clickability and visibility as well as the reward texts. A null value is
            // accepted and shown as no account bound and zero rewards.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMSex(@Nullable Integer mSex) {
        this.mMSex = mSex;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb. A sex change therefore refreshes the two reward texts
            // but not the labels, clickability or visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.MineVm ViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observable is watched and there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and resetting them under the lock means a setter called during this
        // pass leaves fresh bits for the next pass instead of having them wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridanor.commonlib.entity.resp.MyUserInfoResp.BindInfoBean bindInfo = mBindInfo;
        java.lang.Integer mSex = mMSex;
        java.lang.String tvPhoneRewardAndroidStringsSetFemaleRewardTelBindRewardNum = null;
        int tvPhoneRewardAndroidVisibilityViewGONEViewVISIBLE = 0;
        boolean bindInfoEmailBind = false;
        boolean MSex = false;
        boolean bindInfoGoogleBind = false;
        int tvMailRewardAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String tvMailRewardAndroidStringsSetMaleRewardEmailBindRewardNum = null;
        boolean bindInfoTelBindRewardNumGT0inverse = false;
        java.lang.String tvMailRewardAndroidStringsSetFemaleRewardEmailBindRewardNum = null;
        int bindInfoTelBindRewardNum = 0;
        java.lang.String tvPhoneRewardAndroidStringsSetMaleRewardTelBindRewardNum = null;
        boolean bindInfoEmailBindrewardMail = false;
        java.lang.String tvMailAndroidStringsCommonBindNullStringsCommonBound = null;
        int bindInfoEmailBindRewardNum = 0;
        boolean bindInfoGoogleBindgoogleBind = false;
        java.lang.String tvGoogleAndroidStringsCommonBindNullStringsCommonBound = null;
        boolean bindInfoFacebookBindfacebookBind = false;
        boolean bindInfoEmailBindRewardNumGT0inverse = false;
        java.lang.String tvFacebookAndroidStringsCommonBindNullStringsCommonBound = null;
        boolean bindInfoFacebookBind = false;
        boolean bindInfoTelBind = false;
        boolean bindInfoTelBindtelBind = false;
        java.lang.String tvPhoneAndroidStringsCommonBindNullStringsCommonBound = null;

        // Runs when bindInfo changed or on a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

                // With bindInfo null these reads are skipped, so both counts stay 0 and every bind
                // flag stays false. That makes both reward rows GONE and shows every account as
                // common_bind_null with its row clickable.
                if (bindInfo != null) {
                    // read bindInfo.emailBindRewardNum
                    bindInfoEmailBindRewardNum = bindInfo.getEmailBindRewardNum();
                    // read bindInfo.emailBind
                    bindInfoEmailBind = bindInfo.isEmailBind();
                    // read bindInfo.telBindRewardNum
                    bindInfoTelBindRewardNum = bindInfo.getTelBindRewardNum();
                    // read bindInfo.googleBind
                    bindInfoGoogleBind = bindInfo.isGoogleBind();
                    // read bindInfo.telBind
                    bindInfoTelBind = bindInfo.isTelBind();
                    // read bindInfo.facebookBind
                    bindInfoFacebookBind = bindInfo.isFacebookBind();
                }

                // read bindInfo.emailBindRewardNum <= 0
                bindInfoEmailBindRewardNumGT0inverse = (bindInfoEmailBindRewardNum) <= (0);
                // read !bindInfo.emailBind
                bindInfoEmailBindrewardMail = !bindInfoEmailBind;
                // read bindInfo.telBindRewardNum <= 0
                bindInfoTelBindRewardNumGT0inverse = (bindInfoTelBindRewardNum) <= (0);
                // read !bindInfo.googleBind
                bindInfoGoogleBindgoogleBind = !bindInfoGoogleBind;
                // read !bindInfo.telBind
                bindInfoTelBindtelBind = !bindInfoTelBind;
                // read !bindInfo.facebookBind
                bindInfoFacebookBindfacebookBind = !bindInfoFacebookBind;
            // Each condition records the side it took as a bit in the local dirtyFlags copy.
            // mDirtyFlags itself is not changed by this.
            if((dirtyFlags & 0x9L) != 0) {
                if(bindInfoEmailBindRewardNumGT0inverse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bindInfoEmailBindrewardMail) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bindInfoTelBindRewardNumGT0inverse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bindInfoGoogleBindgoogleBind) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bindInfoTelBindtelBind) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(bindInfoFacebookBindfacebookBind) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read bindInfo.emailBindRewardNum <= 0 ? View.GONE : View.VISIBLE
            tvMailRewardAndroidVisibilityViewGONEViewVISIBLE = ((bindInfoEmailBindRewardNumGT0inverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !bindInfo.emailBind ? @string/common_bind_null : @string/common_bound
            tvMailAndroidStringsCommonBindNullStringsCommonBound = ((bindInfoEmailBindrewardMail) ? (tvMail.getResources().getString(R.string.common_bind_null)) : (tvMail.getResources().getString(R.string.common_bound)));
            // read bindInfo.telBindRewardNum <= 0 ? View.GONE : View.VISIBLE
            tvPhoneRewardAndroidVisibilityViewGONEViewVISIBLE = ((bindInfoTelBindRewardNumGT0inverse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !bindInfo.googleBind ? @string/common_bind_null : @string/common_bound
            tvGoogleAndroidStringsCommonBindNullStringsCommonBound = ((bindInfoGoogleBindgoogleBind) ? (tvGoogle.getResources().getString(R.string.common_bind_null)) : (tvGoogle.getResources().getString(R.string.common_bound)));
            // read !bindInfo.telBind ? @string/common_bind_null : @string/common_bound
            tvPhoneAndroidStringsCommonBindNullStringsCommonBound = ((bindInfoTelBindtelBind) ? (tvPhone.getResources().getString(R.string.common_bind_null)) : (tvPhone.getResources().getString(R.string.common_bound)));
            // read !bindInfo.facebookBind ? @string/common_bind_null : @string/common_bound
            tvFacebookAndroidStringsCommonBindNullStringsCommonBound = ((bindInfoFacebookBindfacebookBind) ? (tvFacebook.getResources().getString(R.string.common_bind_null)) : (tvFacebook.getResources().getString(R.string.common_bound)));
        }
        // The reward texts depend on both inputs, so this block runs when bindInfo, mSex or
        // everything changed. safeUnbox turns a null mSex into 0, so null counts as male only if
        // GenderEm.MALE.getSex() returns 0.
        if ((dirtyFlags & 0xbL) != 0) {

                // read mSex == GenderEm.MALE.getSex()
                MSex = (androidx.databinding.ViewDataBinding.safeUnbox(mSex)) == (GenderEm.MALE.getSex());
            if((dirtyFlags & 0xbL) != 0) {
                // Male sets 0x80 and 0x200, which select the male texts for mail and phone.
                // Otherwise 0x40 and 0x100 select the female texts. So exactly one text of each
                // pair is built below.
                if(MSex) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // The count is read again because when only mSex changed (flag 0x2), the 0x9 block was
        // skipped and the local still holds 0. Example: emailBindRewardNum 30 formats
        // set_male_reward with 30; a null bindInfo formats it with 0.
        if ((dirtyFlags & 0x80L) != 0) {
            if (bindInfo != null) {
                // read bindInfo.emailBindRewardNum
                bindInfoEmailBindRewardNum = bindInfo.getEmailBindRewardNum();
            }

                // read @string/set_male_reward
                tvMailRewardAndroidStringsSetMaleRewardEmailBindRewardNum = tvMailReward.getResources().getString(R.string.set_male_reward, bindInfoEmailBindRewardNum);
        }
        // This is the female counterpart for the email reward. It re-reads the count for the same
        // reason as the male branch.
        if ((dirtyFlags & 0x40L) != 0) {
            if (bindInfo != null) {
                // read bindInfo.emailBindRewardNum
                bindInfoEmailBindRewardNum = bindInfo.getEmailBindRewardNum();
            }

                // read @string/set_female_reward
                tvMailRewardAndroidStringsSetFemaleRewardEmailBindRewardNum = tvMailReward.getResources().getString(R.string.set_female_reward, bindInfoEmailBindRewardNum);
        }
        // The phone reward count is re-read when only mSex changed, then formatted into
        // set_male_reward.
        if ((dirtyFlags & 0x200L) != 0) {
            if (bindInfo != null) {
                // read bindInfo.telBindRewardNum
                bindInfoTelBindRewardNum = bindInfo.getTelBindRewardNum();
            }

                // read @string/set_male_reward
                tvPhoneRewardAndroidStringsSetMaleRewardTelBindRewardNum = tvPhoneReward.getResources().getString(R.string.set_male_reward, bindInfoTelBindRewardNum);
        }
        // This is the female counterpart for the phone reward.
        if ((dirtyFlags & 0x100L) != 0) {
            if (bindInfo != null) {
                // read bindInfo.telBindRewardNum
                bindInfoTelBindRewardNum = bindInfo.getTelBindRewardNum();
            }

                // read @string/set_female_reward
                tvPhoneRewardAndroidStringsSetFemaleRewardTelBindRewardNum = tvPhoneReward.getResources().getString(R.string.set_female_reward, bindInfoTelBindRewardNum);
        }
        // After this, the female-named locals hold the chosen text for either sex, so each reward
        // view needs only one setText below. When MSex is false they already hold the female text.
        if ((dirtyFlags & 0xbL) != 0) {
            // male users get the male reward texts, everyone else the female ones
            if (MSex) {
                tvMailRewardAndroidStringsSetFemaleRewardEmailBindRewardNum = tvMailRewardAndroidStringsSetMaleRewardEmailBindRewardNum;
                tvPhoneRewardAndroidStringsSetFemaleRewardTelBindRewardNum = tvPhoneRewardAndroidStringsSetMaleRewardTelBindRewardNum;
            }
        }
        // Unbound accounts keep their rows clickable; bound ones stop reacting to clicks. A reward
        // row is GONE when its count is 0 or less. Example: emailBind false with
        // emailBindRewardNum 20 gives tvMail common_bind_null, a clickable layoutBindMail and a
        // VISIBLE tvMailReward.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutBindFb.setClickable(bindInfoFacebookBindfacebookBind);
            this.layoutBindGp.setClickable(bindInfoGoogleBindgoogleBind);
            this.layoutBindMail.setClickable(bindInfoEmailBindrewardMail);
            this.layoutBindPhone.setClickable(bindInfoTelBindtelBind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFacebook, tvFacebookAndroidStringsCommonBindNullStringsCommonBound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoogle, tvGoogleAndroidStringsCommonBindNullStringsCommonBound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMail, tvMailAndroidStringsCommonBindNullStringsCommonBound);
            this.tvMailReward.setVisibility(tvMailRewardAndroidVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneAndroidStringsCommonBindNullStringsCommonBound);
            this.tvPhoneReward.setVisibility(tvPhoneRewardAndroidVisibilityViewGONEViewVISIBLE);
        }
        // Reward texts are written whenever bindInfo or sex changes, even while their views are
        // GONE. This keeps them current for when a later bindInfo makes the views visible.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailReward, tvMailRewardAndroidStringsSetFemaleRewardEmailBindRewardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneReward, tvPhoneRewardAndroidStringsSetFemaleRewardTelBindRewardNum);
        }
    }
    // dirty flag: 0x1L bindInfo, 0x2L mSex, 0x8L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
