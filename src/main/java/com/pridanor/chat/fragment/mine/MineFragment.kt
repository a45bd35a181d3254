/*
 * Shows the signed-in user's own profile page and sends each tapped row to its screen, web page or
 * permission check. Profile data comes from the view model, and each reply reaches
 * initServerResponse under the integer tag given with its request: 1 for the profile, 5 for
 * storage credentials, 6 for the VIP page and 7 for order consumption. Each profile reply updates
 * the binding and many UserPrefs fields. For male users a BillingUtil is connected when the
 * fragment is set up. The first profile reply fills payData and starts product queries, and
 * onQueried then rewrites those entries. A purchase is reported to the server, and only its tag-7
 * reply consumes it.
 */
package com.pridanor.chat.fragment.mine

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.AutoReplyActivity
import com.pridanor.chat.activity.BeautyActivity
import com.pridanor.chat.activity.CerificationActivity
import com.pridanor.chat.activity.CerificationResultActivity
import com.pridanor.chat.activity.DiamondsInActivity
import com.pridanor.chat.activity.GooglePayActivity
import com.pridanor.chat.activity.LikeUsGpActivity
import com.pridanor.chat.activity.MineSettingActivity
import com.pridanor.chat.activity.RelationActivity
import com.pridanor.chat.activity.SetLanguageActivity
import com.pridanor.chat.activity.UserEditActivity
import com.pridanor.chat.activity.VideoCoverActivity
import com.pridanor.chat.activity.VisualSettingActivity
import com.pridanor.chat.activity.WebComActivity
import com.pridanor.chat.app.App
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.contract.TaskResultContract
import com.pridanor.chat.databinding.FragmentMineBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.event.BuyVipEve
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.ConsumeReq
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.entity.resp.ObsAuthResp
import com.pridanor.commonlib.entity.resp.UserEditInfoResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.ClipboardHelper
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.TextGradientUtils
import com.pridanor.commonlib.widget.layout.ScanningLinearLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.to.aboomy.pager2banner.Banner
import io.rong.imkit.utils.PermissionCheckUtil
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BillingCallback
import unnamed.BillingCallbackWrapper2
import unnamed.BillingUtil
import unnamed.UserPrefs

class MineFragment : BaseLF<FragmentMineBinding, MineVm>() {

    /**
     * Assigned only for male users in contactListener and null otherwise, so every `?.` billing
     * call further down does nothing for other users.
     */
    private var billingUtil: BillingUtil? = null
    /**
     * Stays null until the first tag-1 reply arrives, so getUserInfoData and onResume use it as a
     * "first load" flag.
     */
    private var userInfo: MyUserInfoResp? = null
    /**
     * Filled only once, from the first male profile reply, while it is still empty. onQueried then
     * edits its entries in place, and the top-up click serialises it into the pay page URL.
     */
    private var payData: MutableList<MyUserInfoResp.GooglePayData> = mutableListOf()
    private val mDialogHelper: DialogHelper by lazy { DialogHelper() }
    /**
     * Holds the last purchase that had a non-empty orderId, so that the tag-7 reply can consume
     * its token.
     */
    var purchase: Purchase? = null

    private var parentAct: MainActivity? = null
    private var taskLauncher: ActivityResultLauncher<Boolean>? = null

    /**
     * Puts each VIP text string into its own page of the VIP text banner.
     */
    inner class TextAdapter(data: MutableList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.banner_text_xml, data
        ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.mine_vip_time).text = item
        }
    }

    private fun contactListener() {
        // The launcher delivers an int tab index from the task screen, and MainActivity switches
        // to that tab.
        taskLauncher = registerForActivityResult(
            TaskResultContract()
        ) {
            // -2 means no tab should be selected
            if (it != -2) {
                (activity as MainActivity).selectTab(it)
            }
        }
        // Only male users get a billing connection. For everyone else billingUtil stays null.
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            val util = BillingUtil.getInstance()
            // The callback is set before connect, so connection and query events that follow have
            // a receiver.
            util.setCallback(
                parentAct,
                BillingCallbackWrapper2(object : BillingCallback {
                    override fun onReady() {
                    }

                    override fun onPurchased(purchase: Purchase) {
                        // Purchases with an empty order id are dropped. Otherwise the raw purchase
                        // JSON is URL-encoded as UTF-8 and sent with tag 7, and consumption waits
                        // until the server replies.
                        if (!TextUtils.isEmpty(purchase.orderId)) {
                            this@MineFragment.purchase = purchase
                            viewModel.consumeOrder(
                                7,
                                ConsumeReq(
                                    UserPrefs.mUserId,
                                    purchase.orderId,
                                    URLEncoder.encode(purchase.originalJson, "utf-8"),
                                    2,
                                    "glitter_google_ui4"
                                )
                            )

                        }
                    }

                    override fun onConnected() {
                        // billingUtil is assigned only when connect returns, so if this fires
                        // before then the call is skipped.
                        billingUtil?.reconnect(parentAct)
                    }

                    override fun onQueried(type: String, list: List<SkuDetails>?) {
                        if (list == null || list.size == 0) {
                            return
                        }
                        // Both types apply the same rewrite: a payData entry whose productId
                        // equals the sku gets its price as its new productId. Other type strings are
                        // ignored. payData is later serialised into the top-up URL, so the page
                        // receives the rewritten values.
                        if (type == "inapp") {
                            for (skuDetails in list) {
                                // Every sku is checked against every entry. Once an entry's
                                // productId becomes a price it no longer matches its sku, so a
                                // repeated query leaves it as it is.
                                for (i in payData.indices) {
                                    if (skuDetails.sku == payData[i].productId) {
                                        payData[i].productId = skuDetails.price
                                    }
                                }
                            }
                        } else if (type == "subs") {
                            for (skuDetails in list) {
                                for (i in payData.indices) {
                                    if (skuDetails.sku == payData[i].productId) {
                                        payData[i].productId = skuDetails.price
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(code: Int) {
                        // 1 means the user cancelled the payment
                        if (code == 1) handler.post {
                            showMsg(R.string.common_pay_cancel)
                        }
                    }

                    override fun onSuccess() {
                        // isMyVip is set right away, but the profile reload started here
                        // overwrites it with the server's value when the tag-1 reply arrives.
                        handler.post {
                            showMsg(R.string.common_pay_suc)
                            getUserInfoData()
                            UserPrefs.isMyVip = true
                        }
                    }
                })
            )
            billingUtil = util.connect(parentAct)
        }
    }


    /**
     * Always requests with tag 1. The second argument is true only while no profile has arrived
     * yet.
     */
    private fun getUserInfoData() {
        viewModel.getMyUserInfo(
            1,
            userInfo == null,
            MyUserInfoReq(UserPrefs.mUserId, "glitter_google_ui4")
        )
    }

    /**
     * Called from EventBus on the main thread. If billingUtil is null, the launch is skipped, and
     * analytics is logged only for male users.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyvipeven(event: BuyVipEve) {
        billingUtil?.launchSubscription(parentAct, event.googleid, UserPrefs.mUserId.toString())
        if (UserPrefs.mSex == GenderEm.MALE.sex) {
            AnalyticsTracker.instance.logEvent("click_BuyVIP_InMyPage_Male")
        }
    }


    /**
     * handler and parentAct must be set before contactListener, because the billing callbacks post
     * to handler and setCallback and connect both receive parentAct.
     */
    override fun initArgument() {
        initHandler()
        parentAct = activity as MainActivity
        // Registers the task-centre result launcher, which must happen while the fragment is
        // being created.
        contactListener()
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    /**
     * The EventBus registration here is matched by the unregister in onDestroy. The cached avatar
     * is shown at once, before the new profile request returns.
     */
    override fun initLazyFlow() {
        EventBus.getDefault().register(this)

        binding.gender = UserPrefs.mSex
        ImageLoader.loadImageAuto(context, view!!.findViewById(ViewIds.iv_avatar), UserPrefs.mAvatar)
        getUserInfoData()

    }


    override fun initLayout(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mine
    }

    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // A null response throws here. Responses that are not ok are ignored entirely.
        if (response!!.isOk()) when (response._type) {

            1 -> {
                val myinfo = response.data as MyUserInfoResp
                userInfo = myinfo

                binding.userId = UserPrefs.mUserId.toString()
                binding.user = myinfo
                UserPrefs.mNick = myinfo.nick
                UserPrefs.mAvatar = myinfo.avatar
                UserPrefs.isAutoCheck = myinfo.autoCheck
                val context = context
                // The `!!` throws if the server omits isCircleAvatar or isMyVip.
                if (myinfo.isCircleAvatar!!) {
                    ImageLoader.loadImageAuto(context, view!!.findViewById(ViewIds.iv_avatar), myinfo.circleAvatar)
                } else {
                    ImageLoader.loadImageAuto(context, view!!.findViewById(ViewIds.iv_avatar), myinfo.avatar)
                }
                if (myinfo.isMyVip!!) {
                    TextGradientUtils.applyOrangeGradient(view!!.findViewById<TextView>(ViewIds.tv_nick))
                } else {
                    view!!.findViewById<TextView>(ViewIds.tv_nick).setTextColor(getResColor(R.color.black))
                }
                // Male users get a VIP text banner that turns every 4000 ms with a 2000 ms scroll
                // animation. It is rebuilt on every profile reply.
                if (myinfo.sex == GenderEm.MALE.sex) {
                    val myAdapter = TextAdapter(myinfo.vipTexts)
                    view!!.findViewById<Banner>(ViewIds.banner_vip_text).setAutoTurningTime(4000)
                    view!!.findViewById<Banner>(ViewIds.banner_vip_text).setPagerScrollDuration(2000)
                    view!!.findViewById<Banner>(ViewIds.banner_vip_text).setAdapter(myAdapter)

                }

                // Because of the empty-list check, products are queried only on the first profile
                // reply for this fragment instance. Later reloads from onResume do not query
                // again.
                if (myinfo.sex == GenderEm.MALE.sex && payData.size == 0) {
                    val inAppList: MutableList<String> = ArrayList()
                    val subsList: MutableList<String> = ArrayList()
                    for (item in myinfo.payDataList) {
                        // coin products are in-app purchases, everything else is a subscription
                        if (item.productId.contains("coins") || item.productId.contains("cions")) {
                            if (!TextUtils.isEmpty(item.productId)) inAppList.add(item.productId)
                        } else {
                            if (!TextUtils.isEmpty(item.productId)) subsList.add(item.productId)
                        }
                        payData.add(item)
                    }
                    // The ids are handed over first, and each type is queried only when its list
                    // is non-empty. Prices come back through onQueried.
                    billingUtil?.queryProducts(
                        inAppList.toTypedArray(),
                        subsList.toTypedArray()
                    )
                    if (inAppList.size > 0) billingUtil?.queryInApp(parentAct)
                    if (subsList.size > 0) billingUtil?.querySubs(parentAct)
                }
                UserPrefs.h5Config = myinfo.h5Config
                UserPrefs.real_str = myinfo.realStr
                UserPrefs.real_state = myinfo.verifyStatus
                UserPrefs.isMyVip = myinfo.isMyVip!!
                // The tag-5 reply also writes securitytoken, so whichever of the two replies
                // arrives last decides the stored value.
                UserPrefs.securitytoken = myinfo.securitytoken
                UserPrefs.bindUserInfo = myinfo.bindStatus
                viewModel.updateUserById(myinfo)
                // The server sends these flags as ints, and only 1 counts as on.
                UserPrefs.isAllMsgSound = myinfo.allMsgSound == 1
                UserPrefs.isAllMsgBanner = myinfo.allMsgBanner == 1
            }

            2 -> {
                val dataObj = response.data as UserEditInfoResp

            }

            5 -> {
                val obsInfo = response.data as ObsAuthResp
                // These are the storage credentials that onResume requests until the first profile
                // reply has arrived.
                UserPrefs.accessKey = obsInfo.accessKey
                UserPrefs.accessSecret = obsInfo.accessSecret
                UserPrefs.securitytoken = obsInfo.securitytoken
            }

            6 -> {
                val vipBuy = response.data as VipBuyPageResp
                // Shows the VIP purchase dialog from the page data, opened at index 1.
                mDialogHelper.showVipDialogWithIndex(mContext, vipBuy, 1)
            }

            7 -> {
                if (purchase != null) {
                    // The store purchase is consumed only after the server has accepted the order
                    // sent in onPurchased, and only if it has a token.
                    if (!TextUtils.isEmpty(purchase!!.purchaseToken)) {
                        billingUtil?.consumePurchase(parentAct, purchase!!.purchaseToken)
                    }
                }
            }

        }
        return 0
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        // Guests are sent to login, and no other click is handled for them.
        if (isGuest()){
            guestToUserLogin()
            return
        }
        when (v?.id) {

            R.id.AutoReplyContainer -> {
                startActivity(
                    Intent(
                        context,
                        AutoReplyActivity::class.java
                    )
                )
            }
            R.id.my_cope -> {
                showMsg(R.string.common_copy_suc)
                ClipboardHelper.getInstance(mContext).copyToClipboard("userId", UserPrefs.mUserId.toString())
            }

            R.id.layout_like -> {
                val intent = Intent(mContext, RelationActivity::class.java)
                // The RelationActivity mode is 2 for this row and 3 for the follow row below.
                intent.putExtra("user_relation", 2)
                startActivity(intent)

                EventTracker.trackEvent(mContext, "click_ILike_InMyPage_Male")

            }

            R.id.layout_follow -> {
                val intent = Intent(mContext, RelationActivity::class.java)
                intent.putExtra("user_relation", 3)
                startActivity(intent)
                EventTracker.trackEvent(mContext, "click_LikeSent_InMyPage_Male")
            }
            R.id.layout_edit -> {
                startActivity(UserEditActivity::class.java)
                if (UserPrefs.mSex == GenderEm.MALE.sex) {
                    AnalyticsTracker.instance.logEvent("click_EditData_InMyPage_Male")
                }
            }


            R.id.mine_recharge -> {
                if (payData.size > 0) {
                    val payJson = App.gson.toJson(payData)
                    // If any serialised field still contains "coins", the plain pay page opens.
                    // Otherwise payData and the channel are appended to the URL. Example: once
                    // onQueried has replaced the coin product ids with prices, the JSON may no
                    // longer contain "coins", and then the longer URL is used.
                    if (payJson.contains("coins")) {
                        GooglePayActivity.getInstanceActivity(
                            mContext,
                            UserPrefs.h5Config.payPage,
                            getResToStr(R.string.mine_top_up)
                        )
                    } else {
                        GooglePayActivity.getInstanceActivity(
                            mContext,
                            UserPrefs.h5Config.payPage + "&paydata=" + App.gson
                                .toJson(payData) + "&channel=glitter_google_ui4",
                            getResToStr(R.string.mine_top_up)
                        )
                    }
                } else {
                    GooglePayActivity.getInstanceActivity(
                        mContext,
                        UserPrefs.h5Config.payPage,
                        getResToStr(R.string.mine_top_up)
                    )
                }

                if (UserPrefs.mSex == GenderEm.MALE.sex) {
                    AnalyticsTracker.instance.logEvent("click_TopUp_InMyPage_Male")
                }
            }

            R.id.mineIncomeClick -> {
                // The income page opens only when an H5 config with a non-empty feeInfo URL
                // exists.
                if (UserPrefs.h5Config == null || TextUtils.isEmpty(UserPrefs.h5Config.feeInfo)) return
                val intent = Intent(context, DiamondsInActivity::class.java)
                intent.putExtra("myWebUrl", UserPrefs.h5Config.feeInfo + "&channel=glitter_google_ui4")
                intent.putExtra("WebTitle", getResToStr(R.string.tv_income))
                startActivity(intent)


            }
            R.id.layout_visual_setting -> startActivity(VisualSettingActivity::class.java)
            // When the camera is granted, the beauty screen opens unless UserPrefs.isIswindow is
            // set, in which case a hint shows instead. When it is denied and the system would show
            // no rationale, the permission dialog is shown.
            R.id.layout_beauty_setting -> RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        if (UserPrefs.isIswindow) {
                            showMsg(R.string.calling_upload_hint)
                        } else {
                            startActivity(BeautyActivity::class.java)
                        }
                    } else {
                        val perList = arrayOf(Manifest.permission.CAMERA)
                        if (!PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                activity,
                                perList
                            )
                        ) MatchPermissionDialog.create(mContext).show()
                    }
                }

            R.id.helpCentreContainer -> {
                WebComActivity.startWebActivity(
                    mContext, UserPrefs.h5Config.helpCenter, getResToStr(R.string.mine_helper)
                )
                EventTracker.trackEvent(context, "click_HelpCenter_InMyPage_Male")
            }

            R.id.layout_setting_langugae -> {
                startActivity(SetLanguageActivity::class.java)
                EventTracker.trackEvent(context, "click_SetLanguage_InMyPage_Male")

            }

            // A real_state of -1 opens the certification flow with type 2. Any other state opens
            // the result screen.
            R.id.layout_Certification -> if (UserPrefs.real_state == -1) {
                val bundle = Intent(context, CerificationActivity::class.java)
                bundle.putExtra("type", 2)
                startActivity(bundle)
            } else {
                startActivity(CerificationResultActivity::class.java)
            }

            R.id.layout_upload_video -> startActivity(VideoCoverActivity::class.java)
            R.id.layout_task -> {
                // The result comes back in the launcher registered in contactListener, which may
                // switch tabs.
                taskLauncher?.launch(true)
            }
            R.id.layout_setting -> startActivity(MineSettingActivity::class.java)
            R.id.layout_upload_photos -> {
                val intent = Intent(mContext, UserEditActivity::class.java)
                intent.putExtra("TAB_TYPE", 1)
                startActivity(intent)

            }

            R.id.mine_vip -> {
                // Taps within 2000 ms of the previous one are ignored. The VIP page is requested
                // with tag 6.
                if (AppUtils.isIntervalPassed(2000)) {
                    viewModel.vipBuyPage(6, true)
                    AnalyticsTracker.instance.logEvent("click_BecameVIP_InMyPage_Male")
                }
            }

            R.id.layout_gp_like -> startActivity(LikeUsGpActivity::class.java)
            // The invite page opens only when an invite URL is set.
            R.id.layout_invitation -> if (!TextUtils.isEmpty(UserPrefs.h5Config.invite)) {
                WebComActivity.startWebActivity(
                    mContext,
                    UserPrefs.h5Config.invite,
                    getResToStr(R.string.mine_invite_title)
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // For female users the scan stops here and is restarted in onResume.
        if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
            view!!.findViewById<ScanningLinearLayout>(ViewIds.scanning_container).resetScan()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initLazyFlow.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val language = view!!.findViewById<TextView>(ViewIds.my_language_text)
        language.text = UserPrefs.language
        // The profile is reloaded on every resume. Storage credentials are requested only while no
        // profile has arrived yet.
        getUserInfoData()
        if (userInfo == null)
            viewModel.getObsAuth(5, UserPrefs.mUserId)
        if (UserPrefs.mSex == GenderEm.FEMALE.sex) {
            view!!.findViewById<ScanningLinearLayout>(ViewIds.scanning_container).startScan()
        }
        val ivUpdateHint = view!!.findViewById<ImageView>(ViewIds.iv_update_hint)
        // The update hint shows only while MainActivity.isHasNewVersion is true.
        ivUpdateHint.visibility = if (MainActivity.isHasNewVersion) View.VISIBLE else View.GONE
    }
}
