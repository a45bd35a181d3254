/*
 * Shows the gift ranking page inside UserRankActivity and shares its data and navigation through
 * the parentAct reference. A daily, weekly or monthly tab strip stores the chosen period in
 * childType, copies it into the activity's rankChildType and asks the activity to reload with
 * getRankData. refreshGiftData receives the response: entries 0 to 2 fill the three podium include
 * views through data binding, and every later entry goes to the RecyclerView adapter. Taps on
 * podium slots or list rows open toUserDetailInfo only when that entry's isG is true. initLazyFlow
 * must run before refreshGiftData, because refreshGiftData dereferences the adapter with !!.
 */
package com.pridanor.chat.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.UserRankActivity
import com.pridanor.chat.adapter.UserRankAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentRankGiftBinding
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

class GiftRankFragment : BaseLF<FragmentRankGiftBinding, HomeVm>() {

    /**
     * Stays null until initRankAdapter runs, and refreshGiftData uses it with !!.
     */
    private var rankAdapter: UserRankAdapter? = null
    /**
     * Holds only the entries from index 3 on. refreshGiftData can replace it with a subList of the
     * response, and the item click listener reads whichever list is current.
     */
    private var rankDataList: MutableList<UserRankResp.ADTO> = arrayListOf()
    /**
     * Moves the tab indicator's selection when onTabClick calls handlePageSelected.
     */
    private var containerHelper: FragmentContainerHelper = FragmentContainerHelper()
    private var parentAct: UserRankActivity? = null
    /**
     * Starts at DAILY to match tab 0, and is copied into the activity's rankChildType before each
     * reload.
     */
    var childType: Int = RankChildEm.DAILY.type

    override fun initVM(): Class<HomeVm> {
        return HomeVm::class.java
    }

    override fun initArgument() {
        // The cast ties this fragment to UserRankActivity, and every data request and detail
        // navigation goes through this reference.
        parentAct = activity as UserRankActivity
    }

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_rank_gift
    }

    override fun initLayoutUpdate(uc: CommonUI?): Int {
        return 0
    }

    override fun initServerResponse(commonResponse: CommonResponse<*>?): Int {
        return 0
    }

    /**
     * Both steps look up views with view!!, so they need the fragment's view to be created first.
     */
    override fun initLazyFlow() {
        cycleMenus()
        initRankAdapter()
    }

    override fun onClickView(v: View?) {
        super.onClickView(v)
        when (v?.id) {
            // The three podium slots read indices 0, 1 and 2 of the activity's stored response.
            // With only two entries, tapping the third slot does nothing because the size check
            // fails.
            R.id.view_include_one -> {
                if (parentAct?.rankResp != null) {
                    if (parentAct!!.rankResp?.a!!.size > 0) {
                        if (parentAct?.rankResp?.a!![0].isG) {
                            parentAct?.apply {
                                toUserDetailInfo(rankResp?.a!![0].a)
                            }
                        }
                    }
                }
            }

            R.id.view_include_two -> {
                if (parentAct?.rankResp != null) {
                    if (parentAct!!.rankResp?.a!!.size > 1) {
                        if (parentAct?.rankResp?.a!![1].isG) {
                            parentAct?.apply {
                                toUserDetailInfo(rankResp?.a!![1].a)
                            }
                        }
                    }
                }
            }

            R.id.view_include_third -> {
                if (parentAct?.rankResp != null) {
                    if (parentAct!!.rankResp?.a!!.size > 2) {
                        if (parentAct?.rankResp?.a!![2].isG) {
                            parentAct?.apply {
                                toUserDetailInfo(rankResp?.a!![2].a)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 修改属性值
     */
    fun refreshGiftData(rankResp: UserRankResp) {
        // These binding variables fill the podium layouts, and rankType marks the data as the gift
        // ranking.
        binding.rank = rankResp
        binding.rankType = RankEm.GIFT.type

        // Each podium slot checks the size first, so a response with fewer than three entries
        // never indexes past its end.
        if (rankResp.a.size > 0) {
            parentAct?.apply { refreshOnLineState(binding.viewIncludeOne.ivOnlineState, rankResp.a[0].f) }
        }
        if (rankResp.a.size > 1) {
            parentAct?.apply {
                refreshOnLineState(
                    binding.viewIncludeTwo.ivOnlineState,
                    rankResp.a[1].f
                )
            }
        }
        if (rankResp.a.size > 2) {
            parentAct?.apply {
                refreshOnLineState(
                    binding.viewIncludeThird.ivOnlineState,
                    rankResp.a[2].f
                )
            }
        }

        // With 10 entries, rows come from indices 3 to 9 (7 rows) and the empty view is hidden.
        // With 3 or fewer, the list is emptied and the empty view is shown.
        rankDataList.clear()
        if (rankResp.a.size > 3) {
            view!!.findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE
            // subList returns a view backed by rankResp.a, not a copy.
            rankDataList = rankResp.a.subList(3, rankResp.a.size)

            rankAdapter!!.setRankType(RankEm.GIFT.type)
            rankAdapter!!.setNewInstance(rankDataList)
        } else {
            view!!.findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
        }
        // Runs in both branches, so the list redraws after it is cleared as well as after it is
        // filled.
        rankAdapter!!.notifyDataSetChanged()
    }

    /**
     * 周期菜单
     */
    private fun cycleMenus() {
        // Tab labels come from CardUtils.rankPeriodTextIds, and their order must match indices 0,
        // 1 and 2 in the when below.
        IndicatorHelper.createClipIndicator(
            context,
            view!!.findViewById<MagicIndicator>(ViewIds.magic_view),
            R.drawable.bg_rect_tran,
            1.0f,
            false,
            CardUtils.getStringsByIds(CardUtils.rankPeriodTextIds, context),
            12.0f,
            R.color.white,
            R.color.color_fad03d,
            R.color.white,
            12 + 10,
            object : IndicatorHelper.OnTabClickListener {
                override fun onTabClick(index: Int) {
                    // Any other index leaves childType and the hint unchanged, but still triggers
                    // the reload and the indicator update.
                    when (index) {
                        0 -> {
                            childType = RankChildEm.DAILY.type
                            view!!.findViewById<TextView>(ViewIds.tv_rank_hint).text =getResToStr(R.string.rank_daily_hint)
                        }

                        1 -> {
                            childType = RankChildEm.WEEKLY.type
                            view!!.findViewById<TextView>(ViewIds.tv_rank_hint).text =getResToStr(R.string.rank_weekly_hint)
                        }

                        2 -> {
                            childType = RankChildEm.MONTHLY.type
                            view!!.findViewById<TextView>(ViewIds.tv_rank_hint).text =getResToStr(R.string.rank_monthly_hint)
                        }
                    }
                    parentAct?.apply {
                        rankChildType = childType
                    }
                    parentAct?.getRankData(true)
                    KLog.d("----->" + index)
                    containerHelper.handlePageSelected(index)
                }
            })
        // The helper moves this indicator's selection whenever handlePageSelected is called.
        containerHelper.attachMagicIndicator(view!!.findViewById<MagicIndicator>(ViewIds.magic_view))
    }

    /**
     * 初始化排行榜列表适配器
     */
    private fun initRankAdapter() {
        rankAdapter = UserRankAdapter(rankDataList)
        val giftRv: RecyclerView = view!!.findViewById(ViewIds.gift_recycler)
        giftRv.adapter = rankAdapter
        rankAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Checks the position against the current list before reading it, so a position
                // past the end of rankDataList is ignored.
                if (rankDataList.size > position) {
                    if (rankDataList[position].isG) {
                        parentAct?.apply {
                            toUserDetailInfo(rankDataList[position].a)
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
