/*
 * Shows a ranking screen with three pages in a ViewPager (charm, wealthy and gift fragments) under
 * a tabbed header, and loads rank data for the selected page through HomeVm. addFragmentEvent
 * force-unwraps the three fragment fields, so they must be set first, as initArgument does.
 * Selecting a tab updates rankType and rankChildType, which getRankData sends in its request. When
 * the response arrives, initServerResponse hands it to the fragment matching the current rankType.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.pridanor.chat.R
import com.pridanor.chat.adapter.TabViewPagerAdapter
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.ActivityUserRankBinding
import com.pridanor.chat.fragment.rank.CharmRankFragment
import com.pridanor.chat.fragment.rank.GiftRankFragment
import com.pridanor.chat.fragment.rank.WealthyFragment
import com.pridanor.chat.vmodel.HomeVm
import com.pridanor.commonlib.entity.em.OnlineEm
import com.pridanor.commonlib.entity.em.RankChildEm
import com.pridanor.commonlib.entity.em.RankEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.RankDataReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserRankResp
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.widget.headview.HeaderRankView

import androidx.viewpager.widget.ViewPager
import com.pridanor.chat.ViewIds

import unnamed.UserPrefs

class UserRankActivity : BaseA<ActivityUserRankBinding, HomeVm>() {
    /**
     * Each read calls findViewById again, with no caching, so these getters only work once the
     * layout has been set.
     */
    private val viewPager get() = findViewById<ViewPager>(ViewIds.viewPager)
    private val rank_head_view get() = findViewById<HeaderRankView>(ViewIds.rank_head_view)

    private var charmRankFragment: CharmRankFragment? = null
    private var wealthyFragment: WealthyFragment? = null
    private var giftRankFragment: GiftRankFragment? = null
    private var fragments: MutableList<Fragment>? = null
    /**
     * Starts as the charm type so that it matches page 0, the page the pager opens on.
     */
    private var rankType = RankEm.CHARM.type
    private var currentPos = 0
    /**
     * Holds the most recent successful rank response and is replaced on each one.
     */
    var rankResp: UserRankResp? = null
    /**
     * Copied from the selected fragment's childType on every tab change, then sent with each
     * request.
     */
    var rankChildType = RankChildEm.DAILY.type

    private fun addFragmentEvent() {
        fragments = ArrayList()
        fragments!!.add(charmRankFragment!!)
        fragments!!.add(wealthyFragment!!)
        fragments!!.add(giftRankFragment!!)

        viewPager.adapter =
            TabViewPagerAdapter(supportFragmentManager, fragments!!)

        // With three pages this is 2, so every page stays attached and the fragment that receives
        // a refresh is never torn down by paging.
        viewPager.offscreenPageLimit = fragments!!.size - 1
        viewPager.currentItem = 0
        // Kept in step with currentItem 0, so the first getRankData call asks for charm data.
        rankType=RankEm.CHARM.type
    }

    private fun initHeadViewEvent() {
        rank_head_view.setupIndicator(
            this,
            viewPager,
            CardUtils.getStringsByIds(CardUtils.rankTabTextIds, this)
        )
        rank_head_view.setListener(object : HeaderRankView.OnTabSelectListener {
            // Positions follow the order in which addFragmentEvent added the fragments. A position
            // outside 0 to 2 leaves both types unchanged but still triggers a fetch. Each
            // childType!! throws if that fragment field is null.
            override fun onTabSelected(position: Int) {
                currentPos = position
                viewPager.currentItem = position
                when (position) {
                    0 -> {
                        rankType = RankEm.CHARM.type
                        rankChildType = charmRankFragment?.childType!!
                        rank_head_view.setToolbarBg(Color.parseColor("#7459FF"))
                    }
                    1 -> {
                        rankType = RankEm.WEALTHY.type
                        rankChildType = wealthyFragment?.childType!!
                        rank_head_view.setToolbarBg(Color.parseColor("#FF7143"))
                    }
                    2 -> {
                        rankType = RankEm.GIFT.type
                        rankChildType = giftRankFragment?.childType!!
                        rank_head_view.setToolbarBg(Color.parseColor("#FAD03D"))
                    }
                }
                // Each tab selection reloads the data and shows a progress indicator.
                getRankData(true)
            }

        })
    }

    fun getRankData(showProgress: Boolean) {
        // The leading 1 is the request type that the `1 ->` branch in initServerResponse matches.
        viewModel.getRankData(1, showProgress, RankDataReq(UserPrefs.mUserId2, rankType, rankChildType))
    }

    override fun initArgument() {
        // After a configuration change the pager shows the pages the fragment manager restored.
        val pages = supportFragmentManager.fragments
        charmRankFragment = pages.filterIsInstance<CharmRankFragment>().firstOrNull() ?: CharmRankFragment()
        wealthyFragment = pages.filterIsInstance<WealthyFragment>().firstOrNull() ?: WealthyFragment()
        giftRankFragment = pages.filterIsInstance<GiftRankFragment>().firstOrNull() ?: GiftRankFragment()
    }

    override fun initLayout(save: Bundle?): Int = R.layout.activity_user_rank

    override fun initLayoutUpdate(commonUI: CommonUI?): Int = 0

    override fun initVM(): Class<HomeVm> = HomeVm::class.java

    override fun initFlow() {
        initHeadViewEvent()
        addFragmentEvent()

        getRankData(true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The pager restores the page it showed before a rebuild; the screen opens on page 0, as addFragmentEvent sets.
        viewPager.currentItem = 0
    }

    override fun initServerResponse(mCommonResponse: CommonResponse<*>?): Int {
        // The !! throws on a null response. Responses that are not ok are ignored, and the method
        // returns 0 in every case.
        mCommonResponse!!.apply {
            if (this.isOk) {
                when (_type) {
                    1 -> {
                        // Routing reads rankType when the response arrives, not when it was
                        // requested. If the tab changed while the request was in flight, the data
                        // goes to the fragment of the newly selected tab.
                        rankResp = mCommonResponse.data as UserRankResp
                        if (rankType == RankEm.CHARM.type) {
                            charmRankFragment?.refreshCharmData(rankResp!!)
                        } else if (rankType == RankEm.WEALTHY.type) {
                            wealthyFragment?.refreshWealthyData(rankResp!!)
                        } else if (rankType == RankEm.GIFT.type) {
                            giftRankFragment?.refreshGiftData(rankResp!!)
                        }
                    }
                }
            }
        }
        return 0
    }

    override fun onFragmentClickView(view: View) {
        super.onFragmentClickView(view)
        if (fragments != null) {
            if (fragments!!.size > 0) {
                (fragments!![currentPos] as BaseLF<*, *>).onClickView(view)
            }
        }
    }

    /**
     * An offline status gives gray and online gives green. Any other status value falls through to
     * yellow.
     */
    fun refreshOnLineState(view:ImageView,status:Int){
        if(status == OnlineEm.OFFLINE.status){
            view.setImageResource(R.drawable.bg_circle_gray_white_border)
        }else if(status == OnlineEm.ONLINE.status){
            view.setImageResource(R.drawable.bg_circle_green_white_border)
        }else{
            view.setImageResource(R.drawable.bg_circle_yellow_white_border)
        }
    }

    fun toUserDetailInfo(userId:Long){
        // The user id is passed under the "userId" extra key.
        startActivity(Intent(activity, PersonalHomepageActivity::class.java).putExtra("userId",userId))
    }

}
