/*
 * Sets up and drives the app's RongCloud IM session. A lazily created singleton wires push, the
 * SDK, custom message types and display providers, then connects with a saved token. init must run
 * first: it stores the application, picks the app key and registers providers before
 * cacheConnectIM starts the connection. Connection results flow through ResultCallback objects,
 * and the cached auto-login also posts its outcome to a LiveData. Errors in the connect callback
 * either retry with the saved token or end the session through logout and the app's throttled
 * logout; logout also clears the singleton, so the next access builds a new manager.
 */
package com.pridanor.chat.im

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

import com.pridanor.chat.activity.CallVideoActivity
import com.pridanor.chat.activity.MyConversationActivity
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.activity.user.UserLoginActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.vmodel.MainVm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.req.UserInfoReq
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging

import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.UserDataProvider
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import io.rong.push.pushconfig.PushConfig

import java.util.ArrayList

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

import unnamed.ResultCallback
import unnamed.UserPrefs

/**
 * The constructor is private, so the only way to get an object is through the instance property
 * below.
 */
class IMManager private constructor() {

    companion object {
        private fun setInstance(mInstance: IMManager?) {
            Companion.mInstance = mInstance
        }

        /**
         * Volatile so that a manager written inside the synchronized block is seen by other
         * threads doing the first, unlocked null check.
         */
        @Volatile
        private var mInstance: IMManager? = null

        // 单例
        val instance: IMManager?
            get() {
                // Double-checked locking: the outer check skips the lock once a manager exists,
                // and the inner check stops two threads that both saw null from each building one.
                if (mInstance == null) {
                    synchronized(IMManager::class.java) {
                        if (mInstance == null) {
                            setInstance(IMManager())
                        }
                    }
                }
                return mInstance
            }
    }
    private val TAG = IMManager::class.java.simpleName
    var app: Application? = null
    var context: Context? = null

    /**
     * Filled only by cacheConnectIM: true once the IM database opens, false when the connect
     * callback reports failure.
     */
    private val autologinResult = MutableLiveData<Boolean>()
    /**
     * Set to true for both the kicked-offline and the token-incorrect status; postValue lets the
     * SDK's listener thread update it.
     */
    private val kickedOffline = MutableLiveData<Boolean>()
    /**
     * Id most recently passed to the user info provider in init, kept so that a repeat request for
     * the same id skips the fetch.
     */
    private var currentUserId: String? = null
    fun getAutoLoginResult(): LiveData<Boolean> {
        return autologinResult
    }
    // 连接状态返回
    val connectStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus
        get() {
            // Read from the SDK on every access and never cached here.
            val status = RongIMClient.getInstance().currentConnectionStatus
            return status
        }

    /**
     * 注册连接状态变化的监听事件
     */
    private fun initConnectStateChangeListener() {
        IMCenter.getInstance().addConnectionStatusListener(object :
            RongIMClient.ConnectionStatusListener {
            override fun onChanged(connectionStatusStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus) {
                // Any other status leaves kickedOffline untouched, and no false is posted when the
                // connection recovers.
                if (connectionStatusStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    kickedOffline.postValue(true)
                } else if (connectionStatusStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT)
                    kickedOffline.postValue(true)
            }
        })
    }

    /**
     * 自定义消息
     */
    private fun initCustomMessageProvider() {
        // One list is used for both registerMessageType calls below, so it must be filled before
        // the first.
        val types: MutableList<Class<out MessageContent?>> = ArrayList()
        val conversationListConfig = RongConfigCenter.conversationListConfig()
        // Private conversations in the conversation list are drawn by the app's provider instead
        // of the SDK default.
        conversationListConfig.getProviderManager()
            .replaceProvider(
                PrivateConversationProvider::class.java,
                CustomConversationProvider()
            )

        //注册
        types.add(CustomMessage::class.java)
        types.add(CustomMatchMessage::class.java)
        types.add(GiftMessage::class.java)
        types.add(SystemMessage::class.java)
        types.add(VideoMessage::class.java)
        types.add(LiveMessage::class.java)
        types.add(LiveRoomCmdMessage::class.java)
        types.add(UserCardMessage::class.java)
        types.add(GiftWishMessage::class.java)
        types.add(GiftWishWantMsg::class.java)
        types.add(GiftTipsMessage::class.java)
        types.add(ChatTipsMessage::class.java)
        // FemaleNotifyMessage is added only for the female value and MaleNotifyMessage only for
        // the male value, so any other mSex2 registers neither.
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            types.add(FemaleNotifyMessage::class.java)
        }
        if (UserPrefs.mSex2 == GenderEm.MALE.sex) {
            types.add(MaleNotifyMessage::class.java)
        }
        types.add(CallRoomNotifyMessage::class.java)
        types.add(CallDisconnectMessage::class.java)
        types.add(VideoEffectMessage::class.java)
        RongIMClient.registerMessageType(types)
        // Only one of the two gift-wish providers stays registered. The opposite one is removed
        // first if present, so running this again after the stored gender changes does not leave
        // both. Any value other than female falls to the else branch.
        if (UserPrefs.mSex2 == GenderEm.FEMALE.sex) {
            val isT2 = RongConfigCenter.conversationConfig()
                .isExistProvider(GiftWishMsgProvider::class.java)
            KLog.d("------女---" + isT2)
            if (isT2) {
                RongConfigCenter.conversationConfig()
                    .removeMsgProvider(GiftWishMsgProvider::class.java)
            }
            RongConfigCenter.conversationConfig().addMessageProvider(GiftWantMsgProvider())
        } else {
            val isT = RongConfigCenter.conversationConfig()
                .isExistProvider(GiftWantMsgProvider::class.java)
            KLog.d("------男---" + isT)
            if (isT) {
                RongConfigCenter.conversationConfig()
                    .removeMsgProvider(GiftWantMsgProvider::class.java)
            }
            RongConfigCenter.conversationConfig().addMessageProvider(GiftWishMsgProvider())
        }
        RongConfigCenter.conversationConfig().addMessageProvider(CustomMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GiftMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(SystemMessageProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(CustomMatchProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(UserCardMsgProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(GiftTipsMsgProvider())
        RongConfigCenter.conversationConfig().addMessageProvider(ChatTipsMsgProvider())
        // Plain text messages are drawn by MyTextMessageProvider in place of the SDK's text item
        // provider.
        RongConfigCenter.conversationConfig().replaceMessageProvider(
            TextMessageItemProvider::class.java,
            MyTextMessageProvider()
        )
        // The SDK's call and conversation screens are routed to the app's own activities.
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.CallVideoActivity,
            CallVideoActivity::class.java
        )
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            MyConversationActivity::class.java
        )
        RongIMClient.registerMessageType(types)
        // Sent messages carry the sender's user info.
        RongIM.getInstance().setMessageAttachedUserInfo(true)
    }

    private fun initIMConfig() {
        // Despite its name, the array holds only PRIVATE, so read receipts are enabled for private
        // chats alone.
        val unSupportPublicService = arrayOf(
            Conversation.ConversationType.PRIVATE
        )
        RongConfigCenter.featureConfig().enableReadReceipt(*unSupportPublicService)
        RongConfigCenter.featureConfig().enableDestruct(true)
        // A user card in a private chat shows the other user: a tap opens that user's homepage.
        RongConfigCenter.conversationConfig().setConversationClickListener { context, message, _ ->
            val targetUserId = message.targetId?.toLongOrNull()
            // targetId is parsed with toLongOrNull, so a null or non-numeric id such as
            // SYSTEM_NOTIFY opens nothing, while "123" opens the homepage with userId 123L.
            if (targetUserId != null) {
                context.startActivity(Intent(context, PersonalHomepageActivity::class.java).putExtra("userId", targetUserId))
            }
        }


    }


    /**
     * 初始化推送
     */
    private fun initPush(application: Application) {
        //初始化 SDK
        FirebaseApp.initializeApp(application)
        //获取 Firebase Messaging 实例
        val firebaseMessaging =
            FirebaseMessaging.getInstance()
        // initialize firebase sdk，if not ,maybe push notification failed
        firebaseMessaging.isAutoInitEnabled = true
        //get firebase analytics instance
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(application)
        //collect data
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
        //Register FCM in the RongPush SDK
        val config =
            PushConfig.Builder().enableFCM(true).build()
        // Firebase is initialized before the push config that enables FCM is handed to the push
        // client.
        RongPushClient.setPushConfig(config)
        KLog.d("---push init end---")
    }
    private fun initRongIM(application: Application) {
        // Server info is set before switchAppKey and init.
        RongIMClient.setServerInfo("nav-us.ronghub.com", null)
        KLog.d("-----rongImAppkey------" + UserPrefs.rongImAppkey2)
        // With no stored app key, the SDK is not initialized at all, and the user is logged out
        // through the throttled app logout instead.
        if (!TextUtils.isEmpty(UserPrefs.rongImAppkey2)) {
            RongIMClient.getInstance()
                .switchAppKey(UserPrefs.rongImAppkey2)
            RongIM.init(application, UserPrefs.rongImAppkey2)
        } else {
            AppUtils.logoutWithThrottle(application.getApplicationContext(), true)
        }
    }


    fun cacheConnectIM() {
        // Reconnects with the saved token; fromCache true selects a time limit of 0 in the
        // overload below.
        connectIM(UserPrefs.mIMToken2, true, object : ResultCallback<String?> {
            override fun onSuccess(userId: String?) {
                autologinResult.postValue(true)
            }

            override fun onFail(errCode: Int) {
                autologinResult.postValue(false)
            }
        })
    }

    /**
     * fromCache chooses the time limit handed to the SDK: 0 for a cached login, 10 otherwise.
     * Kotlin picks between the two connectIM overloads by whether the second argument is a Boolean
     * or an Int.
     */
    fun connectIM(token: String?, fromCache: Boolean, callback: ResultCallback<String?>?) {
        if (fromCache) {
            connectIM(token, 0, callback)
        } else {
            connectIM(token, 10, callback)
        }
    }

    fun isOpenSound(status: Boolean) {
        // Sets the SDK's in-foreground sound flag straight to status; nothing here stores the
        // choice.
        RongConfigCenter.featureConfig().rc_sound_in_foreground = status
    }

    fun connectIM(
        token: String?,
        timeRemaining: Int,
        callback: ResultCallback<String?>?
    ) {
        // The caller's callback is reached only from onDatabaseOpened and onError; onSuccess
        // itself never calls it.
        RongIM.connect(token, timeRemaining,
            object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {
                    KLog.d("IM 连接成功")
                    // A new image engine is set on every successful connect.
                    val featureConfig= RongConfigCenter.featureConfig()
                    featureConfig.setKitImageEngine(object :GlideKitImageEngine(){
                        override fun loadConversationListPortrait(
                            context: Context,
                            url: String,
                            imageView: ImageView,
                            conversation: Conversation?,
                        ) {
                            // The default load runs first, then Glide loads the same url,
                            // circle-cropped, into the same view.
                            super.loadConversationListPortrait(context,
                                url,
                                imageView,
                                conversation)
                            Glide.with(context)
                                .load(url)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(imageView)
                        }

                        override fun loadConversationPortrait(context: Context,
                                                              url: String,
                                                              imageView: ImageView,
                                                              message: Message?,
                        ) {
                            super.loadConversationPortrait(context, url, imageView, message)
                            Glide.with(context)
                                .load(url)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(imageView)
                        }

                    })
                    // Listeners come from the IMListener singleton; logout calls its
                    // destroyListener before disconnecting.
                    IMCenter.getInstance()
                        .addOnReceiveMessageListener(IMListener.getInstance().receiveMessageListener)
                    // Unread observers are added only when IMListener holds them: msgobs watches
                    // private and system conversations, and systemNum watches only system ones.
                    if (IMListener.getInstance().msgobs != null) {
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(
                            IMListener.getInstance().msgobs,
                            Conversation.ConversationType.PRIVATE,
                            Conversation.ConversationType.SYSTEM
                        )
                    }
                    if (IMListener.getInstance().systemNum != null) {
                        RongIM.getInstance().addUnReadMessageCountChangedObserver(
                            IMListener.getInstance().systemNum,
                            Conversation.ConversationType.SYSTEM
                        )
                    }
                    // The push text language is fixed to US English, and both outcomes are only
                    // logged.
                    RongIMClient.getInstance().setPushLanguage(
                        RongIMClient.PushLanguage.EN_US,
                        object : RongIMClient.OperationCallback() {
                            override fun onSuccess() {
                                KLog.d("----setPushLanguageCode suc")
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                KLog.d("----setPushLanguageCode err" + errorCode?.getMessage())
                            }
                        })
                }

                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {
                    KLog.e("--------------databases打开 suc" + UserPrefs.mAvatar)
                    // The current user's own info goes into the SDK cache from UserPrefs: the id
                    // as a string, the nick, and the avatar parsed as a Uri.
                    val userInfo = UserInfo(
                        UserPrefs.mUserId2.toString(),
                        UserPrefs.mNick,
                        Uri.parse(UserPrefs.mAvatar)
                    )
                    // extra holds isMyVip2 turned into text by concatenating it with an empty
                    // string.
                    userInfo.extra = "" + UserPrefs.isMyVip2
                    RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo)
                    // Success is reported here, with the SDK's current user id, rather than in
                    // onSuccess.
                    callback?.onSuccess(RongIMClient.getInstance().currentUserId)
                }

                // Only the token-incorrect branch and the branch for values 4 or 31004 can reach
                // the callback. Every other code leaves it uncalled.
                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                    KLog.d("IM 连接失败" + errorCode)
                    // Logout clears the IM session and listeners first. A retry follows with the
                    // saved token and a limit of 10, but only if that token is non-empty and differs
                    // from the one just rejected; otherwise the caller is told of the failure.
                    if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                        // logout clears the singleton field, yet the retry below still runs on
                        // this same object.
                        logout()

                        // 用已保存的 token 重新连接
                        if (!TextUtils.isEmpty(UserPrefs.mIMToken2) && UserPrefs.mIMToken2 != token) {
                            connectIM(
                                UserPrefs.mIMToken2,
                                10,
                                callback
                            )
                        } else {
                            callback?.onFail(errorCode.getValue())
                        }
                    } else if (errorCode.getValue() == 4 || errorCode.getValue() == 31004) {
                        ToastUtils.showShort("Token has expired，please login again")
                        if (callback != null) {
                            // The callback gets the fixed code 105, not the SDK's error value.
                            callback.onFail(105)
                        }
                        // All activities except the login screen are finished before the throttled
                        // logout, which gets the current activity and false.
                        com.pridanor.commonlib.utils.AppUtils.finishOtherActivities(UserLoginActivity::class.java)
                        AppUtils.logoutWithThrottle(
                            AppManager.getAppManager().currentActivity(),
                            false
                        )
                    } else if (errorCode.getValue() == 34001) {
                        // Already connected: the listeners are registered as on a successful connect.
                        onSuccess(RongIMClient.getInstance().currentUserId)
                    } else {

                        // Any other code shows its enum name and numeric value, then takes the
                        // same logout path without calling back.
                        ToastUtils.showShort(errorCode.name + "  " + errorCode.getValue())
                        com.pridanor.commonlib.utils.AppUtils.finishOtherActivities(UserLoginActivity::class.java)
                        AppUtils.logoutWithThrottle(
                            AppManager.getAppManager().currentActivity(),
                            false
                        )
                    }
                }
            })
    }

    /**
     * 退出
     */
    fun logout() {
        // Clearing the singleton first means any later instance access creates a new manager with
        // empty LiveData and no cached currentUserId.
        mInstance=null
        // Listeners are detached before the SDK connection is dropped and the session is logged
        // out.
        IMListener.getInstance().destroyListener()

        RongIMClient.getInstance().disconnect()
        RongIMClient.getInstance().logout()
        KLog.d("-----Rong yun logout")
    }

    fun init(
        application: Application,
        viewModel: MainVm
    ) {
        app = application
        context = application.getApplicationContext()
        // Push is set up on every init, whether or not the SDK is initialized below.
        initPush(application)

        // Only a user who has not logged out gets initRongIM. Otherwise the SDK config objects are
        // recreated when a conversation config exists. The configuration and provider steps below
        // run in both cases.
        if (!UserPrefs.isOutlogin) {
            KLog.d("----切换key--")
            initRongIM(application)
        } else {
            if (RongConfigCenter.conversationConfig() != null) {
                RongConfigCenter.newCreateConfigObject()
            }
        }
        initIMConfig()
        initCustomMessageProvider()
        RongUserInfoManager.getInstance()
            .setUserInfoProvider(object : UserDataProvider.UserInfoProvider {
                // Starts a remote lookup and always returns null; the result of getUserData is not
                // used here.
                override fun getUserInfo(userId: String?): UserInfo? {
                    // SYSTEM_NOTIFY is skipped, and only numeric ids are looked up. Only the last
                    // id is remembered: requests for 42, 42, 7 with own id 7 fetch 42 once and
                    // never fetch 7, but a later 42 would fetch again.
                    if (userId != "SYSTEM_NOTIFY") {
                        try {
                            if (com.pridanor.commonlib.utils.AppUtils.isNumeric(userId)) {
                                if (!TextUtils.isEmpty(
                                        currentUserId
                                    ) && currentUserId == userId
                                ) {

                                } else {
                                    // If toLong throws, the catch below drops the exception and
                                    // the provider returns null.
                                    if(userId!!.toLong()!=UserPrefs.mUserId2){
                                        // The request carries the user's own id first and the
                                        // looked-up id second.
                                        viewModel.getUserData(
                                            1, UserInfoReq(
                                                UserPrefs.mUserId2,
                                                userId.toLong()
                                            )
                                        )
                                    }
                                }
                                KLog.e("homeupdate", "修改----  $userId")
                                // Recorded even when the id is the user's own, so a repeat request
                                // for it stops at the first check.
                                currentUserId = userId
                            }
                        } catch (e: Exception) {
                        }
                    }
                    return null
                }
            }, true)

        // The connection starts only after all the type, provider and route registration above.
        cacheConnectIM()
        // The push callbacks only log the message as JSON: both Boolean callbacks return false,
        // and the other two do nothing.
        RongPushClient.setPushEventListener(object : PushEventListener {
            override fun preNotificationMessageArrived(context: Context?,
                                                       type: PushType?,
                                                       message: PushNotificationMessage?
            ): Boolean {
                KLog.d("----preNotificationMessageArrived---"+App.gson.toJson(message))
                return false
            }

            override fun onNotificationMessageClicked(context: Context?,
                                                      type: PushType?,
                                                      message: PushNotificationMessage?
            ): Boolean {
                KLog.d("----点击---"+App.gson.toJson(message))

                return false
            }

            override fun onThirdPartyPushState(type: PushType?, action: String?, resultCode: Long) {
            }

            override fun afterNotificationMessageArrived(context: Context?,
                                                         type: PushType?,
                                                         message: PushNotificationMessage?) {
            }
        })
    }


}
