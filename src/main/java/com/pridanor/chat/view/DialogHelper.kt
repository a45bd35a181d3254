/*
 * Builds and shows the app's modal dialogs with the io.rong AlertDialog.Builder, tying each button
 * to a callback, an EventBus post, a UserPrefs write or a new Activity. These include update and
 * live-room prompts, the paged gift picker, top-up and VIP sheets, voice recording, user cards,
 * report and block sheets, and online-user lists. The dialog field holds the current dialog, and
 * every show method except showGiftDialog and showNoGoldDialog calls dismissDialog before
 * building. Most click handlers read that field at click time, not the dialog they were built
 * with. In the gift picker, showGiftDialog creates a paged grid manager that reports to this class
 * as page listener, and bindGiftTabs refills one shared item list and rebinds the RecyclerView on
 * every tab switch. The recording flow runs from showAutoVoiceDialog into showUpdateVoiceDialog,
 * which shares currentPage, timer and timerTask.
 */
package com.pridanor.chat.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.View.OnClickListener
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.pridanor.chat.R
import com.pridanor.chat.activity.CerificationActivity
import com.pridanor.chat.activity.CerificationResultActivity
import com.pridanor.chat.activity.GooglePayActivity
import com.pridanor.chat.adapter.GiftAdapter
import com.pridanor.chat.adapter.Vip_bannerAdapter
import com.pridanor.chat.adapter.home.LiveOnlineUserAdapter
import com.pridanor.chat.web.ComplaintActivityWebView
import com.pridanor.chat.web.WebViewConfigurator
import com.pridanor.commonlib.entity.em.Beauty
import com.pridanor.commonlib.entity.event.CallNotifyVip
import com.pridanor.commonlib.entity.event.LiveNotifyVip
import com.pridanor.commonlib.entity.event.NotifyVip
import com.pridanor.commonlib.entity.event.addHello_voice
import com.pridanor.commonlib.entity.resp.GifItemResp
import com.pridanor.commonlib.entity.resp.GiftItem
import com.pridanor.commonlib.entity.resp.LiveUserListResp
import com.pridanor.commonlib.entity.resp.UserInfoResp
import com.pridanor.commonlib.entity.resp.VipBuyPageResp
import com.pridanor.commonlib.listener.TaskListener
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.chat.view.AppUtils as ViewUtils
import com.pridanor.commonlib.utils.ImageLoader
import com.pridanor.commonlib.utils.KeyboardUtils
import com.pridanor.commonlib.widget.recycler.RecyclerViewAtViewPager
import com.opensource.svgaplayer.SVGAImageView
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

import io.rong.imkit.dialog.AlertDialog
import io.rong.imkit.picture.tools.ToastUtils

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import me.goldze.mvvmhabit.utils.KLog

import org.greenrobot.eventbus.EventBus

import unnamed.CountdownCallback
import unnamed.UserPrefs

/**
 * Implements PagerGridLayoutManager.PageListener so the gift grid reports its page count and
 * selected page here, where they drive the indicator and the six tag views. All state is per
 * instance, and many listeners below capture this instance, so it has to live as long as the
 * dialogs it shows.
 */
class DialogHelper : PagerGridLayoutManager.PageListener {

    /**懒加载的实例*/
    private val lazyValue: Lazy<GiftRecordManager> = lazy { GiftRecordManager() }
    /**
     * The GiftRecordManager is built with no arguments on the first read of this property, and
     * every later read returns that same instance.
     */
    val timeFormatter get() = lazyValue.value

    /**
     * Backing field for timer. It is null until timer is first read or assigned.
     */
    private var timerField: Timer? = null

    /**
     * Reading never yields null: the getter creates a Timer when the field is empty and keeps it.
     * Cancelling the Timer does not clear the field, so the same cancelled instance comes back on
     * every read until the setter stores a new one.
     */
    var timer : Timer
        get() = timerField ?: Timer().also { timerField = it }
        set(value) { timerField = value }

    /**
     * Cancelled together with timer, both by the recording dialog's stop tap and by its dismiss
     * listener.
     */
    var timerTask: TimerTask? = null

    /**
     * Read by showAutoVoiceDialog. A non-zero value makes the close button ask for confirmation
     * first, and the value is passed on as the type argument of showUpdateVoiceDialog. This class
     * only sets its initial 0.
     */
    var currentPage = 0

    /**
     * Forwards the grid's page total to the indicator. The safe calls make this a no-op when no
     * dialog is held or the indicator view is absent.
     */
    override fun onPageSizeChanged(totalPage: Int) {
        dialog?.getView<PageIndicatorView>(R.id.indicator_rcl)?.setPageCount(totalPage)
    }

    /**
     * Highlights the tag for the selected page and resets the other five. Page 0 highlights tagbg1
     * and page 5 highlights tagbg6; for example, page 2 gives tagbg3 bg_circle_main_5dp and the
     * rest bg_circle_main1_5dp. Any page outside 0 to 5 matches no branch and leaves every tag as
     * it was.
     */
    override fun onPageSelect(page: Int) {
        dialog?.getView<PageIndicatorView>(R.id.indicator_rcl)?.setSelectedPage(page)
        
        // Each branch writes all six backgrounds, so the previous highlight is cleared however far
        // the user jumped.
        if(page == 0)
        {
            var pageSelect1 = "pageSelect1 = $page"
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundResource(R.drawable.bg_circle_main_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
        }
        else if(page == 1)
        {
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundResource(R.drawable.bg_circle_main_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
        }
        else if(page == 2)
        {
            var pageSelect1 = "pageSelect2 = $page"
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundResource(R.drawable.bg_circle_main_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
        }
        else if(page == 3)
        {
            var pageSelect2 = "pageSelect2 = $page"
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundResource(R.drawable.bg_circle_main_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
        }
        else if(page == 4)
        {
            var pageSelect2 = "pageSelect2 = $page"
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundResource(R.drawable.bg_circle_main_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
        }
        else if(page == 5)
        {
            var pageSelect2 = "pageSelect2 = $page"
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.setBackgroundResource(R.drawable.bg_circle_main_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.setBackgroundResource(R.drawable.bg_circle_main1_5dp)
        }
    }

    /**
     * Created in showGiftDialog and attached to the RecyclerView by setupGiftRecycler. The gift
     * dialog's dismiss listener clears it through setGridLayoutManager(null).
     */
    private var gridLayoutManager: PagerGridLayoutManager? = null
    /**
     * The dialog that dismissDialog and getDialog act on. Click handlers below dismiss whatever
     * this field holds when they run.
     */
    private var dialog: AlertDialog? = null

    /**
     * Shows a non-cancelable prompt, so back and outside taps cannot close it. Only btn_sure gets
     * a handler, and that handler is an ActionClickListenerAlt built with the callback.
     */
    fun showUpdateDialog(
        context: Context,
        title: String,
        lifebtn: String,
        rightbtn: String,
        callback: ConfirmCallback?
    ) {
        // Closes and forgets any dialog still held before the field is pointed at the new one.
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_update1)
            .setCancelable(false)
            .setText(R.id.tvContent, title)
            .setOnClickListener(R.id.btn_sure, ActionClickListenerAlt(callback))
            .setText(R.id.btn_sure, rightbtn)
            .fromBottom(true)
            .show()
    }

    /**
     * Like showUpdateDialog, but with a cancel button that calls onCancel and then dismisses. The
     * confirm button is handled by ActionClickListener with the same callback.
     */
    fun showCancelableUpdateDialog(
        context: Context,
        title: String,
        lifebtn: String,
        rightbtn: String,
        callback: ConfirmCallback?
    ) {
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_update)
            .setText(R.id.tvContent, title)
            .setOnClickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    callback?.onCancel()
                    dialog?.dismiss()
                }
            })
            .setText(R.id.btn_cancel, lifebtn)
            .setOnClickListener(R.id.btn_sure, ActionClickListener(callback))
            .setText(R.id.btn_sure, rightbtn)
            .fromBottom(true)
            .show()
    }

    /**
     * Each button runs its callback method before dismissing. With a null callback, both buttons
     * only dismiss.
     */
    fun showCloseLiveDialog(context: Context, title: String, lifebtn: String, rightbtn: String, callback: ConfirmCallback?) {
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_close_live)
            .setText(R.id.tv_title, title)
            .setOnClickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    callback?.onCancel()
                    dialog?.dismiss()
                }
            })
            .setText(R.id.btn_cancel, lifebtn)
            .setOnClickListener(R.id.btn_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    callback?.onConfirm()
                    dialog?.dismiss()
                }
            })
            .setText(R.id.btn_sure, rightbtn)
            .fromBottom(true)
            .show()
    }

    /**
     * The single go-live button calls onConfirm. The dialog is cancelable, and closing it by back
     * or outside tap calls nothing on the callback.
     */
    fun showStartLiveDialog(context: Context, callback: ConfirmCallback?) {
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_home_start_live)
            .setOnClickListener(R.id.dialog_go_live, object : OnClickListener {
                override fun onClick(v: View) {
                    callback?.onConfirm()
                    dialog?.dismiss()
                }
            })
            .setCancelable(true)
            .fromBottom(true)
            .show()
    }

    /**
     * Reuses the close-live layout and adds its close button. The callback-free confirm button
     * opens GooglePayActivity with UserPrefs' payPage and the top-up title string; the other two
     * buttons only dismiss.
     */
    fun showTopUpDialog(context: Activity, title: String, lifebtn: String, rightbtn: String) {
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_close_live)
            .setOnClickListener(R.id.btn_close_dialog, object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setText(R.id.tv_title, title)
            .setOnClickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setText(R.id.btn_cancel, lifebtn)
            .setOnClickListener(R.id.btn_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    GooglePayActivity.getInstanceActivity(context,UserPrefs.h5Config.payPage,context.resources.getString(R.string.mine_top_up))
                    dialog?.dismiss()
                }
            })
            .setText(R.id.btn_sure, rightbtn)
            .setCancelable(true)
            .fromBottom(true)
            .show()
    }

    /**
     * Shows the bottom gift sheet and returns it after storing it in the field. It does not
     * dismiss an earlier dialog. In mode 1 gifts can be sent against the coin count shown in
     * tv_user_gold_num; in any other mode the send and coin views are hidden and the want-gift
     * views may appear. vipType picks which event is posted when a non-VIP user tries to send from
     * the second tab.
     */
    fun showGiftDialog(
        context: Activity,
        giftList: GifItemResp,
        listener: GiftClickListener,
        mode : Int,
        vipType:Int
    ): AlertDialog {
        // One list shared by every closure below. fillGiftItems clears and refills it in place, so
        // the send button and GiftSendClickListener always see the items of the tab currently
        // bound.
        var giftItems = ArrayList<GiftItem>()
        // Captured as a var, so the send button reads the tab chosen at click time. It is true for
        // rb_hot and false for rb_vip.
        var isHot = true

        // This local val shadows the field inside the method, so the listeners created here act on
        // this dialog even if the field later points elsewhere.
        val dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_gift)
            .setText(R.id.tv_user_gold_num, giftList.b.toString())
            .setCancelable(true)
            .fullWidth()
            .location()
            .fromBottom(true)
            .show()

        // 2行4列
        gridLayoutManager = PagerGridLayoutManager(2, 4, 1).also {
            // Must run before bindGiftTabs below. setupGiftRecycler hands gridLayoutManager to the
            // RecyclerView, and without a layout manager the grid would show nothing.
            it.setPageListener(this)
            it.setChangeSelectInScrolling(true)
        }

        giftList.a.size.toString()

        // 礼物数据适配
        bindGiftTabs(giftList, true, giftItems, dialog)

        // Mode 1 shows the send button, the coin row and the tab group. The VIP banner appears
        // only for users who are not VIP.
        if (mode == 1){
            dialog.getView<TextView>(R.id.btn_send_gift).visibility = View.VISIBLE
            dialog.getView<LinearLayout>(R.id.layout_gold).visibility = View.VISIBLE
            dialog.getView<TextView>(R.id.btn_want_gift).visibility = View.GONE
            dialog.getView<TextView>(R.id.tv_want_times).visibility = View.GONE
            dialog.getView<RadioGroup>(R.id.layout_top).visibility = View.VISIBLE
            dialog.getView<RelativeLayout>(R.id.layout_vip).visibility = if (UserPrefs.isMyVip) View.GONE else View.VISIBLE
        }else{
            // Any mode other than 1 hides sending, coins, tabs and the VIP banner, so only the hot
            // list bound above is ever shown.
            dialog.getView<TextView>(R.id.btn_send_gift).visibility = View.GONE
            dialog.getView<LinearLayout>(R.id.layout_gold).visibility = View.GONE
            // When UserPrefs.LiveType is 1, the want-gift button and its counter are hidden as
            // well.
            if (UserPrefs.LiveType == 1){
                dialog.getView<TextView>(R.id.btn_want_gift).visibility = View.GONE
                dialog.getView<TextView>(R.id.tv_want_times).visibility = View.GONE
            }else{
                dialog.getView<TextView>(R.id.btn_want_gift).visibility = View.VISIBLE
                dialog.getView<TextView>(R.id.tv_want_times).visibility = View.VISIBLE
            }

            dialog.getView<RadioGroup>(R.id.layout_top).visibility = View.GONE
            dialog.getView<RelativeLayout>(R.id.layout_vip).visibility = View.GONE
            // The chat_gift_want_times format string is filled with c and then d, so the string
            // resource must take two arguments in that order.
            dialog.getView<TextView>(R.id.tv_want_times).text = String.format(
                context.resources.getString(R.string.chat_gift_want_times),giftList.c,giftList.d)
         }


        // isHot is passed by value here, so this listener gets the value it has at setup, which is
        // true.
        dialog.setOnClickListener(
            R.id.tv_go_etc,TopUpClickListener(dialog
            , isHot
            , context
            , mode))

        // 拦截该区域的点击
        dialog.setOnClickListener(R.id.layout_rcl_num, OnClickListener { })


        // 赠送按钮
        dialog.setOnClickListener(
            R.id.btn_send_gift,
            object :OnClickListener{
                // Checks run in order: an empty list does nothing, a non-VIP user on the second
                // tab gets a VIP event, and otherwise the price is compared with the coin label.
                override fun onClick(v: View) {
                    // An empty tab has nothing to send.
                    if (giftItems.size <= 0 ) {
                        return
                    }
                    else if (!isHot && !UserPrefs.isMyVip){
                        // vipType 1, 2 and 3 post NotifyVip, CallNotifyVip and LiveNotifyVip. Any
                        // other value posts nothing but still returns without sending.
                        if(1 == vipType){
                            EventBus.getDefault().post(NotifyVip())
                        }else if(2 == vipType){
                            EventBus.getDefault().post(CallNotifyVip())
                        }else if(3 == vipType){
                            EventBus.getDefault().post(LiveNotifyVip())
                        }
                        return
                    }

                    // The selected index is read from the isSelect field of the first item and
                    // then used to index the list. Whatever updates the selection has to keep it
                    // there, and it has to stay within the list size.
                    val selectIndex = giftItems.get(0).isSelect
                    // 当前选中的礼物对象
                    val checkedGift = giftItems.get(selectIndex)
                    // The price is taken from the part after the first colon in b. When b has no
                    // colon, priceParts[1] is out of range; when that part is not an integer,
                    // parseInt throws NumberFormatException.
                    val priceParts = checkedGift.b.split(":")
                    // 当前选中礼物需要的金币数量
                    val needNum = Integer.parseInt(priceParts[1]) * 1
                    // This dialog is the non-null local val, so the branch always finds the label
                    // view.
                    val tvGoldNum =
                        if (dialog != null) dialog.getView<TextView>(R.id.tv_user_gold_num) else null
                    var userCurrentGoldNum = 0 // 用户当前拥有的金币数量
                    // The balance is read back from the label, so the label itself is the running
                    // balance inside this sheet. For example, label 100 and price 30 pass the
                    // check and the label becomes 70; a second send then compares against 70. A
                    // price of 150 opens the no-gold dialog and leaves the label unchanged.
                    if (tvGoldNum != null) userCurrentGoldNum =
                        Integer.parseInt(tvGoldNum.text.toString()) else "tvGoldNum is null,dialog=null : " + (dialog == null)
                    "userCurrentGoldNum=$userCurrentGoldNum"

                    // 当前用户拥有的金币数量完全满足礼物金额时
                    if (needNum <= userCurrentGoldNum) {
                        // 更新当前拥有的金币数量
                        dialog!!.getView<TextView>(R.id.tv_user_gold_num)
                            .setText((userCurrentGoldNum - needNum).toString())

                        // The label is lowered before the listener hears about the send, with the
                        // selected index, the gift and a count of 1.
                        listener.clickGift(selectIndex, checkedGift, 1)
                    } else {
                        // 余额不足时提示充值
                        showNoGoldDialog(
                                    context,
                                    context.getString(R.string.tv_no_gold_hint)
                                    )
                    }
                }
            }
        )

        // 购买vip
        dialog.setOnClickListener(R.id.tv_go, NotifyVipClickListener(vipType))

        // Receives the shared list, so want-gift requests use whichever tab was bound last.
        dialog.setOnClickListener(R.id.btn_want_gift, GiftSendClickListener(giftItems,listener,dialog))

        // 礼物tab切换
        dialog.getView<RadioGroup>(R.id.layout_top).setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            // A switch rebinds the grid over the other list. isHot is updated first so that the
            // send button's VIP check matches the tab on screen.
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_hot -> {
                        isHot = true
                        bindGiftTabs(giftList, true, giftItems, dialog)
                    }
                    R.id.rb_vip -> {
                        isHot = false
                        bindGiftTabs(giftList, false, giftItems, dialog)
                    }
                }
            }
        })

        // Drops the grid manager when the sheet closes so that it is not reused by a later sheet.
        dialog.setOnDismissListener {
            setGridLayoutManager(null)
        }
        // Stored so that dismissDialog and getDialog can reach the gift sheet from outside.
        this.dialog = dialog
        return dialog
    }


    // 绑定礼物数据
    private fun bindGiftTabs(
        giftList: GifItemResp,
        isHot: Boolean,
        giftItems: MutableList<GiftItem>,
        dialog: AlertDialog
    ) {
        // The hot tab uses list a and the other tab list e. The tags and items are set before
        // setupGiftRecycler so that the new adapter is built over the refilled list.
        setGiftTagVisibility(if (isHot) giftList.a else giftList.e, dialog)
        fillGiftItems(if (isHot) giftList.a else giftList.e, giftItems)
        setupGiftRecycler(dialog,giftItems)
    }

    /**
     * 设置礼物标签的可见性
     */
    private fun setGiftTagVisibility(list: List<GifItemResp.Gift>, dialog: AlertDialog?) {
        // One tag per page of 8 gifts (2 rows by 4 columns). Zero to 8 gifts make one page, and
        // all tags stay hidden. A list of 20 gifts makes 3 pages and shows tagbg1 to tagbg3. Above
        // 48 gifts no branch matches, and the tags keep their previous visibility.
        if (list.size <= 0){
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.GONE
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.GONE
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.GONE
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.GONE
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.GONE
            dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.GONE
        }else{
            KLog.d("----gift size---" + list.size)
            if (list.size <= 8){
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.GONE
            }else if (list.size <= 16){
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.GONE
            }else if (list.size <= 24){
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.GONE
            }else if (list.size <= 32){
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.GONE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.GONE
            }else if (list.size <= 40){
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.GONE
            }else if (list.size <= 48){
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg1)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg2)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg3)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg4)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg5)?.visibility = View.VISIBLE
                dialog?.getView<TextView>(R.id.dialog_gift_tagbg6)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 填充礼物数据
     */
    private fun fillGiftItems(list: List<GifItemResp.Gift>, giftItems: MutableList<GiftItem>) {
        // Cleared and refilled rather than replaced, because the closures in showGiftDialog hold
        // this exact list object.
        giftItems.clear()
        // For an empty list the range 0..-1 is empty and nothing is added.
        for (i in 0..list.size-1){
            // The first argument is the position and the second is 0. The Gift's fields follow in
            // the order a, c, b, e, f, g, h, with c placed before b.
            giftItems.add(
                GiftItem(
                    i,
                    0,
                    list[i].a,
                    list[i].c,
                    list[i].b,
                    list[i].e,
                    list[i].f,
                    list[i].g,
                    list[i].h
                )
            )
        }
    }

    /**
     * 设置礼物展示的RecyclerView
     */
    private fun setupGiftRecycler(dialog: AlertDialog, giftItems: MutableList<GiftItem>) {
        // A new snap helper and a new adapter are made on every tab switch, while the same
        // RecyclerView and grid manager are reused.
        var snapHelper = PagerGridSnapHelper()
        val recyclerView = dialog.getView<RecyclerView>(R.id.rcl_gift)
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener. The helper attached on a previous tab switch installed
        // one, so it is cleared first.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
        // The adapter wraps the shared list directly, so its positions match the indices used by
        // the send button.
        val giftAdapter = GiftAdapter(giftItems)
        recyclerView.setNestedScrollingEnabled(true)
        // The same manager whose page callbacks drive onPageSizeChanged and onPageSelect.
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = giftAdapter
        // Declares that item changes do not resize the RecyclerView, so RecyclerView can skip a
        // full relayout when the adapter content changes.
        recyclerView.setHasFixedSize(true)

        // 礼物点击监听
        giftAdapter.setOnItemChildClickListener(GiftSelectListener(giftAdapter,giftItems))
    }

    /**
     * When isAuthed is false the button opens CerificationActivity with the extra type set to 2;
     * otherwise it opens CerificationResultActivity. The dialog is dismissed before either
     * Activity starts.
     */
    fun showNoCertificationDialog(context: Activity, authTips: String, isAuthed: Boolean) {
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_no_certification)
            .setCancelable(true)
            .setText(R.id.tv_hint, authTips)
            .setOnClickListener(R.id.btn_sure,object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                    if(!isAuthed)
                    {
                        var intent = Intent(context, CerificationActivity::class.java)
                        intent.putExtra("type",2)
                        context.startActivity(intent)
                    }
                    else
                    {
                        context.startActivity(Intent(context, CerificationResultActivity::class.java))
                    }
                }
            })
            .fromBottom(true)
            .show()
    }

    /**
     * Unlike the other show methods, this one does not dismiss the current dialog first. Opened
     * from the gift sheet, it appears over the sheet, and the field then points to this dialog
     * instead of the sheet.
     */
    fun showNoGoldDialog(context: Activity, hint : String) {
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_no_gold)
            .setText(R.id.tv_hint, hint)
            .setCancelable(true)
            .setOnClickListener(R.id.btn_close_dialog,object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_cancel,object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_sure,object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                    // Opens the same pay page as showTopUpDialog, after this dialog is closed.
                    GooglePayActivity.getInstanceActivity(context,UserPrefs.h5Config.payPage,context.resources.getString(R.string.mine_top_up))
                }
            })
            .fromBottom(true)
            .show()
    }

    /**
     * Returns at once when the Activity is no longer alive, so no dialog is built on a finishing
     * Activity. Confirming posts a Beauty event.
     */
    fun showResetFilterDialog(context: Activity) {
        if (!AppUtils.isActivityAlive(context))return
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_close_live)
            .setOnClickListener(R.id.btn_close_dialog, object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setText(R.id.tv_title, context.resources.getString(R.string.filter_reset_hint))
            .setOnClickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    EventBus.getDefault().post(Beauty())
                    dialog?.dismiss()
                }
            })
            .fromBottom(true)
            .show()

        // The shared close-live layout supplies other button labels, so these are replaced here.
        // This has to happen after show(), once the views exist.
        dialog?.getView<TextView>(R.id.btn_cancel)?.text = "Cancel"
        dialog?.getView<TextView>(R.id.btn_sure)?.text = "Reset"
    }

    /**
     * Uses a single-action layout. Its close button only dismisses, while btn_sure calls onConfirm
     * first.
     */
    fun showSingleButtonDialog(context: Context, title: String, rightbtn: String, callback: ConfirmCallback?) {
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_close_live3)
            .setOnClickListener(R.id.btn_close_dialog, object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setText(R.id.tv_title, title)
            .setOnClickListener(R.id.btn_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    callback?.onConfirm()
                    dialog?.dismiss()
                }
            })
            .setText(R.id.btn_sure, rightbtn)
            .fromBottom(true)
            .show()
        // Set after show() so the title view exists. It lets text longer than the view scroll
        // inside it.
        dialog?.getView<TextView>(R.id.tv_title)?.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * Edits text that starts as content. The dialog is not cancelable, so it closes only through
     * its buttons.
     */
    fun showUpdateTextDialog(content : String, context: Context, listener : TextResultCallback) {
        dismissDialog()

        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_update_text)
            .setOnClickListener(R.id.auto_updata_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    KeyboardUtils.hideKeyboard(dialog?.getView<EditText>(R.id.auto_updata_edtext), context)
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.auto_updata_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    // Taps count only when ViewUtils.isIntervalPassed(2000) returns true;
                    // otherwise they do nothing.
                    if (ViewUtils.isIntervalPassed(2000)) {
                        // Empty input shows a toast and keeps the dialog open.
                        if (dialog?.getView<EditText>(R.id.auto_updata_edtext)?.text.toString().isNotEmpty()) {

                            KeyboardUtils.hideKeyboard(dialog?.getView<EditText>(R.id.auto_updata_edtext), context)
                            // The listener gets the text before the dialog is dismissed, while the
                            // EditText can still be read.
                            listener.onResult(dialog?.getView<EditText>(R.id.auto_updata_edtext)?.text.toString())
                            dialog?.dismiss()
                        }else{
                            ToastUtils.s(context,"Content cannot be empty")
                        }
                    }

                }
            })
            .setOnClickListener(R.id.dialog_auto_close, object : OnClickListener {
                override fun onClick(v: View) {
                    // This button clears the field but does not close the dialog.
                    dialog?.getView<EditText>(R.id.auto_updata_edtext)?.setText("")
                }
            })
            .setText(R.id.auto_updata_edtext, content)
            .fullWidth2(ViewUtils.dpToPx(320.0f))
            .wrapHeight(ViewUtils.dpToPx(280.0f))
            .setCancelable(false)
            .show()
    }

    /**
     * Asks for a name for the recording that just ended. type comes from currentPage in
     * showAutoVoiceDialog.
     */
    fun showUpdateVoiceDialog(context: Context, type : Int) {
        dismissDialog()

        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_update_voice)
            .setOnClickListener(R.id.auto_voice_img, object : OnClickListener {
                override fun onClick(v: View) {
                    // Tapping the image swaps it for the SVGA view.
                    dialog?.getView<ImageView>(R.id.auto_voice_img)?.visibility = View.GONE
                    dialog?.getView<SVGAImageView>(R.id.auto_voice_svga)?.visibility = View.VISIBLE
                }
            })
            .setOnClickListener(R.id.auto_updata_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    if (ViewUtils.isIntervalPassed(2000)) {
                        if (dialog?.getView<EditText>(R.id.auto_updata_edtext)?.text.toString().isNotEmpty()) {
                            KeyboardUtils.hideKeyboard(dialog?.getView<EditText>(R.id.auto_updata_edtext), context)
                            // The posted event carries the path of VoiceManager's output URI, the
                            // type passed in, and the typed name.
                            EventBus.getDefault().post(addHello_voice(VoiceManager.getInstance().outputUri.path.toString(), type, dialog?.getView<EditText>(R.id.auto_updata_edtext)?.text.toString()))
                            dialog?.dismiss()
                        }else{
                            ToastUtils.s(context,"Please enter the recording name, up to 10 characters")
                        }
                    }
                }
            })
            .setOnClickListener(R.id.auto_updata_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    KeyboardUtils.hideKeyboard(dialog?.getView<EditText>(R.id.auto_updata_edtext), context)
                    dialog?.dismiss()
                }
            })
            .fullWidth2(ViewUtils.dpToPx(320.0f))
            .wrapHeight(ViewUtils.dpToPx(200.0f))
            .setCancelable(false)
            .show()
    }

    /**
     * Bottom recording sheet. AutoVoiceStartListener gets this instance for the start tap, the
     * SVGA view stops recording, and the close button may ask for confirmation. Back and outside
     * taps cannot close it.
     */
    fun showAutoVoiceDialog(context: Context) {
        dismissDialog()

        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_auto_voice)
            .setOnClickListener(R.id.dialog_auto_close, object : OnClickListener {
                override fun onClick(v: View) {
                    // With currentPage at 0 the sheet closes at once; otherwise a confirm dialog
                    // appears first.
                    if(currentPage != 0){
                        // onCancel is empty, so choosing to keep editing leaves the sheet open.
                        // onConfirm dismisses it through the field.
                        GiftPageDialog().showDialog(
                            context
                            ,"The voice content has not been saved yet, it will be lost when you leave."
                            ,"Insist on leaving"
                            , "Continue to edit"
                            ,object :ConfirmCallback{
                                override fun onCancel() {

                                }

                                override fun onConfirm() {
                                    dialog?.dismiss()
                                }
                            }
                        )
                    }else{
                        dialog?.dismiss()
                    }
                }
            })
            .setOnClickListener(R.id.auto_voice_img,AutoVoiceStartListener(this,context))
            .setOnClickListener(R.id.auto_voice_svga, object : OnClickListener {
                // Stopping is gated by the same 2000 interval check as the other confirm buttons.
                override fun onClick(v: View) {
                    if (ViewUtils.isIntervalPassed(2000)) {
                        // java.util.Timer refuses new tasks once it has been cancelled, throwing
                        // IllegalStateException. This field is created on first use.
                        if (timer != null) {
                            timer.cancel()
                            timerTask?.cancel()
                        }
                        // All three controls are hidden before the duration check, and the check
                        // shows the start image again only for a short recording.
                        dialog?.getView<TextView>(R.id.auto_time)?.visibility = View.GONE
                        dialog?.getView<ImageView>(R.id.auto_voice_img)?.visibility = View.GONE
                        dialog?.getView<SVGAImageView>(R.id.auto_voice_svga)?.visibility = View.GONE

                        VoiceManager.getInstance().stopRecording()
                        // A duration below 5000, which the toast reports as 5 s, returns the user
                        // to the start state. A longer one moves on to naming.
                        if (VoiceManager.getInstance().getAudioDuration() < 5000) {
                            dialog?.getView<ImageView>(R.id.auto_voice_img)?.visibility = View.VISIBLE
                            ToastUtils.s(context, "The recording time should not be less than 5s")
                        }else{
                            // The dismiss fires the listener below, which stops recording and
                            // cancels the timer again. showUpdateVoiceDialog then calls
                            // dismissDialog, which finds this dialog no longer showing and only
                            // clears the field.
                            dialog?.dismiss()
                            showUpdateVoiceDialog(context,currentPage)
                        }
                    }
                }
            })
            .fullWidth()
            .wrapHeight(ViewUtils.dpToPx(250.0f))
            .fromBottom(true)
            .location()
            .setCancelable(false)
            .show()
        // Attached after show() on the stored dialog, so it runs however the sheet closes,
        // including from the confirm dialog.
        dialog?.setOnDismissListener {
            VoiceManager.getInstance().stopRecording()
            if (timer != null) {
                timer.cancel()
                timerTask?.cancel()
            }
        }
    }

    /**
     * Fills a user card from data and loads the avatar and level badge after show(), because the
     * views exist only then.
     */
    fun showUserCardDialog(data: UserInfoResp, context: Context) {
        dismissDialog()

        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_live_usercard)
            .setText(R.id.usercard_name, data.a)
            .setText(R.id.usercard_sign, "" + data.h)
            .setText(R.id.usercard_id, "id:" + data.tagUserId)
            .setOnClickListener(R.id.usercard_report, object : OnClickListener {
                override fun onClick(v: View) {
                    //举报
                    if (!TextUtils.isEmpty(UserPrefs.h5Config.reportUrl)){
                        dialog?.dismiss()
                        val intent = Intent(context, ComplaintActivityWebView::class.java)
                        intent.putExtra(
                            WebViewConfigurator.WEB_TITLE_KEY,
                            "Report"
                        )
                        intent.putExtra(
                            WebViewConfigurator.WEB_URL_KEY,
                            UserPrefs.h5Config.reportUrl+"&b="+ data.tagUserId
                        )

                        context.startActivity(intent)
                    }else{
                        ToastUtils.s(context,"Report exceptions, exit the page and try again")
                    }

                }
            })
            .fullWidth()
            .wrapHeight(ViewUtils.dpToPx(220.0f))
            .setCancelable(true)
            .location()
            .show()

        // Loads the image into usercard_img from b.
        ImageLoader.loadImageAuto(context, dialog?.getView<ImageView>(R.id.usercard_img), data.b)
        // When k equals 1 the badge uses the male level background and shows j; any other value
        // uses the female background and shows i.
        if (data.k == 1){
            dialog?.getView<TextView>(R.id.usercard_level)?.setBackgroundResource(R.drawable.personal_icon_male_level)
            dialog?.getView<TextView>(R.id.usercard_level)?.setText("" + data.j)
        }else {
            dialog?.getView<TextView>(R.id.usercard_level)?.setBackgroundResource(R.drawable.personal_icon_female_level)
            dialog?.getView<TextView>(R.id.usercard_level)?.setText("" + data.i)
        }
        // The VIP icon shows only when isC is true.
        if (data.isC){
            dialog?.getView<ImageView>(R.id.usercard_vip)?.visibility = View.VISIBLE
        }else{
            dialog?.getView<ImageView>(R.id.usercard_vip)?.visibility = View.GONE
        }
    }

	/**
	 * One-button dialog: the button logs a statistic, reports 1 to the callback and then
	 * dismisses.
	 */
	fun showVisualSettingDialog(context: Activity,callback: CountdownCallback) {
        dismissDialog()
		this.dialog = AlertDialog.Builder(context)
		.setContentView(R.layout.dialog_visual_setting_view)
		.setOnClickListener(R.id.tvVisualSetting,object : OnClickListener {
                override fun onClick(v: View) {
                    AppUtils.logStat(context,"click_GotItBT_InChargeSettingsPage")
                    callback.onResult(1)
                    dialog?.dismiss()
                }
            })
        .show()
	}

    /**
     *  说你好弹窗
     */
    fun showSayHiDialog(context: Context,hiTips:String, listener: TaskListener) {
        // The three buttons map to the listener's onStart, cancel and onFinish, each called before
        // the dialog is dismissed.
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_say_hi_chat)
            .setOnClickListener(R.id.layout_vip, object : OnClickListener {
                override fun onClick(v: View) {
                    listener.onStart()
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    listener.cancel()
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    listener.onFinish()
                    dialog?.dismiss()
                }
            })
            .fromBottom(true)
            .show()

        // Empty tips keep the text that the layout supplies.
        if (!TextUtils.isEmpty(hiTips)){
            dialog?.findViewById<TextView>(R.id.dialog_hi_text)?.setText(hiTips)
        }
        // Assigning flags replaces every other paint flag, including anti-aliasing, so the next
        // line turns anti-aliasing back on.
        dialog?.findViewById<TextView>(R.id.tv_buy_vip)?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        dialog?.findViewById<TextView>(R.id.tv_buy_vip)?.paint?.isAntiAlias = true
    }

    /**
     * Shows UserPrefs.HiTip. Cancel and confirm each save the checkbox state after calling the
     * callback; the close button saves nothing.
     */
    fun showLiveRoomDialog(context: Context,liveRoomListener : ConfirmCallback){
        dismissDialog()
        var rsText = UserPrefs.HiTip
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_close_live2)
            .setText(R.id.dialog_hi_text,UserPrefs.HiTip)
            .setOnClickListener(R.id.btn_close_dialog, object : OnClickListener {
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_cancel, object : OnClickListener {
                override fun onClick(v: View) {
                    liveRoomListener.onCancel()
                    // Stores the inverse of the checkbox, so a checked box saves false.
                    UserPrefs.isSayHello = !dialog?.getView<MyRadioButton>(R.id.issayhello)!!.isChecked
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_sure, object : OnClickListener {
                override fun onClick(v: View) {
                    liveRoomListener.onConfirm()
                    UserPrefs.isSayHello = !dialog?.getView<MyRadioButton>(R.id.issayhello)!!.isChecked
                    dialog?.dismiss()
                }
            })
            .fromBottom(true)
            .show()
    }

    /**
     * Shows the VIP banner and texts from vipBuyPageResp. count picks the first banner page; the
     * back button switches to the single VIP dialog.
     */
    fun showVipDialog(context: Context,vipBuyPageResp :VipBuyPageResp ,index :Int,count :Int){
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.vip_dialog)
            .setCancelable(true)
            .show()

        // Indicator colours for unselected and selected banner pages.
        val indicatorView = IndicatorView(context)
            .setIndicatorColor(Color.parseColor("#EAEEF6"))
            .setIndicatorSelectorColor(Color.parseColor("#7459FF"))
        var imgList = vipBuyPageResp.a
        var adapter = com.pridanor.chat.adapter.Vip_bannerAdapter(imgList, context)
        dialog?.getView<Banner>(R.id.vip_banner)?.setIndicator(indicatorView)
        dialog?.getView<Banner>(R.id.vip_banner)?.setAdapter(adapter)
        // Jumps without animation only when count is a valid index. With 4 images and count 2 the
        // third page shows; with count 4 or more the banner stays where the adapter starts it.
        if (vipBuyPageResp.a.size > count){
           val viewPager = dialog?.getView<Banner>(R.id.vip_banner)?.getViewPager2()
            viewPager?.setCurrentItem(count,false)
        }
        dialog?.getView<TextView>(R.id.vip_dialog_text1)?.setText(vipBuyPageResp.b)

        dialog?.getView<TextView>(R.id.vip_dialog_text2)?.setText(vipBuyPageResp.c)
        // Lets the description scroll when it is longer than its view.
        dialog?.getView<TextView>(R.id.vip_dialog_text2)?.setMovementMethod(ScrollingMovementMethod())

        dialog?.getView<TextView>(R.id.vip_dialog_next)?.setText(vipBuyPageResp.d)
        // BuyVipTypeClickListener gets the index and the response; this dialog stays open.
        dialog?.getView<TextView>(R.id.vip_dialog_next)?.setOnClickListener(BuyVipTypeClickListener(index,vipBuyPageResp))
        
        // Back closes this sheet and opens showVipSingleDialog, whose own dismissDialog then only
        // clears the field.
        dialog?.getView<TextView>(R.id.vip_dialog_back)?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View) {
                dialog?.dismiss()
                showVipSingleDialog(context,vipBuyPageResp)
            }
        })
    }

    /**
     * Same layout and texts as showVipDialog, but without the start-page jump. The next button
     * uses BuyVipClickListener with context, and back logs a statistic before switching to the
     * single dialog.
     */
    fun showVipDialogWithIndex(context: Context,vipBuyPageResp :VipBuyPageResp,index :Int){
        dismissDialog()
        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.vip_dialog)
            .setCancelable(true)
            .show()

        val indicatorView = IndicatorView(context)
            .setIndicatorColor(Color.parseColor("#EAEEF6"))
            .setIndicatorSelectorColor(Color.parseColor("#7459FF"))
        var imgList = vipBuyPageResp.a
        var adapter = com.pridanor.chat.adapter.Vip_bannerAdapter(imgList, context)
        dialog?.getView<Banner>(R.id.vip_banner)?.setIndicator(indicatorView)
        dialog?.getView<Banner>(R.id.vip_banner)?.setAdapter(adapter)
        dialog?.getView<TextView>(R.id.vip_dialog_text1)?.setText(vipBuyPageResp.b)

        dialog?.getView<TextView>(R.id.vip_dialog_text2)?.setText(vipBuyPageResp.c)
        dialog?.getView<TextView>(R.id.vip_dialog_text2)?.setMovementMethod(ScrollingMovementMethod())

        dialog?.getView<TextView>(R.id.vip_dialog_next)?.setText(vipBuyPageResp.d)
        dialog?.getView<TextView>(R.id.vip_dialog_next)?.setOnClickListener(BuyVipClickListener(context,index,vipBuyPageResp))

        dialog?.getView<TextView>(R.id.vip_dialog_back)?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View) {
                AppUtils.logStat(context,"click_PleaseWait_InPhotoAlbumList_InHP_Male")
                dialog?.dismiss()
                showVipSingleDialog(context,vipBuyPageResp)
            }
        })
    }

    /**
     * Shows f in vip_dialog2_num. The next image's tap is handled by BuyVipEveClickListener, and
     * back only dismisses.
     */
    fun showVipSingleDialog(context: Context,vipBuyPageResp :VipBuyPageResp){
        dismissDialog()
        dialog  = AlertDialog.Builder(context)
            .setContentView(R.layout.vip_dialog2)
            .setCancelable(true)
            .show()
        dialog?.getView<TextView>(R.id.vip_dialog2_num)?.setText(vipBuyPageResp.f)
        dialog?.getView<ImageView>(R.id.vip_dialog2_next)?.setOnClickListener(BuyVipEveClickListener(vipBuyPageResp))
        dialog?.getView<TextView>(R.id.vip_dialog2_back)?.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View) {
                dialog?.dismiss()
            }
        })
    }

    /**
     * Action sheet for another user. Blocking is delegated to BlockClickListener with this helper,
     * the current status, the listener, userId and context. Reporting uses reportId, which can
     * differ from userId.
     */
    fun showBlacklistReportDialog(context: Activity
    ,userId: Long
    , listener: ResultCallback
    , blackStatus:Boolean
    , reportId:Long
    , remarkName : String
    , nickname : String){
        // Returns without showing anything when the Activity is no longer alive.
        if (!AppUtils.isActivityAlive(context))return
        dismissDialog()
        // The label depends on blackStatus: false offers adding to the blacklist, true offers
        // removing.
        var txt = if (!blackStatus){
            context.getString(R.string.tv_add_blacklist)
        }else {
            context.getString(R.string.tv_remove_blacklist)
        }

        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_report)
            .setCancelable(true)
            .fullWidth()
            .location()
            .setText(R.id.tv_black_status,txt)
            .setOnClickListener(R.id.btn_remark,object : OnClickListener{
                // Only closes the sheet and logs a statistic.
                override fun onClick(v: View) {
                    dialog?.dismiss()
                    AppUtils.logStat(context,"click_RemarkNickname_InHP")
                }
            })
            .setOnClickListener(R.id.btn_report,object : OnClickListener{
                override fun onClick(v: View) {
                    //举报
                    if (!TextUtils.isEmpty(UserPrefs.h5Config.reportUrl)){
                        dialog?.dismiss()
                        val intent = Intent(context, ComplaintActivityWebView::class.java)
                        intent.putExtra(
                            WebViewConfigurator.WEB_TITLE_KEY,
                            "Report"
                        )
                        // Same URL rule as the user card: reportId is appended as "&b=...".
                        intent.putExtra(
                            WebViewConfigurator.WEB_URL_KEY,
                            UserPrefs.h5Config.reportUrl+"&b="+ reportId
                        )

                        context.startActivity(intent)
                    }else{
                        ToastUtils.s(context,"Report exceptions, exit the page and try again")
                    }
                }
            })
            .setOnClickListener(R.id.btn_blacklist,BlockClickListener(this,blackStatus,listener,userId,context))
            .setOnClickListener(R.id.btn_cancel,object : OnClickListener{
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .fromBottom(true)
            .show()
    }

    /**
     * Reuses the report layout, with the block row relabelled to the no_interested string. Its tap
     * passes userId to the listener instead of blocking.
     */
    fun showNotInterestedDialog(
        context: Context
        , userId: Long
        , listener: ResultCallback
        , reportId:Long
    ){
        dismissDialog()

        dialog = AlertDialog.Builder(context)
            .setContentView(R.layout.dialog_report)
            .setCancelable(true)
            .fullWidth()
            .location()
            .setText(R.id.tv_black_status, context.resources.getString(R.string.no_interested) )
            .setOnClickListener(R.id.btn_remark,object : OnClickListener{
                override fun onClick(v: View) {
                    dialog?.dismiss()
                    AppUtils.logStat(context,"click_RemarkNickname_InHP")
                }
            })
            .setOnClickListener(R.id.btn_report,object : OnClickListener{
                override fun onClick(v: View) {
                    //举报
                    if (!TextUtils.isEmpty(UserPrefs.h5Config.reportUrl)){
                        dialog?.dismiss()
                        val intent = Intent(context, ComplaintActivityWebView::class.java)
                        intent.putExtra(
                            WebViewConfigurator.WEB_TITLE_KEY,
                            "Report"
                        )
                        intent.putExtra(
                            WebViewConfigurator.WEB_URL_KEY,
                            UserPrefs.h5Config.reportUrl+"&b="+ reportId
                        )

                        context.startActivity(intent)
                    }else{
                        ToastUtils.s(context,"Report exceptions, exit the page and try again")
                    }
                }
            })
            .setOnClickListener(R.id.btn_blacklist,object : OnClickListener{
                override fun onClick(v: View) {
                    dialog?.dismiss()
                    // Dismisses first, then reports userId.
                    listener?.onResult(userId)
                }
            })
            .setOnClickListener(R.id.btn_cancel,object : OnClickListener{
                override fun onClick(v: View) {
                    dialog?.dismiss()
                }
            })
            .fromBottom(true)
            .show()
    }

    /**
     * 设置GridLayoutManager
     */
    fun setGridLayoutManager(layoutManager: PagerGridLayoutManager?) {
        // Called with null by the gift sheet's dismiss listener; a non-null manager set here is
        // used by the next setupGiftRecycler.
        this.gridLayoutManager = layoutManager
    }

    /**
     * 获取当前显示的弹窗
     */
    fun getDialog(): AlertDialog? {
        // Returns the held dialog, which may already be closed when the user dismissed it
        // directly.
        return dialog
    }

    /**
     * 安全关闭当前弹窗
     */
    fun dismissDialog() {
        // A dialog the user already closed is not dismissed again, but the field is cleared either
        // way. With nothing held this does nothing.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            dialog = null
        }
    }

	/**
	* 直播间在线用户列表
	*/
	fun showOnlineUsersDialog(data : LiveUserListResp, context: Context) {
		// Lists online users from a and shows e in tv_text2.
		dismissDialog()

		dialog = AlertDialog.Builder(context)
			.setContentView(R.layout.dialog_live_online_user)
			.setText(R.id.tv_text2, "" + data.e)
			.fullWidth()
			.wrapHeight(ViewUtils.dpToPx(300.0f))
			.setCancelable(true)
			.location()
			.show()

		// The list view is configured only when the layout provides it.
		val recydity = dialog?.getView<RecyclerViewAtViewPager>(R.id.dialog_live_list)
		var adapter = LiveOnlineUserAdapter(data.a)

		recydity?.let {
			it.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
			it.setAdapter(adapter)
		}

		// The empty state appears only when the list is empty and e is 0; an empty list with a
		// non-zero e shows neither rows nor the empty state.
		if (data.a.size == 0 && data.e == 0){
			dialog?.getView<RelativeLayout>(R.id.dialog_live_no_user)?.visibility = View.VISIBLE
		}else{
			dialog?.getView<RelativeLayout>(R.id.dialog_live_no_user)?.visibility = View.GONE
		}
	}
}
