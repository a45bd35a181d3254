/*
 * Shows the account settings screen: the app version, which phone, mail, Facebook and Google
 * accounts are linked, and rows that open the block list, notifications, system app settings,
 * about, email change and logout. Link state is loaded from UserPrefs.bindUserInfo into
 * cacheBindInfo. Each successful bind sets a flag there, pushes it back to the layout and strips
 * that row's compound drawables. Phone and mail binding use result-contract launchers, Facebook
 * uses the LoginButton with a FacebookProxy callback, and Google uses a sign-in intent answered in
 * onActivityResult. Version, Facebook and Google replies return from MineVm through
 * initServerResponse, which tells them apart by the number sent with each request.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.facebook.AccessToken
import com.facebook.login.widget.LoginButton
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.MailRegisterActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.contract.BindMailResultContract
import com.pridanor.chat.contract.BindPhoneResultContract
import com.pridanor.chat.databinding.ActivityMineSettingBinding
import com.pridanor.chat.view.AppUtils as LogoutHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.AppLogoutDialog
import com.pridanor.commonlib.dialog.app.UserLogoutDialog
import com.pridanor.commonlib.entity.em.BindTypeEm
import com.pridanor.commonlib.entity.em.MailTypeEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.VersionCheckReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.entity.resp.VersionInfoResp
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.GoogleSignInHelper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import me.goldze.mvvmhabit.utils.KLog
import unnamed.AccessTokenCallback
import unnamed.FacebookProxy
import unnamed.UserPrefs

class MineSettingActivity : BaseA<ActivityMineSettingBinding, MineVm>() {
    /**
     * In-memory copy of the link state; success paths change a flag on it and call setBindInfo
     * again so the layout shows the change.
     */
    private var cacheBindInfo = MyUserInfoResp.BindInfoBean()
    /**
     * Both launchers are created in initBindInfo and stay null until then, which is why clicks
     * reach them through safe calls.
     */
    private var phoneLauncher: ActivityResultLauncher<Boolean>? = null
    private var mailLauncher: ActivityResultLauncher<Boolean>? = null
    private var googleSignUtil: GoogleSignInHelper? = null
    /**
     * Last version reply, taken from the type 1 branch; it stays null until that reply arrives,
     * and the about row ignores taps while it is null.
     */
    private var mInfo: VersionInfoResp? = null

    override fun initArgument() {
        googleSignUtil = GoogleSignInHelper(activity)
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mine_setting
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    /**
     * initBindInfo registers the result launchers, and registerForActivityResult must be called
     * before the activity reaches STARTED, so that call has to stay on early setup.
     */
    override fun initFlow() {
        findViewById<TextView>(ViewIds.aboutUsVersion).text = "Version ${AppUtils.getVersionName(activity)}"
        initBindInfo();
        bindFacebook();
        // The leading 1 matches the type 1 branch of initServerResponse, which stores the reply in
        // mInfo.
        viewModel.versionCheck(
            1,
            VersionCheckReq(
                "glitter_google_ui4",
                AppUtils.getVersionName(activity),
                UserPrefs.mUserId,
                packageName, android.os.Build.MODEL, android.os.Build.VERSION.RELEASE
            )
        )
    }

    private fun bindFacebook() {
        FacebookProxy.registerCallback(findViewById<LoginButton>(ViewIds.facebook_login), object : AccessTokenCallback {
            override fun onTokenReceived(accessToken: AccessToken?) {
                // A token alone is not enough: the request goes out only when
                // checkClickInterval(1000) also passes, and it carries 2 so the reply lands in the
                // Facebook branch.
                if (AppUtils.checkClickInterval(1000) && accessToken != null) {
                    viewModel.thirdAccountBind(2, accessToken.token, BindTypeEm.FACEBOOK.type)
                }
            }
        })
    }

    private fun initBindInfo() {
        // Rows for accounts that are already bound lose their compound drawables before any new
        // bind happens.
        cacheBindInfo = UserPrefs.bindUserInfo
        binding.setBindInfo(cacheBindInfo)
        binding.setMSex(UserPrefs.mSex)
        if (cacheBindInfo.isTelBind) {
            delRightImg(findViewById(ViewIds.tv_phone))
        }
        if (cacheBindInfo.isEmailBind) {
            delRightImg(findViewById(ViewIds.tv_mail))
        }
        if (cacheBindInfo.isFacebookBind) {
            delRightImg(findViewById(ViewIds.tv_facebook))
        }
        if (cacheBindInfo.isGoogleBind) {
            delRightImg(findViewById(ViewIds.tv_google))
        }
        // Only a result of -1 counts as success: the email flag is set, its reward number is
        // cleared to 0, the layout is refreshed and the mail row's drawables are removed; null or
        // any other value changes nothing.
        mailLauncher = registerForActivityResult(BindMailResultContract(), {
            if (it != null && it == -1) {
                cacheBindInfo.isEmailBind = true
                cacheBindInfo.emailBindRewardNum = 0
                binding.setBindInfo(cacheBindInfo)
                delRightImg(findViewById(ViewIds.tv_mail))
            }
        })

        // Same handling as mail, applied to the phone flag, telBindRewardNum and the phone row.
        phoneLauncher = registerForActivityResult(BindPhoneResultContract(), {
            if (it != null && it == -1) {
                cacheBindInfo.isTelBind = true
                cacheBindInfo.telBindRewardNum = 0
                binding.setBindInfo(cacheBindInfo)
                delRightImg(findViewById(ViewIds.tv_phone))
            }
        })
    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if (response!!.isOk) {
            when (response._type) {
                1 -> {
                    mInfo = (response.data as VersionInfoResp);
                    // The new-version marker is hidden when a is 0 and shown for any other value.
                    findViewById<TextView>(ViewIds.iv_new).visibility = if (mInfo!!.a == 0) View.GONE else View.VISIBLE
                }
                // Facebook bind reply, sent with 2: shows the success message, then updates the
                // cache, layout and row.
                2 -> {
                    showMsg(R.string.bind_suc_hint)
                    cacheBindInfo.isFacebookBind = true;
                    binding.setBindInfo(cacheBindInfo);
                    delRightImg(findViewById(ViewIds.tv_facebook));
                }
                // Google bind reply, sent with 3, handled the same way for the Google flag and
                // row.
                3 -> {
                    showMsg(R.string.bind_suc_hint)
                    cacheBindInfo.isGoogleBind = true;
                    binding.setBindInfo(cacheBindInfo);
                    delRightImg(findViewById(ViewIds.tv_google));
                }
            }
        }
        return 0
    }

    /**
     * setCompoundDrawables with all nulls removes every side's drawable, not only the right one;
     * this is how a bound row is marked.
     */
    private fun delRightImg(view: TextView) {
        view.setCompoundDrawables(null, null, null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook gets the result only when the proxy exists and already holds an access token.
        // This check and the Google check below are independent, so one result can reach both.
        if (FacebookProxy.getProxy() != null && FacebookProxy.getProxy()?.accessToken != null) {
            FacebookProxy.handleActivityResult(requestCode, resultCode, data)
        }
        // Google sign-in request code
        if (requestCode == 1002) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task);
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, so every failure goes to the
            // catch block.
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully, bind the Google account.
            KLog.d("id--------" + account.id.toString() + "----name----" + account.displayName + "---photo--" + account.photoUrl)
            val token = account.idToken
            KLog.d("Token-----${if (token != null) "***" else null}-----")
            // A missing ID token ends here with no bind request and no message.
            if (token != null) {
                viewModel.thirdAccountBind(3, token, BindTypeEm.GOOGLE.type)
            }
        } catch (e: ApiException) { // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            if (e.statusCode == 12501) {
                // Status 12501 shows the cancel message; every other status shows the failure
                // message.
                showMsg(R.string.bind_cancel)
            } else {
                showMsg(R.string.bind_fail)
            }
            KLog.d("错误信息为${App.gson.toJson(e)}")
        }
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.layout_bind_phone -> {
                phoneLauncher?.launch(true);
            }
            R.id.layout_bind_mail -> {
                mailLauncher?.launch(true);
            }
            R.id.layout_bind_fb -> {
                // Clicking the LoginButton starts the Facebook flow, and its token arrives in the
                // callback registered by bindFacebook.
                findViewById<LoginButton>(ViewIds.facebook_login).callOnClick();
            }
            R.id.layout_bind_gp -> {
                if (googleSignUtil != null) {
                    // Request code 1002 must match the check in onActivityResult, or the result is
                    // never turned into a bind.
                    val signInIntent: Intent = googleSignUtil?.getClient()!!.signInIntent
                    startActivityForResult(signInIntent, 1002)
                }
            }
            R.id.layout_black -> {
                val intent = Intent(activity, RelationActivity::class.java)
                intent.putExtra("user_relation", 4)
                startActivity(intent)
            }
            R.id.layout_notify -> {
                startActivity(SetNotifyActivity::class.java)
            }
            R.id.layout_setting -> {
                // Opens the system details page for this app's own package, with NEW_TASK added
                // before launch.
                val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent)
            }
            R.id.layout_about_app -> {
                // Without a version reply there is nothing to pass on, so the tap is ignored.
                if (mInfo == null) {
                    return
                }
                val intent = Intent(activity, AboutActivity::class.java)
                // AboutActivity receives a, b and c of the version reply as the code, desc and url
                // extras.
                intent.putExtra("code", mInfo!!.a)
                intent.putExtra("desc", mInfo!!.b)
                intent.putExtra("url", mInfo!!.c)
                startActivity(intent)
            }
            R.id.btn_login_out -> {
                // Guests get only a hint dialog; other users get a confirm dialog that logs them
                // out.
                if (UserPrefs.isGuest) {
                    val dialog = UserLogoutDialog(activity, getResToStr(R.string.app_guest_exit_hint))
                    dialog.show()
                } else {
                    val dialog = AppLogoutDialog(activity, null)
                    dialog.setListener(object : AppLogoutDialog.AppLogoutListener {
                        override fun onConfirm() {
                            // isOutlogin is set before logoutToLogin runs.
                            UserPrefs.isOutlogin = true
                            LogoutHelper.logoutToLogin(activity)
                        }
                    })
                    dialog.show()
                }
            }
            R.id.layout_change->{
                val intent = Intent(activity, MailRegisterActivity::class.java)
                // Opens the mail register screen in modify mode.
                intent.putExtra("emailType", MailTypeEm.EMAIL_MODIFY.type)
                startActivity(intent)
            }
        }
    }
}
