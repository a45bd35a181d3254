/*
 * Shows the charm ranking: three podium views for first to third place, a list for places four and
 * up, and a daily/weekly/monthly tab strip. A tab tap sets childType and the hint text, writes the
 * period to the host UserRankActivity and asks it to fetch data. The results come back through
 * refreshCharmData. initLazyFlow must have created rankAdapter before refreshCharmData runs,
 * because that method dereferences it with !!. Podium clicks read the host's rankResp, while list
 * clicks read this fragment's rankDataList.
 */
package com.pridanor.chat.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.UserRankActivity
import com.pridanor.chat.adapter.UserRankAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentRankCharmBinding
import com.pridanor.chat.vmodel.HomeVm
import com.pridanor.commonlib.entity.em.RankChildEm
import com.pridanor.commonlib.entity.em.RankEm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.UserRankResp
import com.pridanor.commonlib.utils.CardUtils
import com.pridanor.commonlib.utils.IndicatorHelper
import com.pridanor.commonlib.widget.layout.EmptyView
import me.goldze.mvvmhabit.utils.KLog
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 排行榜-魅力榜
 */
class CharmRankFragment : BaseLF<FragmentRankCharmBinding, HomeVm>() {
    /**
     * Starts as daily to match tab 0, which is the tab the strip first shows.
     */
    var childType = RankChildEm.DAILY.type
    private var parentAct: UserRankActivity? = null
    private var rankAdapter: UserRankAdapter? = null
    private var rankDataList: MutableList<UserRankResp.ADTO> = mutableListOf()
    /**
     * Keeps the indicator's highlighted tab in step with selections; it is attached to the
     * indicator at the end of cycleMenus.
     */
    private var containerHelper = FragmentContainerHelper()

    override fun initArgument() {
        parentAct = activity as UserRankActivity
    }

    override fun initLazyFlow() {
        cycleMenus()

        //初始化榜单列表适配器
        initRankAdapter()
    }

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int = R.layout.fragment_rank_charm

    override fun initVM(): Class<HomeVm>? = HomeVm::class.java

    override fun initLayoutUpdate(ui: CommonUI?): Int = 0

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.view_include_one -> {
                // Index 0 is first place; a click passes only when the host has a response with at
                // least one entry and that entry is clickable.
                if (parentAct?.rankResp != null && parentAct?.rankResp!!.rankList.size > 0 && parentAct?.rankResp!!.rankList[0].clickable) {
                    parentAct?.toUserDetailInfo(parentAct?.rankResp!!.rankList[0].userId)
                }
            }

            R.id.view_include_two -> {
                // Second place needs at least two entries.
                if (parentAct?.rankResp != null && parentAct?.rankResp!!.rankList.size > 1 && parentAct?.rankResp!!.rankList[1].clickable) {
                    parentAct?.toUserDetailInfo(parentAct?.rankResp!!.rankList[1].userId)
                }
            }

            R.id.view_include_third -> {
                // Third place needs at least three entries.
                if (parentAct?.rankResp != null && parentAct?.rankResp!!.rankList.size > 2 && parentAct?.rankResp!!.rankList[2].clickable) {
                    parentAct?.toUserDetailInfo(parentAct?.rankResp!!.rankList[2].userId)
                }
            }
        }
    }

    override fun initServerResponse(rsp: CommonResponse<*>?): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //周期菜单选择事件
    private fun cycleMenus() {
        // Tab titles come from CardUtils.rankPeriodTextIds, and their order must match positions 0
        // to 2 in onTabClick below.
        IndicatorHelper.createClipIndicator(context,
            requireView().findViewById<MagicIndicator>(ViewIds.magic_view),
            R.drawable.bg_rect_tran,
            1f,
            false,
            CardUtils.getStringsByIds(CardUtils.rankPeriodTextIds, context),
            12f,
            R.color.white,
            R.color.main_color2,
            R.color.white,
            22,
            object : IndicatorHelper.OnTabClickListener {
                override fun onTabClick(position: Int) {
                    when (position) {
                        0 -> {
                            // Tab 0 selects the daily period and its hint text.
                            childType = RankChildEm.DAILY.type
                            requireView().findViewById<TextView>(ViewIds.tv_rank_hint).setText(getResToStr(R.string.rank_daily_hint))
                        }

                        1 -> {
                            childType = RankChildEm.WEEKLY.type
                            requireView().findViewById<TextView>(ViewIds.tv_rank_hint).setText(getResToStr(R.string.rank_weekly_hint))
                        }

                        2 -> {
                            childType = RankChildEm.MONTHLY.type
                            requireView().findViewById<TextView>(ViewIds.tv_rank_hint).setText(getResToStr(R.string.rank_monthly_hint))
                        }
                    }

                    // The host stores the period before fetching, so getRankData works with the
                    // tab just chosen.
                    parentAct?.rankChildType = childType
                    parentAct?.getRankData(true)

                    KLog.d("----->$position")
                    // Moves the indicator highlight to the tapped tab.
                    containerHelper.handlePageSelected(position)
                }
            })

        containerHelper.attachMagicIndicator(requireView().findViewById<MagicIndicator>(ViewIds.magic_view))
    }

    //刷新魅力榜数据
    fun refreshCharmData(rankResp: UserRankResp) {
        // The podium views bind from this response through the binding, together with the charm
        // rank type.
        binding.rank = rankResp
        binding.rankType = RankEm.CHARM.type
        if (rankResp.rankList.size > 0) {
            // Each podium slot gets an online state only if that rank exists; with 2 entries,
            // third place is left untouched.
            parentAct?.refreshOnLineState(binding.viewIncludeOne.ivOnlineState, rankResp.rankList[0].onlineState)
        }
        if (rankResp.rankList.size > 1) {
            parentAct?.refreshOnLineState(binding.viewIncludeTwo.ivOnlineState, rankResp.rankList[1].onlineState)
        }
        if (rankResp.rankList.size > 2) {
            parentAct?.refreshOnLineState(binding.viewIncludeThird.ivOnlineState, rankResp.rankList[2].onlineState)
        }
        // rankDataList is the instance the adapter holds, so clearing it empties the list shown
        // when a response has three or fewer entries.
        rankDataList.clear()
        if (rankResp.rankList.size > 3) {
            //隐藏列表无数据提示
            requireView().findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE

            // subList gives a view backed by rankResp.rankList; with 10 entries it covers indices
            // 3 to 9, which are places 4 to 10, so 7 rows.
            rankDataList = rankResp.rankList.subList(3, rankResp.rankList.size)
            rankAdapter!!.setRankType(RankEm.CHARM.type)
            rankAdapter!!.setNewInstance(rankDataList)
        } else {
            //显示列表无数据提示
            requireView().findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
        }
        // Called in both branches, so the emptied or replaced list is redrawn.
        rankAdapter!!.notifyDataSetChanged()
    }

    private fun initRankAdapter() {
        // Starts on the empty rankDataList; refreshCharmData supplies the rows later.
        rankAdapter = UserRankAdapter(rankDataList)
        requireView().findViewById<RecyclerView>(ViewIds.charm_recycler).adapter = rankAdapter
        rankAdapter!!.setOnItemClickListener { adapter, view, pos ->
            if (rankDataList.size > pos && rankDataList[pos].clickable) {
                parentAct?.toUserDetailInfo(rankDataList[pos].userId)
            }
        }
    }
}
