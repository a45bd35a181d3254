/*
 * Shows a screen for turning video calls on or off and choosing a video price tier. initFlow hides
 * the section for male users, registers both click handlers and asks the view model for the
 * configuration. The result comes back through initServerResponse into getVisualConfigSuccess,
 * which fills the checkbox, price label, tier list, level and coins. User taps then send
 * setVideoConfig requests built from that stored configuration, so nothing is submitted before a
 * load succeeds.
 */
package com.pridanor.chat.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityVisualSettingBinding
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.vmodel.MineVm
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.VideoConfigReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.VideoConfigResp
import com.pridanor.commonlib.utils.PickerHelper
import me.goldze.mvvmhabit.utils.KLog
import unnamed.UserPrefs

class VisualSettingActivity : BaseA<ActivityVisualSettingBinding, MineVm>() {
    override fun initVM(): Class<MineVm> {
        return MineVm::class.java
    }

    /**
     * Only successful responses whose _type is 1 are applied as a loaded video configuration; any
     * other response is ignored, and 0 is returned in every case.
     */
    override fun initServerResponse(response: CommonResponse<*>?): Int {
        if(response!!.isOk) {
            if(response._type == 1) getVisualConfigSuccess(response.data as VideoConfigResp)
        }
        return 0
    }

    /**
     * A value of 0 means no level has come from the server, so getMaxCoin falls back to the cached
     * UserPrefs level.
     */
    private var charmLevel = 0
    /**
     * Coins sent in every VideoConfigReq. They are seeded from the loaded videoCoins and replaced
     * when the user picks a tier.
     */
    private var realCoins: Int = 0
    private var userDiamondMast: Long = 0
    /**
     * Stays null until the first successful load. Both request paths return early while it is
     * null, and its three mode fields are copied unchanged into each request.
     */
    private var videoConfigResp: VideoConfigResp? = null

    private val VIDEO_CHAERGE = 2

    /**
     * Cleared and refilled on each load. The price row opens the picker only when this list is
     * non-empty.
     */
    private val mVideoPrices: MutableList<VideoConfigResp.PriceDataResp> = ArrayList()// 视频通话的资费

    override fun initArgument() {
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_visual_setting
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    private fun checkVideoClick() {
        // A click listener runs only on user taps, so setting isChecked from loaded data never
        // sends a request. Nothing is sent until a configuration has been loaded.
        findViewById<CheckBox>(ViewIds.check_video).setOnClickListener {
            if (videoConfigResp == null) return@setOnClickListener
            // Sends the new checkbox state together with the current coins and modes. It differs
            // from setVideoPrice only in passing true as the second argument.
            viewModel.setVideoConfig(
                VIDEO_CHAERGE,
                true,
                VideoConfigReq(
                    UserPrefs.mUserId,
                    0,
                    getCheckStatus(findViewById(ViewIds.check_video)),
                    videoConfigResp!!.videoMode,
                    realCoins,
                    videoConfigResp!!.receiveMode,
                    videoConfigResp!!.limitMode
                )
            )

        }
    }


    private fun getCheckStatus(checkView: CheckBox): Int {
        return if (checkView.isChecked) 1 else 0
    }

    /**
     * 获取当前可设置的最高的值
     */
    private fun getMaxCoin(list: List<VideoConfigResp.PriceDataResp>): Int {
        // Example: a loaded level of 3 is used as is, while a loaded 0 with a cached level of 2
        // gives 2.
        val level = if (charmLevel > 0) {
            charmLevel// 返回的数值
        } else {
            UserPrefs.userCharmLevel// 本地缓存的数值
        }

        KLog.d("最终魅力等级值-$level-缓存魅力等级-${UserPrefs.userCharmLevel}-接口魅力等级-${charmLevel}")
        var maxLever = 0
        // Walks the tiers in list order and keeps the coins of the last tier at or below the
        // level, stopping at the first tier above it. With levels 0, 2, 5 costing 10, 20, 30 coins
        // and a level of 3, the result is 20. It is 0 for an empty list or when the first tier is
        // already above the level.
        for (index in list.indices) {
            if (list[index].level > level) {
                break
            }
            maxLever = list[index].coins
        }
        return maxLever
    }


    /**
     * 获取选择的资源
     */
    private fun getResource(list: List<VideoConfigResp.PriceDataResp>): List<String> {
        val tempList: ArrayList<String> = ArrayList()
        // The labels keep list order, so the index the picker returns points back to the same tier
        // in list.
        list.forEach {
            if (it.level == 0) {
                tempList.add("${it.diamonds}Diamonds")
            } else {
                tempList.add("${it.diamonds}Diamonds(LV${it.level} optional)")
            }
        }
        return tempList
    }



    /**
     * 设置视频价格
     */
    private fun setVideoPrice() {
        KLog.d("设置价格：价格提交接口")
        if (videoConfigResp == null) return
        viewModel.setVideoConfig(
            VIDEO_CHAERGE,
            false,
            VideoConfigReq(
                UserPrefs.mUserId,
                0,
                getCheckStatus(findViewById(ViewIds.check_video)),
                videoConfigResp!!.videoMode,
                realCoins,
                videoConfigResp!!.receiveMode,
                videoConfigResp!!.limitMode
            )
        )
    }


    /**
     * 显示价格对话框
     */
    private fun showPriDialog(list: List<VideoConfigResp.PriceDataResp>,
                              textView: TextView,
                              type: Int
    ) {
        // The allowed maximum is computed once, before the picker opens, from the level known at
        // that moment.
        val maxCoin = getMaxCoin(list)
        PickerHelper.getInstance().showOptionsPicker(activity, getResource(list), PickerHelper.OptionSelectListener { index ->
            // The label and realCoins are updated just before the request is sent.
            // A tier above the user's level is submitted only from the dialog's confirm callback.
            if (list[index].coins > maxCoin) {
                DialogHelper().showVisualSettingDialog(activity) {
                    textView.text = "${list[index].diamonds}"
                    realCoins = list[index].coins
                    setVideoPrice()
                }
            } else {
                textView.text = "${list[index].diamonds}"
                realCoins = list[index].coins
                setVideoPrice()
            }
        })
    }


    /** 视频通话价格设置点击事件 */
    private fun videoPriceSetClick() {
        findViewById<CheckBox>(ViewIds.check_video).setOnCheckedChangeListener { _, _ -> }
        findViewById<LinearLayout>(ViewIds.video_price_set).setOnClickListener {
            // The price can only be changed while video is switched on. An empty tier list makes a
            // tap do nothing.
            if (findViewById<CheckBox>(ViewIds.check_video).isChecked) {
                if (mVideoPrices.isNotEmpty()) showPriDialog(
                    mVideoPrices,
                    findViewById<TextView>(ViewIds.tv_video_price),
                    VIDEO_CHAERGE
                )
            } else {
                showMsg(R.string.open_video_before)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    fun getVisualConfigSuccess(videoConfigInfo: VideoConfigResp) {
        videoConfigResp = videoConfigInfo
        KLog.d("videoConfigInfo-${videoConfigInfo}")
        // 设置状态
        findViewById<CheckBox>(ViewIds.check_video).isChecked = videoConfigInfo.videoStatus == 1
        findViewById<TextView>(ViewIds.tv_video_price).text = "${videoConfigInfo.videoPrice}"

        userDiamondMast = videoConfigInfo.charmLevel
        mVideoPrices.apply {
            clear()
            addAll(videoConfigInfo.priceList)
        }

        // The level stored here is what the next getMaxCoin call compares the tiers against.
        charmLevel = videoConfigInfo.charmLevel.toInt()
        realCoins = videoConfigInfo.videoCoins
    }


    override fun initFlow() {

        findViewById<LinearLayout>(ViewIds.settingVideoParent).run {
            // The section is hidden only when the cached sex equals GenderEm.MALE.sex; any other
            // value, including an unset one, shows it.
            visibility = if (UserPrefs.mSex == GenderEm.MALE.sex) {
                // 男士不展示视频
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        videoPriceSetClick()
        checkVideoClick()
        // The configuration request is sent after both listeners are registered, so the loaded
        // state is shown in views that already have their handlers.
        viewModel.getVideoConfig(1, true)// 获取视频配置
    }
}
