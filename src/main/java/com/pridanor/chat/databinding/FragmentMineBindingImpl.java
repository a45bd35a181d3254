/*
 * Binds a user-profile response, a gender code and a user id onto the views of the mine-screen
 * layout. The constructor pulls the layout's views out of the inflated tree with mapBindings,
 * hands them to the base class, clears their tags and calls invalidateAll so the first pass binds
 * everything. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, computes texts and
 * visibilities only for the groups whose bits are set, and writes them to the views. The view
 * model is only stored and sets no bit, so changing it alone starts no rebind.
 */
package com.pridanor.chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridanor.chat.R;
import com.pridanor.commonlib.entity.em.GenderEm;
import com.pridanor.commonlib.entity.resp.MyUserInfoResp;

import unnamed.UserPrefs;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that no expression touches to their slots in the bindings array, 30 to
        // 47, after the slots used by bound views; mapBindings stores each such view at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_edit, 30);
        sViewsWithIds.put(R.id.iconContainer, 31);
        sViewsWithIds.put(R.id.iv_avatar, 32);
        sViewsWithIds.put(R.id.tv_nick2, 33);
        sViewsWithIds.put(R.id.my_cope, 34);
        sViewsWithIds.put(R.id.tv_userinfo, 35);
        sViewsWithIds.put(R.id.layout_like, 36);
        sViewsWithIds.put(R.id.layout_follow, 37);
        sViewsWithIds.put(R.id.banner_vip_text, 38);
        sViewsWithIds.put(R.id.mine_recharge_text, 39);
        sViewsWithIds.put(R.id.mineIncomeTv, 40);
        sViewsWithIds.put(R.id.scanning_container, 41);
        sViewsWithIds.put(R.id.task_more, 42);
        sViewsWithIds.put(R.id.layout_setting_langugae, 43);
        sViewsWithIds.put(R.id.my_language_text, 44);
        sViewsWithIds.put(R.id.layout_setting, 45);
        sViewsWithIds.put(R.id.setting, 46);
        sViewsWithIds.put(R.id.iv_update_hint, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size and must cover the highest slot used, 47 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, and the argument order must
        // match the base constructor's parameters. The 0 declares no observable local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (com.to.aboomy.pager2banner.Banner) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[9]
            , (com.pridanor.commonlib.widget.layout.ScanningLinearLayout) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.pridanor.chat.view.TextViewVip) bindings[33]
            , (android.widget.ImageView) bindings[35]
            );
        // Views bound by expressions carry tags from inflation so mapBindings can find them; once
        // they are held in fields, their tags are cleared.
        this.AutoReplyContainer.setTag(null);
        this.chargeInfo.setTag(null);
        this.gp.setTag(null);
        this.helpCentreContainer.setTag(null);
        this.layoutBeautySetting.setTag(null);
        this.layoutCertification.setTag(null);
        this.layoutGpLike.setTag(null);
        this.layoutInvitation.setTag(null);
        this.layoutTask.setTag(null);
        this.layoutUploadPhotos.setTag(null);
        this.layoutUploadVideo.setTag(null);
        this.layoutVisualSetting.setTag(null);
        // The root is reachable only through slot 0 and is kept privately, since the base class
        // takes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meAvatarReview.setTag(null);
        this.mineFemaleLevelNum.setTag(null);
        this.mineFemaleLevelRe.setTag(null);
        this.mineIncomeClick.setTag(null);
        this.mineMaleLevelNum.setTag(null);
        this.mineMaleLevelRe.setTag(null);
        this.mineRecharge.setTag(null);
        this.mineRechargeTv.setTag(null);
        this.mineUserVipIcon.setTag(null);
        this.mineVip.setTag(null);
        this.mineVipIc.setTag(null);
        this.personaVerifyIcon.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvId.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvMymoney.setTag(null);
        this.tvNick.setTag(null);
        // Ties this binding to the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Marks all groups dirty so the first pass fills every bound view, even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every group mask in executeBindings (0x11,
                // 0x12, 0x13, 0x14) includes it. Assigning rather than OR-ing replaces any bits
                // already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use; true from construction until the first
            // executeBindings, because invalidateAll leaves 0x10 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setUser((com.pridanor.commonlib.entity.resp.MyUserInfoResp) variable);
        }
        else if (3 == variableId) {
            setGender((Integer) variable);
        }
        else if (9 == variableId) {
            setUserId((java.lang.String) variable);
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
    public void setUser(@Nullable com.pridanor.commonlib.entity.resp.MyUserInfoResp User) {
        // Bit 0x1 drives the user texts and, together with gender, the two badge icons;
        // notifyPropertyChanged(8) tells this binding's observers that the user variable changed.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setGender(@Nullable java.lang.Integer Gender) {
        // Bit 0x2 drives the gender-dependent sections and the gp text.
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable java.lang.String UserId) {
        // Bit 0x4 drives only the tvId text.
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridanor.chat.vmodel.MineVm ViewModel) {
        // Only stored: no dirty bit and no rebind request, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read into locals once, so the whole pass works from the values as they
        // stood at this point.
        MyUserInfoResp user = mUser;
        Integer gender = mGender;
        String userId = mUserId;
        // These defaults are what the views get when a group is dirty but its input is null; for
        // example, a null user gives count texts of "0".
        int maleSex = 0;
        int genderValue = 0;
        boolean genderIsMale = false;
        boolean genderIsFemale = false;
        int femaleVisibility = 0;
        int maleVisibility = 0;
        int notMaleVisibility = 0;
        String gpText = null;
        String nickname = null;
        boolean nicknameEmpty = false;
        String chargeInfoText = null;
        String moneyText = null;
        boolean userIsVip = false;
        int vipIconVisibility = 0;
        boolean userVerified = false;
        String likeNumText = null;
        String followNumText = null;
        int gpLikeVisibility = 0;
        int avatarReviewVisibility = 0;
        String rechargeText = null;
        String maleLevelText = null;
        String femaleLevelText = null;
        String userIdText = null;
        int vipIcVisibility = 0;
        int verifyIconVisibility = 0;

        // 0x12 means the gender bit or the full rebind. safeUnbox turns a null gender into 0, so a
        // null gender matches whichever GenderEm value has sex 0, if any.
        if ((dirtyFlags & 0x12L) != 0) {
            maleSex = GenderEm.MALE.getSex();
            int femaleSex = GenderEm.FEMALE.getSex();
            genderValue = ViewDataBinding.safeUnbox(gender);
            genderIsFemale = genderValue == femaleSex;
            genderIsMale = genderValue == maleSex;
            if((dirtyFlags & 0x12L) != 0) {
                if(genderIsFemale) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(genderIsMale) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            // A gender matching neither enum value hides both the male-only and female-only
            // sections but shows the not-male group. Example: gender equal to MALE's sex shows
            // helpCentreContainer, mineMaleLevelRe, mineRecharge and mineVip, and hides the female
            // and not-male views.
            femaleVisibility = genderIsFemale ? View.VISIBLE : View.GONE;
            maleVisibility = genderIsMale ? View.VISIBLE : View.GONE;
            notMaleVisibility = genderIsMale ? View.GONE : View.VISIBLE;
            // Resolved through gp's resources, so the string follows that view's current
            // configuration.
            gpText = gp.getResources().getString(genderIsMale ? R.string.mine_gp_like_coins : R.string.mine_gp_like_coins1);
        }
        // 0x13 means user, gender or full rebind; the inner 0x11 part needs only the user.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int diamonds = 0;
                int likeCount = 0;
                int followCount = 0;
                boolean showGpLike = false;
                boolean avatarReviewing = false;
                int recharge = 0;
                int maleLevel = 0;
                Long money = null;
                int femaleLevel = 0;
                // A null user leaves all counts at 0, both flags false, and nickname and money
                // null.
                if (user != null) {
                    diamonds = user.getDiamonds();
                    likeCount = user.getLikeCount();
                    followCount = user.getFollowCount();
                    showGpLike = user.isShowGpLike();
                    avatarReviewing = user.isAvatarReviewing();
                    recharge = user.getRecharge();
                    maleLevel = user.getMaleLevel();
                    nickname = user.getNickname();
                    money = user.getMoney();
                    femaleLevel = user.getFemaleLevel();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= showGpLike ? 0x1000000L : 0x800000L;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= avatarReviewing ? 0x10000000L : 0x8000000L;
                }
                // Example: 25 diamonds become "25", which is passed as the format argument to
                // mine_diamonds_min.
                String diamondsText = String.valueOf(diamonds);
                likeNumText = String.valueOf(likeCount);
                followNumText = String.valueOf(followCount);
                gpLikeVisibility = showGpLike ? View.VISIBLE : View.GONE;
                avatarReviewVisibility = avatarReviewing ? View.VISIBLE : View.GONE;
                rechargeText = String.valueOf(recharge);
                maleLevelText = String.valueOf(maleLevel);
                // True for a null or zero-length nickname; the branch chosen sets bit 0x10000,
                // which later selects the stored fallback nick.
                nicknameEmpty = TextUtils.isEmpty(nickname);
                // A null money value unboxes to 0, so tvMymoney shows "0".
                long moneyValue = ViewDataBinding.safeUnbox(money);
                femaleLevelText = String.valueOf(femaleLevel);
                if((dirtyFlags & 0x11L) != 0) {
                    if(nicknameEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                chargeInfoText = chargeInfo.getResources().getString(R.string.mine_diamonds_min, diamondsText);
                moneyText = String.valueOf(moneyValue);
            }
            // VIP and verify status are read whenever user or gender changed, because the badge
            // icons depend on both inputs.
            int verifyStatus = 0;
            if (user != null) {
                userIsVip = user.isVip();
                verifyStatus = user.getVerifyStatus();
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(userIsVip) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= userIsVip ? 0x40000L : 0x20000L;
            }
            // The icon is written only when 0x11 is set, so in practice a non-VIP user gets GONE
            // and a VIP user gets VISIBLE.
            vipIconVisibility = (dirtyFlags & 0x11L) != 0 && !userIsVip ? View.GONE : View.VISIBLE;
            // Only a verify status of exactly 1 counts as verified.
            userVerified = verifyStatus == 1;
            if((dirtyFlags & 0x13L) != 0) {
                if(userVerified) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // 0x14 means userId or full rebind. A null id goes to the ming_id format as is, and the
        // formatter renders it as "null".
        if ((dirtyFlags & 0x14L) != 0) {
                    tvIdText:
                    userIdText = tvId.getResources().getString(R.string.ming_id, userId);
        }
        // the male check is needed again for VIP users, the female check for verified users
        long vipFlag = dirtyFlags & 0x400L;
        // maleSex is filled only when the gender group ran, so under the VIP bit the male code is
        // read directly; otherwise the earlier value stays, which is 0 if the gender group did not
        // run.
        int vipMaleSex = vipFlag != 0 ? GenderEm.MALE.getSex() : maleSex;
        // 0x400400 is the VIP bit 0x400 or the verified bit 0x400000. Gender is unboxed again so
        // the check holds on a user-only change. Example: only 0x1 is set, the user is now VIP and
        // male; the gender block was skipped, so genderIsMale was false, and this recomputes it as
        // true so mineVipIc shows.
        if ((dirtyFlags & 0x400400L) != 0) {
            genderValue = ViewDataBinding.safeUnbox(gender);
            if (vipFlag != 0) {
                genderIsMale = genderValue == vipMaleSex;
                if((dirtyFlags & 0x12L) != 0) {
                    if(genderIsMale) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
        }
        // Same recheck for a verified user whose gender group did not run, so personaVerifyIcon
        // can still appear.
        if ((dirtyFlags & 0x400000L) != 0) {
            genderIsFemale = genderValue == GenderEm.FEMALE.getSex();
            if((dirtyFlags & 0x12L) != 0) {
                if(genderIsFemale) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // fallback nickname when the user has none
        String nickText = (dirtyFlags & 0x10000L) != 0 ? UserPrefs.INSTANCE.getMNick() : null;
        // Example: a VIP male shows mineVipIc, a verified female shows personaVerifyIcon, and a
        // VIP female shows neither badge.
        if ((dirtyFlags & 0x13L) != 0) {
            boolean vipAndMale = userIsVip && genderIsMale;
            boolean verifiedAndFemale = userVerified && genderIsFemale;
            if((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= vipAndMale ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= verifiedAndFemale ? 0x1000L : 0x800L;
            }
            vipIcVisibility = vipAndMale ? View.VISIBLE : View.GONE;
            verifyIconVisibility = verifiedAndFemale ? View.VISIBLE : View.GONE;
        }
        // When the user group ran, a non-empty nickname replaces the fallback; otherwise nickText
        // is cleared, though tvNick is only written under 0x11 anyway.
        if ((dirtyFlags & 0x11L) != 0) {
            if (!nicknameEmpty) {
                nickText = nickname;
            }
        }
        else {
            nickText = null;
        }

        // Writes use the same masks as the computations, so a view is touched only when the inputs
        // that feed it changed.
        if ((dirtyFlags & 0x12L) != 0) {
            this.AutoReplyContainer.setVisibility(femaleVisibility);
            TextViewBindingAdapter.setText(this.gp, gpText);
            this.helpCentreContainer.setVisibility(maleVisibility);
            this.layoutBeautySetting.setVisibility(notMaleVisibility);
            this.layoutCertification.setVisibility(notMaleVisibility);
            this.layoutInvitation.setVisibility(notMaleVisibility);
            this.layoutTask.setVisibility(notMaleVisibility);
            this.layoutUploadPhotos.setVisibility(notMaleVisibility);
            this.layoutUploadVideo.setVisibility(notMaleVisibility);
            this.layoutVisualSetting.setVisibility(notMaleVisibility);
            this.mineFemaleLevelRe.setVisibility(femaleVisibility);
            this.mineIncomeClick.setVisibility(notMaleVisibility);
            this.mineMaleLevelRe.setVisibility(maleVisibility);
            this.mineRecharge.setVisibility(maleVisibility);
            this.mineVip.setVisibility(maleVisibility);
        }
        // All user-only texts and visibilities; the counts, money and levels were turned to
        // strings above, so the TextViews get decimal text.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.chargeInfo, chargeInfoText);
            this.layoutGpLike.setVisibility(gpLikeVisibility);
            this.meAvatarReview.setVisibility(avatarReviewVisibility);
            TextViewBindingAdapter.setText(this.mineFemaleLevelNum, femaleLevelText);
            TextViewBindingAdapter.setText(this.mineMaleLevelNum, maleLevelText);
            TextViewBindingAdapter.setText(this.mineRechargeTv, rechargeText);
            this.mineUserVipIcon.setVisibility(vipIconVisibility);
            TextViewBindingAdapter.setText(this.tvFollowNum, followNumText);
            TextViewBindingAdapter.setText(this.tvLikeNum, likeNumText);
            TextViewBindingAdapter.setText(this.tvMymoney, moneyText);
            TextViewBindingAdapter.setText(this.tvNick, nickText);
        }
        // Badge visibilities combine the user and gender inputs, so either bit refreshes them.
        if ((dirtyFlags & 0x13L) != 0) {
            this.mineVipIc.setVisibility(vipIcVisibility);
            this.personaVerifyIcon.setVisibility(verifyIconVisibility);
        }
        // Only the id text depends on userId.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvId, userIdText);
        }
    }
    // dirty flags: 0x1 user, 0x2 gender, 0x4 userId, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
