/*
 * Backs the login, registration and account-binding screens. Bindable fields hold the phone,
 * email, code and password inputs, and binding commands check them and queue HTTP requests through
 * addRequest; loginSuccess then writes the returned account into UserPrefs and opens the next
 * screen. initActType should run first for each screen, because it clears the inputs and sets
 * which code or email operation the shared commands perform. Code-send requests use request code
 * 1, and login, registration and bind requests use 2 unless a caller passes its own. startCuntTime
 * and handleMsg run a once-a-second countdown on the send-code button through the base handler.
 */
package com.pridanor.chat.vmodel

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Message
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.activity.LoginByPhoneActivity
import com.pridanor.chat.activity.user.RegOneActivity
import com.pridanor.chat.activity.user.RegThirdActivity
import com.pridanor.chat.activity.user.RegTwoActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseVM
import com.pridanor.chat.im.IMManager
import com.pridanor.chat.vmodel.livedata.SingleSourceLiveData
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.em.BindTypeEm
import com.pridanor.commonlib.entity.em.MailTypeEm
import com.pridanor.commonlib.entity.em.SMSCodeTypeEm
import com.pridanor.commonlib.entity.req.BindAccountReq
import com.pridanor.commonlib.entity.req.CheckServerReq
import com.pridanor.commonlib.entity.req.GuestLoginReq
import com.pridanor.commonlib.entity.req.PerfectInfoReq
import com.pridanor.commonlib.entity.req.Resource
import com.pridanor.commonlib.entity.req.SceneCodeReq
import com.pridanor.commonlib.entity.req.SendCodeReq
import com.pridanor.commonlib.entity.req.UserLoginReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.req.VersionCheckReq
import com.pridanor.commonlib.entity.resp.UserLoginResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.AppUtils
import io.rong.imlib.common.DeviceUtils
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.RegexUtils
import unnamed.ResultCallback
import unnamed.UserPrefs

class UserVm(application: Application, model: HttpDataModel): BaseVM(application, model){

    /**
     * Filled lazily by initActType(2). loginIM dereferences it with !!, so it must be set before
     * loginIM is called.
     */
    var imManager: IMManager? = null
    /**
     * Seconds left in the send-code countdown: set to 59 by startCuntTime and lowered by one per
     * handler message until it reaches 0.
     */
    private var authTime = 0
    //国家区号显示文字
    var countryText: ObservableField<String> = ObservableField("")
    //区号
    var countryCode: ObservableField<String> = ObservableField("")
    //手机输入框文字
    var smsPhone: ObservableField<String> = ObservableField("")
    //验证码输入框文字
    var smsCode: ObservableField<String> = ObservableField("")
    //验证码类型
    var smsCodeType: ObservableInt = ObservableInt(0)
    //邮箱输入框文字
    var smsMail: ObservableField<String> = ObservableField("")
    //邮箱操作类型
    var smsMailType: ObservableInt = ObservableInt(0)
    //验证码按钮文字
    var getCodeBtn: ObservableField<String> = ObservableField("")
    //验证码按钮可点击
    var codeBtnEnable: ObservableBoolean = ObservableBoolean()

    /**
     * Email password input. regMailBtn requires it to equal mailConfirmPwd, and the email requests
     * send both values.
     */
    var mailPwd: ObservableField<String> = ObservableField("")
    var mailConfirmPwd: ObservableField<String> = ObservableField("")

    var mailError: ObservableField<String> = ObservableField("")
    var pwdError: ObservableField<String> = ObservableField("")
    var cPwdError: ObservableField<String> = ObservableField("")

    //登录结果
    var loginResult: SingleSourceLiveData<Resource<String>> = SingleSourceLiveData()

    /**
     * Resets the inputs for the screen type. Types 1, 3 and 4 also re-enable the code button and
     * restore its label, which clears any countdown text left from an earlier screen. Values
     * outside 1 to 5 only store actType.
     */
    override fun initActType(actType: Int) {
        this.actType = actType
        when(actType) {
            1 -> {
                smsCodeType.set(0)
                smsPhone.set("")
                smsCode.set("")
                setAuthBtnEnabled(true)
                getCodeBtn.set(getResToStr(R.string.login_send_code))
                // Picks the default country from the server address. For example, a baseServer
                // containing "dev" gives "IM +44" and "44#", and any other server gives India. The
                // stored code keeps its trailing '#' because the commands put it directly in front
                // of the phone number.
                if (UserPrefs.baseServer.contains("test") ||
                    UserPrefs.baseServer.contains("dev")) {
                    countryText.set("IM +44")
                    countryCode.set("44#")
                } else {
                    countryCode.set("91#")
                    countryText.set("IN +91")
                }
            }
            // Closes the current IM session, fetching the IMManager instance the first time.
            2 -> {
                if (imManager == null) {
                    imManager = IMManager.instance
                }
                imManager!!.logout()
            }
            3 -> {
                smsMailType.set(MailTypeEm.EMAIL_BIND.type)
                smsMail.set("")
                smsCode.set("")
                setAuthBtnEnabled(true)
                getCodeBtn.set(getResToStr(R.string.login_send_code))
            }
            // Clears the email form but leaves smsMailType unchanged, so regMailBtn keeps doing
            // whatever operation was set earlier.
            4 -> {
                smsMail.set("")
                smsCode.set("")
                mailPwd.set("")
                mailConfirmPwd.set("")
                setAuthBtnEnabled(true)
                getCodeBtn.set(getResToStr(R.string.login_send_code))
            }
            // Email login needs no code, so only the address and password are cleared.
            5 -> {
                smsMailType.set(MailTypeEm.EMAIL_LOGIN.type)
                smsMail.set("")
                mailPwd.set("")
            }
        }
    }


    //验证码
    var sendCode: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        // Checks the phone and country code in that order and stops at the first empty one with a
        // message. The number sent is the country code followed by the phone, e.g. "91#" +
        // "9876543210" gives "91#9876543210".
        override fun call() {
            AnalyticsTracker.instance.logEvent("click_SendVCBT_inPhoneLoginPage")

            if (TextUtils.isEmpty(smsPhone.get())) {
                showMsg(R.string.login_phone_null)
                return
            }
            if (TextUtils.isEmpty(countryCode.get())) {
                showMsg(R.string.login_phone_country_code_null)
                return
            }
            // Only PHONE_BIND uses the scene-code endpoint with the stored user id. Every other
            // smsCodeType value sends the same getTelCode request.
            if (smsCodeType.get() == SMSCodeTypeEm.PHONE_LOGIN.type) {
                addRequest(1, true, true,
                    model.getTelCode(setParams("a", 0,
                    "b", countryCode.get() + smsPhone.get(), "c", "")))
            } else if (smsCodeType.get() == SMSCodeTypeEm.PHONE_BIND.type) {
                addRequest(1, true, true,
                    model.getTelCodeBySceneCode(SceneCodeReq(UserPrefs.mUserId,
                        countryCode.get() + smsPhone.get(),
                        4, "glitter_google_ui4")))
            } else {
                addRequest(1, true, true,
                    model.getTelCode(setParams("a", 0,
                        "b", countryCode.get() + smsPhone.get(), "c", "")))
            }
        }
    })

    /**
     * Shared by initActType and the countdown to switch whether the code button can be tapped.
     */
    fun setAuthBtnEnabled(isAuth: Boolean) {
        //设置验证码获取按钮是否可点击
        if (isAuth) {
            codeBtnEnable.set(true)
        } else {
            codeBtnEnable.set(false)
        }
    }

    /**
     * Starts at 59 and disables the button. The first tick comes one second later, and each tick
     * lowers authTime and schedules the next, so the button shows 59 down to 1 and is enabled
     * again with the resend label about 59 seconds after the start.
     */
    fun startCuntTime() {
        authTime = 59
        getCodeBtn.set(getResToStr(R.string.login_code_time, authTime))
        setAuthBtnEnabled(false)
        initHandler()
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * Only message 1 drives the countdown. When authTime reaches 0 no further message is
     * scheduled, which ends the loop. Calling startCuntTime again resets authTime to 59 and posts
     * another message.
     */
    override fun handleMsg(msg: Message) {
        super.handleMsg(msg)
        when (msg.what) {
            1 -> {
                authTime--
                if (authTime == 0) {
                    getCodeBtn.set(getResToStr(R.string.login_rea_code))
                    setAuthBtnEnabled(true)
                } else {
                    getCodeBtn.set(getResToStr(R.string.login_code_time,authTime))
                    handler.sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    var loginBtn: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        // All three fields are checked before the click-interval check. A tap with a missing field
        // therefore always shows its message, and only a complete form reaches the interval check
        // and the login request.
        override fun call() {
            AnalyticsTracker.instance.logEvent("click_LogInBT_inPhoneLoginPage")

            if (TextUtils.isEmpty(smsPhone.get())) {
                showMsg(R.string.login_phone_null)
                return
            }
            if (TextUtils.isEmpty(countryCode.get())) {
                showMsg(R.string.login_phone_country_code_null)
                return
            }
            if (TextUtils.isEmpty(smsCode.get())) {
                showMsg(R.string.login_phone_code_null)
                return
            }
            if (!AppUtils.checkClickInterval(1000)) {
                return
            }
            userAccountLogin()
        }
    })


    var phoneBindBtn: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            if (TextUtils.isEmpty(smsPhone.get())) {
                showMsg(R.string.login_phone_null)
                return
            }
            if (TextUtils.isEmpty(countryCode.get())) {
                showMsg(R.string.login_phone_country_code_null)
                return
            }
            if (TextUtils.isEmpty(smsCode.get())) {
                showMsg(R.string.login_phone_code_null)
                return
            }
            if (!AppUtils.checkClickInterval(1000)) {
                return
            }

            // smsCode has already been checked as non-empty here. The let only narrows the
            // nullable value for bindPhone, which sends request code 2 as a phone bind.
            smsCode.get()?.let {
                bindPhone(2, countryCode.get() + smsPhone.get(), it)
            }
        }
    })

    var regMailBtn: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The interval check comes first here, unlike the phone buttons, so even an invalid
            // form counts toward the interval.
            if (!AppUtils.checkClickInterval(1000)) {
                return
            }
            if (!RegexUtils.isEmail(smsMail.get())) {
                showMsg(R.string.login_mail_valid)
                return
            }
            // This uses Kotlin's null-safe String?.equals, so two empty or two null passwords
            // pass. Password strength is not checked here.
            if (!mailPwd.get().equals(mailConfirmPwd.get())) {
                showMsg(R.string.mail_pwd_no_same_hint)
                return
            }

            // Chooses the request from smsMailType. Register, modify and recover send the same
            // UserLoginReq to different endpoints. EMAIL_BIND goes through mailLoginOrBind, and
            // any other type, including EMAIL_LOGIN, sends nothing from this button.
            if (smsMailType.get() == MailTypeEm.EMAIL_REG.type) {
                addRequest(2, true, true, model.emailRegister(UserLoginReq(UserPrefs.mUserId, 5,
                    smsMail.get(), "glitter_google_ui4",
                    smsCode.get(), AppUtils.getVersionName(mContext), "", Build.BOARD,
                    DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext),
                    App.app.getAdvertisingId(), 1,
                    "", mailPwd.get(), mailConfirmPwd.get())))

            } else if (smsMailType.get() == MailTypeEm.EMAIL_MODIFY.type) {
                addRequest(2, true, true, model.changeEmailPassword(UserLoginReq(UserPrefs.mUserId, 5,
                    smsMail.get(), "glitter_google_ui4",
                    smsCode.get(), AppUtils.getVersionName(mContext), "", Build.BOARD,
                    DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext),
                    App.app.getAdvertisingId(), 1,
                    "", mailPwd.get(), mailConfirmPwd.get())))

            } else if (smsMailType.get() == MailTypeEm.EMAIL_REC.type) {
                addRequest(2, true, true, model.emailForget(UserLoginReq(UserPrefs.mUserId, 5,
                    smsMail.get(), "glitter_google_ui4",
                    smsCode.get(), AppUtils.getVersionName(mContext), "", Build.BOARD,
                    DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext),
                    App.app.getAdvertisingId(), 1,
                    "", mailPwd.get(), mailConfirmPwd.get())))

            } else if (smsMailType.get() == MailTypeEm.EMAIL_BIND.type) {
                mailLoginOrBind()
            }
        }
    })

    /**
     * EMAIL_LOGIN sends regOrLogin with an empty code and only the password. EMAIL_BIND sends
     * bindAccount with the code and both passwords. Other types do nothing.
     */
    private fun mailLoginOrBind() {
        if (smsMailType.get() == MailTypeEm.EMAIL_LOGIN.type) {
            addRequest(2, true, true, (model as HttpDataModel).regOrLogin(UserLoginReq(UserPrefs.mUserId, 5,
                smsMail.get(), "glitter_google_ui4",
                "", AppUtils.getVersionName(mContext), "", Build.BOARD,
                DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext), App.app.getAdvertisingId(), 1,
                "",
                mailPwd.get(), "")))
        } else if (smsMailType.get() == MailTypeEm.EMAIL_BIND.type) {
            addRequest(2, true, true, (model as HttpDataModel).bindAccount(BindAccountReq(UserPrefs.mUserId, smsMail.get(), "glitter_google_ui4",
                smsCode.get(), mailPwd.get(), mailConfirmPwd.get(), BindTypeEm.EMAIL.type)))
        }
    }

    var bindLoginBtn: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // Stops while smsMailType still holds its initial 0, so the button has no effect until
            // a type has been set, e.g. by initActType 3 or 5.
            if (smsMailType.get() == 0) {
                return
            }

            if (!AppUtils.checkClickInterval(1000)) {
                return
            }
            if (!RegexUtils.isEmail(smsMail.get())) {
                showMsg(R.string.login_mail_valid)
                return
            }

            mailLoginOrBind()
        }
    })

    var sendMailCode: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The email is checked for being empty before the format check, so each case shows its
            // own message. Success of the send is not handled here, and the countdown must be
            // started separately through startCuntTime.
            AnalyticsTracker.instance.logEvent("click_SendVCBT_inPhoneLoginPage")
            if (TextUtils.isEmpty(smsMail.get())) {
                showMsg(R.string.login_mail_null)
                return
            }
            if (!RegexUtils.isEmail(smsMail.get())) {
                showMsg(R.string.login_mail_valid)
                return
            }
            //发送邮件验证码
            addRequest(1, true, true, model.getEmailCode(
                SendCodeReq(UserPrefs.mUserId,
                smsMail.get(), "glitter_google_ui4")))
        }
    })

    var phoneLogin: BindingCommand<*> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            startActivity(LoginByPhoneActivity::class.java)
        }
    })

    /**
     * A new account sends user id 0L; otherwise the stored UserPrefs.mUserId is sent. The Google
     * id token is sent as the account value of the request.
     */
    fun googleLogin(idToken: String, isNew: Boolean) {
        val user = UserLoginReq(if (isNew) 0L else UserPrefs.mUserId, 2,
                        idToken, "glitter_google_ui4", "", AppUtils.getVersionName(mContext),
                        "", Build.BOARD, DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext),
                        App.app.getAdvertisingId(), 1, "", "", "")
        userLogin(2, user)
    }

    /**
     * Builds the same request as googleLogin, with the Facebook token and a second argument of 3
     * instead of 2.
     */
    fun facebookLogin(token: String, isNew: Boolean) {
        val user = UserLoginReq(if (isNew) 0L else UserPrefs.mUserId, 3,
            token, "glitter_google_ui4",
            "", AppUtils.getVersionName(mContext), "", Build.BOARD,
            DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext),
            App.app.getAdvertisingId(), 1, "", "", "")
        userLogin(2, user)
    }

    /**
     * Shared by the third-party logins, which both pass request code 2.
     */
    fun userLogin(reqCode: Int, loginReq: UserLoginReq) {
        addRequest(reqCode,true, true, (model as HttpDataModel).regOrLogin(loginReq))
    }

    /**
     * Sends the country code and phone joined as the account, together with the typed code, under
     * request code 2.
     */
    fun userAccountLogin() {
        addRequest(2, true, true, (model as HttpDataModel).regOrLogin(UserLoginReq(UserPrefs.mUserId, 1,
            countryCode.get() + smsPhone.get(), "glitter_google_ui4",
            smsCode.get(),
            AppUtils.getVersionName(mContext),
            "", Build.BOARD,
            DeviceUtils.getDeviceId(mContext), AppUtils.getPackageName(mContext),
            App.app.getAdvertisingId(), 1, "", "", "")))
    }

    /**
     * The log line masks the token. Both results are posted to loginResult with postValue, which
     * may be called from a non-main thread, so observers see either success with the callback
     * value or an error carrying the code.
     */
    fun loginIM(token: String) {
        KLog.d("im token----->***")
        imManager!!.connectIM(token, true, object : ResultCallback<String?> {
            override fun onSuccess(t: String?) {
                loginResult.postValue(Resource.success(t))
            }

            override fun onFail(errorCode: Int) {
                loginResult.postValue(Resource.error(errorCode, null))
            }
        })
    }

    /**
     * The guest check must run before setGuest overwrites the flag; the stored login then clears
     * isOutlogin again, so the next IMManager.init initialises the IM. When isLogoutIm is set, the
     * old IM session is closed before the new credentials are stored.
     */
    fun loginSuccess(info: UserLoginResp, isClear: Boolean, isLogoutIm: Boolean) {
        if (UserPrefs.isGuest) {
            UserPrefs.isOutlogin = true
        }
        if (isLogoutIm) {
            IMManager.instance?.logout()
        }
        UserPrefs.mUserId = info.a
        UserPrefs.mToken = info.b
        UserPrefs.mIMToken = info.b // the login token also opens the IM session
        UserPrefs.accessKey = info.c
        UserPrefs.mNick = info.d //nickName
        UserPrefs.mAvatar = info.e //headImg
        UserPrefs.mSex = info.f
        UserPrefs.mOssPath = info.j
        UserPrefs.ossBucket = info.k
        UserPrefs.isLogin = true
        UserPrefs.isOutlogin = false
        UserPrefs.ossEndpoint = info.l
        UserPrefs.rongImAppkey = info.n
        UserPrefs.skipAuth = info.isSkipAuth
        UserPrefs.isGuest = info.isO
        // When the response's isM flag is set, this opens a registration step chosen by the stored
        // register_state: 2 opens RegTwoActivity, 3 opens RegThirdActivity, and any other value,
        // such as 0 or 1, opens RegOneActivity. This branch neither shows the success message nor
        // finishes the screen, although isLogin was already set to true above.
        if (info.isM) {
            when (UserPrefs.register_state) {
                2 -> {
                    startActivity(RegTwoActivity::class.java)
                }
                3 -> {
                    startActivity(RegThirdActivity::class.java)
                }
                else -> {
                    startActivity(RegOneActivity::class.java)
                }
            }
        } else {
            showMsg(R.string.login_suc)
            val intent = Intent(mContext, MainActivity::class.java)
            // With isClear, NEW_TASK together with CLEAR_TASK removes the existing activities, so
            // MainActivity starts as the only screen of a fresh task.
            if (isClear) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            mContext.startActivity(intent)
            finish()
        }

    }

    /**
     * Unlike the other requests in this class, this one passes false as the first addRequest flag.
     */
    fun versionCheck(reqCode: Int, checkReq: VersionCheckReq) {
        addRequest(reqCode, false, true, (model as HttpDataModel).checkVersion(checkReq))
    }

    fun getMobileAreaCode(reqCode: Int, isFood: Boolean) {
    }

    /**
     * Sends the stored user id with device and version data.
     */
    fun guestLogin(reqCode: Int) {
        addRequest(reqCode, true, true,
            (model as HttpDataModel).visitorLogin(GuestLoginReq(UserPrefs.mUserId
            , 1, "glitter_google_ui4",
                AppUtils.getVersionName(mContext),
                DeviceUtils.getDeviceId(mContext), Build.BOARD,
                App.app.getAdvertisingId()
                )))
    }

    /**
     * Serves both a phone or an email as the account value, but always marks the bind as PHONE and
     * sends empty password fields.
     */
    fun bindPhone(reqCode: Int, phoneOrMail: String, code: String) {
        addRequest(reqCode, true, true, (model as HttpDataModel).bindAccount(BindAccountReq(UserPrefs.mUserId, phoneOrMail,
            "glitter_google_ui4", code, "", "", BindTypeEm.PHONE.type)))
    }

    /**
     * perfectInfo submits the profile data, while checkPerfectInfo sends the same request type to
     * the pre-check endpoint.
     */
    fun perfectInfo(reqCode: Int, perfectInfoReq: PerfectInfoReq) {
        addRequest(reqCode, true, true, (model as HttpDataModel).perfectInfo(perfectInfoReq))
    }

    fun checkPerfectInfo(reqCode: Int, perfectInfoReq: PerfectInfoReq) {
        addRequest(reqCode, true, true, (model as HttpDataModel).perfectInfoPreCheck(perfectInfoReq))
    }

    /**
     * Like the wrappers below it, this passes the caller's request code and request straight to
     * the matching HttpDataModel call.
     */
    fun checkServer(reqCode: Int, checkReq: CheckServerReq) {
        addRequest(reqCode, true, true, (model as HttpDataModel).checkServer(checkReq))
    }
    /**
     * The request parameter is named payOrderReq but is passed unchanged as the UserReq for the
     * COS federation token call.
     */
    fun cosFederationToken(reqCode: Int, payOrderReq: UserReq) {
        addRequest(reqCode, true, true, (model as HttpDataModel).getCosFederationToken(payOrderReq))
    }

}
