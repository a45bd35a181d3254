/*
 * Holds the app's locally stored login, user, live-stream, verification, beauty and setting values
 * as properties of one singleton, each delegated to a PrefDelegate built from a storage key string
 * and a default value. Reading or assigning a property goes through the delegate for its key, so
 * every caller reaches the same entries. The type of each default fixes the type of its property,
 * so an Int default gives an Int property. The alias properties at the end add no storage and
 * forward both reads and writes to a primary property.
 */
package unnamed

import com.pridanor.commonlib.entity.resp.MyUserInfoResp

/**
 * Because this is an object, there is a single instance, and every caller uses the same delegates.
 */
object UserPrefs {

    // if: 以下是关于直播表演参数的本地储存
    /**
     * 当前主播推流状态
     *
     * 默认状态为0 停播状态
     *
     * 1为开播待确认状态
     *
     * 2为推流中状态
     *
     * 3为推流暂停状态
     */
    var StreamState by PrefDelegate("StreamState", 0)
    /**
     * The stored key is the string argument, not the property name. Here it is "isliveanim" in
     * lower case. Renaming the property keeps the key, but editing the string would send reads and
     * writes to a different key.
     */
    var isLiveAnim by PrefDelegate("isliveanim", true)
    /**
     * The 0L defaults make lastTime, anchorId, expiredTime and startTime Long properties. Writing
     * the default as 0 would make them Int instead.
     */
    var lastTime by PrefDelegate("lastTime", 0L)
    var isLive by PrefDelegate("isLive", false)
    var isLiveTip by PrefDelegate("isLiveTip", false)
    /**
     * LiveTipNum gives 3 as its default, and both liveTipNum2 and mLiveTipNum forward to it.
     */
    var LiveTipNum by PrefDelegate("LiveTipNum", 3)
    var LiveType by PrefDelegate("LiveType", 0)
    var anchorId by PrefDelegate("anchorId", 0L)
    var expiredTime by PrefDelegate("expiredTime", 0L)
    var startTime by PrefDelegate("startTime", 0L)

    // TRTCcloudID
    var accessKey by PrefDelegate("accessKey", "")
    var accessSecret by PrefDelegate("accessSecret", "")
    var securitytoken by PrefDelegate("securitytoken", "")
    // else: 以上是关于直播表演参数的本地储存

    /**
     * 是否自动审核
     */
    var isAutoCheck by PrefDelegate("isAutoCheck", true)
    var hasModel by PrefDelegate("hasModel", false)
    var isMyVip by PrefDelegate("isMyVip", false)
    var phototype by PrefDelegate("phototype", 0)

    var isOutlogin by PrefDelegate("isOutlogin", false)
    //是否隐藏相册
    var isHidePhoto by PrefDelegate("isHidePhoto", true)
    //是否还有打招呼次数
    var HiNum by PrefDelegate("HiNum", 3)
    //是否是VIP
    var isVip by PrefDelegate("isVip", false)
    var HiTip by PrefDelegate("HiTip", "")
    var language by PrefDelegate("language", "")
    var languageCode by PrefDelegate("languageCode", 0)
    var isSayHello by PrefDelegate("isSayHello", true)

    /**
     * The default is evaluated from ApiUrl.baseUrl once, as an argument, when the object
     * initialises.
     */
    var baseServer by PrefDelegate("baseServer", ApiUrl.baseUrl)

    var real_str by PrefDelegate("real_str", "")
    /**
     * real_state认证状态: 0：未认证；1：认证中；2：认证成功；3：认证失败；99：认证取消；-1：开始认证（客户端字段，用于更新界面）
     * 注意:每次登录不用清除
     */
    var real_state by PrefDelegate("real_state", -1)
    var rongImAppkey by PrefDelegate("rongImAppkey","")
    var inviter_id by PrefDelegate("inviter_id", "")
    /**
     * 调查问卷邀请码填写状态
     */
    var register_state by PrefDelegate("register_state", 0)
    /**
     * 调查问卷选择语言
     */
    var register_language by PrefDelegate("register_language", "")
    var isGuest by PrefDelegate("isGuest", false)
    /**
     * 跳过个人信息相关设置页面标记
     */
    var skipAuth by PrefDelegate("skipAuth", false)
    var ossBucket by PrefDelegate("ossBucket", "YOUR_BUCKET-YOUR_APP_ID")

    //亚洲 ap-southeast-1 欧洲 eu-frankfurt  美国 na-ashburn
    var ossEndpoint by PrefDelegate("ossEndpoint", "ap-singapore")

    /**
     * The property name and key differ: mIMToken is stored under "IMtoken", and mIMToken2 forwards
     * here.
     */
    var mIMToken by PrefDelegate("IMtoken", "")

    /**
     * 免费搭讪人数
     */
    var accost_num by PrefDelegate("accost_num", 0)

    /**
     * 免费搭讪语
     */
    var accost_msg by PrefDelegate("accost_msg", "")

    /**
     * 登录状态	1- 登录	0 -退出
     */
    var loginstate by PrefDelegate("loginstate", 0)

    /**
     * isLogin is a Boolean under "login_status". It is separate from loginstate, an Int under its
     * own key, and nothing in this object keeps the two in step.
     */
    var isLogin by PrefDelegate("login_status", false)
    /**
     * mUserId is a Long stored under "user_id", and mUserId2 reads and writes this same value.
     */
    var mUserId by PrefDelegate("user_id", 0L)
    var mToken by PrefDelegate("user_token", "")
    var mAvatar by PrefDelegate("user_avatar", "")
    /**
     * mSex defaults to 0 and can be reached through three names: mSex, mSex2 and sex2.
     */
    var mSex by PrefDelegate("sex", 0)
    var mNick by PrefDelegate("user_nick", "")
    var mOssPath by PrefDelegate("oss_path", "")
    var loginType by PrefDelegate("loginType", -1)
    var account by PrefDelegate("account", "")
    var videoVerifyState by PrefDelegate("videoVerifyState", -1)
    var realNameVerifyState by PrefDelegate("realNameVerifyState", -1)
    /**
     * The value is held as a plain String, and nothing here parses it.
     */
    var myOrderJson by PrefDelegate("myOrderJson", "")
    /**
     * 标记：握手信息是否已接听
     */
    var isanswer by PrefDelegate("isanswer", false)
    /**
     * 标记：呼叫信息是否已显示
     */
    var isIscall by PrefDelegate("iscall", false)
    /**
     * The key "iswindow" differs from the property name isIswindow, just as "iscall" backs
     * isIscall above.
     */
    var isIswindow by PrefDelegate("iswindow", false)
    var isShowCallAct by PrefDelegate("isShowCallAct", false)

    /**
     * 当前时间戳（单位:ms）
     */
    var timestamp by PrefDelegate("timestamp", 0L)
    /**
     * 充值评论开关
     */
    var isOpenComment by PrefDelegate("openComment", false)
    /**
     * matchPrice is a String because its default "4000" is a string literal, so any numeric use
     * needs a conversion.
     */
    var matchPrice by PrefDelegate("matchPrice", "4000")

    /**
     * The twelve beauty values each have their own key, "beauty_1" to "beauty_12", and their own
     * default, with 0 for the last two.
     */
    var beauty1 by PrefDelegate("beauty_1", 60)
    var beauty2 by PrefDelegate("beauty_2", 80)
    var beauty3 by PrefDelegate("beauty_3", 45)
    var beauty4 by PrefDelegate("beauty_4", 40)
    var beauty5 by PrefDelegate("beauty_5", 34)
    var beauty6 by PrefDelegate("beauty_6", 12)
    var beauty7 by PrefDelegate("beauty_7", 60)
    var beauty8 by PrefDelegate("beauty_8", 30)
    var beauty9 by PrefDelegate("beauty_9", 60)
    var beauty10 by PrefDelegate("beauty_10", 60)
    var beauty11 by PrefDelegate("beauty_11", 0)
    var beauty12 by PrefDelegate("beauty_12", 0)

    /**
     * Each default is a bean instance created once when the object initialises, which makes the
     * property type the bean class. h5Config2 forwards to h5Config.
     */
    var h5Config by PrefDelegate("h5Config", MyUserInfoResp.H5UrlBean())
    var bindUserInfo by PrefDelegate("bindUserInfo", MyUserInfoResp.BindInfoBean())

    var loginNumber by PrefDelegate("loginNumber", "")
    var userPhoneNumber by PrefDelegate("userPhoneNumber", "")
    /**
     * unReadMsg is a Long because its default is 0L.
     */
    var unReadMsg by PrefDelegate("unReadMsg", 0L)
    var isShowGetMoneyDialog by PrefDelegate("isShowGetMoneyDialog", false)

    var mInviteUserId by PrefDelegate("InviteUserId", "")

    var mAge by PrefDelegate("mAge", "")

    //    0：待提交资料
    //1：审核中
    //2：已通过
    //3：已拒绝（可再次提交审核）
    //4：认证成功
    //5：被封禁
    //6：封禁
    var verifyType by PrefDelegate("verifyType", -1)
    /**
     * 是否弹出 女生视频认证弹窗
     */
    var showVerifyGirlDialog by PrefDelegate("showVerifyGirlDialog", true)
    /**
     * 女生的设置角色时间
     */
    var rgTime by PrefDelegate("rgTime", 0L)

    /**
     * 用于对比判断魅力等级变化
     */
    var userCharmLevel by PrefDelegate("userCharmLevel", 0)
    /**
     * 七夕节活动：玫瑰花数量
     */
    var activityQiXiValue by PrefDelegate("activityQiXiValue", 0L)


    /**
     * 以下svip管理界面
     */
    var permissionLoginStatus by PrefDelegate("permissionLoginStatus", false)
    /**
     * 以上svip管理界面
     */

    var showHomeOnlineNotify by PrefDelegate("showHomeOnlineNotify", false)

    /**
     * 自动翻译开关
     */
    var isTranslate by PrefDelegate("isTranslate", true)

    /**
     * 到主页是否第一次进入App， 用于加入服务条款和隐私协议
     */
    var isFirstInApp by PrefDelegate("isFirstInApp", true)

    /**
     * 第一次默认美颜
     */
    var isFirstInitBeauty by PrefDelegate("isFirstInitBeauty", true)

    /**
     * 存放用户登录所在国家
     */
    var userCountryCode by PrefDelegate("userCountryCode", "")

    /**
     * These three Int values default to 0 and each uses its own key.
     */
    var googleLogin by PrefDelegate("googleLogin", 0)
    var facebookLogin by PrefDelegate("facebookLogin", 0)
    var guestLogin by PrefDelegate("guestLogin", 0)


    /*****  未登陆时帮助中心url  空字符串直接显示默认文案   ****/
    var noLoginHelpUrl by PrefDelegate("noLoginHelpUrl", "")

    /***** 未登陆时客服URL  空字符串直接显示默认文案   ****/
    var noLoginCustomUrl by PrefDelegate("noLoginCustomUrl", "")

    /***** 接收消息声音开关（默认开启）  ****/
    var isAllMsgSound by PrefDelegate("allMsgSound", true)

    /***** 接收消息横幅通知开关（默认开启）  ****/
    var isAllMsgBanner by PrefDelegate("allMsgBanner", true)

    /** Other names callers use for the properties above (same stored entries). */
    @JvmField val instance = this
    /**
     * Each alias has a custom getter and setter and no backing field. For example, assigning
     * mUserId2 = 5L runs mUserId = 5L, and a later read of either name goes to the "user_id"
     * delegate.
     */
    var mUserId2: Long get() = mUserId; set(v) { mUserId = v }
    var mSex2: Int get() = mSex; set(v) { mSex = v }
    /**
     * sex2 and mSex2 are two names for mSex, so a write through one is read back through the
     * other.
     */
    var sex2: Int get() = mSex; set(v) { mSex = v }
    var h5Config2: MyUserInfoResp.H5UrlBean get() = h5Config; set(v) { h5Config = v }
    /**
     * isMyVip2 and mMyVip both forward to isMyVip, which is a different entry from isVip.
     */
    var isMyVip2: Boolean get() = isMyVip; set(v) { isMyVip = v }
    var anchorId2: Long get() = anchorId; set(v) { anchorId = v }
    /**
     * liveType2 forwards to LiveType, whose key is "LiveType".
     */
    var liveType2: Int get() = LiveType; set(v) { LiveType = v }
    var noLoginHelpUrl2: String get() = noLoginHelpUrl; set(v) { noLoginHelpUrl = v }
    var rongImAppkey2: String get() = rongImAppkey; set(v) { rongImAppkey = v }
    var mIMToken2: String get() = mIMToken; set(v) { mIMToken = v }
    var mOssPath2: String get() = mOssPath; set(v) { mOssPath = v }
    var isShowCallAct2: Boolean get() = isShowCallAct; set(v) { isShowCallAct = v }
    var liveTipNum2: Int get() = LiveTipNum; set(v) { LiveTipNum = v }
    /**
     * mLiveTipNum and liveTipNum2 both reach LiveTipNum, so either name sees a write made through
     * the other.
     */
    var mLiveTipNum: Int get() = LiveTipNum; set(v) { LiveTipNum = v }
    /**
     * mHiNum forwards to HiNum, so it gives 3 while HiNum gives its default.
     */
    var mHiNum: Int get() = HiNum; set(v) { HiNum = v }
    /**
     * mLastTime forwards to lastTime and so keeps the Long type.
     */
    var mLastTime: Long get() = lastTime; set(v) { lastTime = v }
    var mMyVip: Boolean get() = isMyVip; set(v) { isMyVip = v }
}
