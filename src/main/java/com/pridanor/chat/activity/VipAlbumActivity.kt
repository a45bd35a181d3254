/*
 * Shows a swipeable album built from the VipAlbumResp passed in the intent, and sells a VIP
 * subscription from it. EventBus events trigger purchases: BuyVipEve and BuyVipEve2 launch a
 * subscription through BillingUtil. VipDialogEve2 requests the purchase page, and
 * initServerResponse turns the reply into a VIP dialog. On a successful purchase the billing
 * callback dismisses that dialog and marks the user as VIP; onFinish closes the screen. EventBus
 * registration and the billing connection are set up in initFlow and undone in onDestroy.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.adapter.VipAlbumAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityVipAlbumBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.HomeVm
import com.pridanor.commonlib.entity.event.BuyVipEve
import com.pridanor.commonlib.entity.event.BuyVipEve2
import com.pridanor.commonlib.entity.event.VipDialogEve2
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.VipAlbumResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.utils.AnalyticsTracker
import com.pridanor.commonlib.utils.EventTracker
import com.pridanor.commonlib.widget.headview.HeaderView
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BillingCallback
import unnamed.BillingCallbackAdapter
import unnamed.BillingUtil
import unnamed.UserPrefs

class VipAlbumActivity : BaseA<ActivityVipAlbumBinding, HomeVm>() {
    private var listdata: VipAlbumResp? = null
    private var type = ""
    /**
     * Replaced in initArgument. The lazy adapter below keeps whichever list this holds when
     * mAdapter is first read, so a later reassignment does not reach the adapter.
     */
    private var mlist: MutableList<String> = ArrayList<String>();
    private val mAdapter: VipAlbumAdapter by lazy {
        VipAlbumAdapter(mlist)
    }

    private val mDialogHelper: DialogHelper by lazy {
        DialogHelper()
    }

    private var billingUtil: BillingUtil? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyVip(event: BuyVipEve) {
        // billingUtil is null until connect() runs in initFlow, so purchase events that arrive
        // earlier are dropped.
        billingUtil?.launchSubscription(activity, event.googleid, UserPrefs.mUserId.toString())
        AnalyticsTracker.logEvent("click_BuyVIP_InPhotoAlbumList_InHP_Male")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buyvipeven(event: BuyVipEve2) {
        if (billingUtil != null) {
            if (billingUtil != null) {
                billingUtil?.launchSubscription(activity, event.googleid, UserPrefs.mUserId.toString())
            }
        }
    }

    override fun initArgument() {
        // The type and vip_album extras must both be present; if either is missing, this line or
        // the one below throws.
        type = intent.getStringExtra("type")!!
        val resp = intent.getSerializableExtra("vip_album") as VipAlbumResp?
        listdata = resp
        // Must run before initFlow first uses mAdapter; initFlow also reads listdata.
        mlist = resp!!.a
        UserPrefs.register_language = listdata!!.d.toString()
        // Creates the handler that onPurchaseSuccess posts to.
        initHandler()
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_album
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {
        EventBus.getDefault().register(this);
        findViewById<HeaderView>(ViewIds.head_view).setLeftBackBtn(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // For type "2" the caller receives isvip as the inverse of the stored VIP flag;
                // other types just close.
                if (type == "2") {
                    val intent = Intent(this@VipAlbumActivity, AlbumActivity::class.java)
                    intent.putExtra("isvip", !UserPrefs.isMyVip)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        })
        findViewById<ViewPager2>(ViewIds.album_viewpager).adapter = mAdapter;
        // Opens on the page index given by listdata.c, without a scroll animation.
        findViewById<ViewPager2>(ViewIds.album_viewpager).setCurrentItem(listdata!!.c, false)
        val billingUtil2 = BillingUtil.getInstance()
        billingUtil2.setCallback(this, BillingCallbackAdapter(object : BillingCallback {

            override fun onFailure(responseCode: Int) {
                // 1: the user canceled the purchase
                if (responseCode == 1) {
                    showMsg(R.string.common_pay_cancel)
                }
            }

            override fun onInitSuccess() {
                KLog.d("----------初始化成功")
            }

            // When the billing layer reports onFinish, type "2" also opens AlbumActivity with
            // isvip false before this screen finishes.
            override fun onFinish() {
                if (type == "2") {
                    val intent = Intent(activity, AlbumActivity::class.java)
                    intent.putExtra("isvip", false)
                    startActivity(intent)
                }
                finish()
            }

            override fun onPurchaseSuccess() {
                // Posted through handler so the UI work runs on that handler's thread, not on
                // whatever thread the billing callback fires on.
                handler.post(Runnable {
                    showMsg(R.string.common_pay_suc)
                    try {
                        mDialogHelper?.let {
                            it.getDialog()?.let { it.dismiss() }
                        }
                        showMsg(R.string.common_pay_suc)
                        // Stored in UserPrefs so later reads of isMyVip, such as the back button's
                        // result, see the new status.
                        UserPrefs.isMyVip = true
                    } catch (e: Exception) {

                        e.printStackTrace()
                    }

                })


            }

        }))
        // The callback is registered on the shared instance first, and connect() then yields the
        // object used for subscribe and release.
        billingUtil = billingUtil2.connect(this);

    }

    override fun initServerResponse(it: CommonResponse<*>?): Int {
        if (it!!.isOk) {
            when (it._type) {
                1 -> {
                    // Only tag 1, which vipdialog sends, is handled; its data is cast to
                    // VipBuyPageResp.
                    val resp = it.data as VipBuyPageResp
                    EventTracker.trackEvent(this, "click_BecameVIP_InPhotoAlbumList_InHP_Male")
                    mDialogHelper.showVipDialogWithIndex(this, resp, 2)
                }

            }
        }
        return 0
    }

    override fun initVM(): Class<HomeVm>? {
        return HomeVm::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the connection made in initFlow and stops event delivery; if there is no
        // connection, the release is skipped.
        billingUtil?.release(activity)
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipdialog(event: VipDialogEve2) {
        // The request is dropped unless AppUtils.isIntervalPassed(2000) returns true, so events
        // that arrive in quick succession do not each fetch the page.
        if (AppUtils.isIntervalPassed(2000)) {
            viewModel.vipBuyPage(1, true)
        }
    }

}
