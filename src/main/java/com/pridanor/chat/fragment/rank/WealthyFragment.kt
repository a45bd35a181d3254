/*
 * Shows a wealth ranking page inside UserRankActivity, with a period tab strip, three podium slots
 * for the top three entries and a list for the rest. Tab clicks do not load data here; they write
 * the chosen period into the host activity and ask it to reload. refreshWealthyData redraws the
 * page from a response. Podium taps read the activity's rankResp, while list taps read this
 * fragment's rankDataList, so both must come from the same response. initLazyFlow must run before
 * refreshWealthyData, which dereferences rankAdapter with !!.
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
import com.pridanor.chat.databinding.FragmentRankWealthyBinding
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

class WealthyFragment : BaseLF<FragmentRankWealthyBinding, HomeVm>() {
    private var rankAdapter: UserRankAdapter? = null
    private val containerHelper = FragmentContainerHelper()
    /**
     * Starts at the daily period and is copied into parentAct.rankChildType on every tab click.
     */
    var childType: Int = RankChildEm.DAILY.type

    /**
     * Holds only the entries from rank four onward. refreshWealthyData replaces it with a subList
     * view of the response rather than copying into it.
     */
    private var rankDataList: MutableList<UserRankResp.ADTO> = mutableListOf()
    private var parentAct: UserRankActivity? = null

    override fun initArgument() {
        // This is a hard cast, so hosting the fragment in any other activity throws
        // ClassCastException.
        parentAct = activity as UserRankActivity
    }

    override fun initLazyFlow() {
        cycleMenus()
        initRankAdapter()
    }

    private fun cycleMenus() {
        // Tab titles come from CardUtils.rankPeriodTextIds, and their order must match the
        // positions 0, 1 and 2 handled below.
        IndicatorHelper.createClipIndicator(
            context,
            view!!.findViewById<MagicIndicator>(ViewIds.magic_view),
            R.drawable.bg_rect_tran,
            1.0f,
            false,
            CardUtils.getStringsByIds(CardUtils.rankPeriodTextIds, context),
            12f,
            R.color.white,
            R.color.red4,
            R.color.white,
            22,
            object : IndicatorHelper.OnTabClickListener {
                override fun onTabClick(position: Int) {
                    // A position outside 0..2 leaves childType unchanged, but the reload below
                    // still runs with the previous period.
                    when (position) {
                        0 -> {
                            childType = RankChildEm.DAILY.type
                            view!!.findViewById<TextView>(ViewIds.tv_rank_hint).text = getResToStr(R.string.rank_daily_hint)
                        }

                        1 -> {
                            childType = RankChildEm.WEEKLY.type
                            view!!.findViewById<TextView>(ViewIds.tv_rank_hint).text = getResToStr(R.string.rank_weekly_hint)
                        }

                        2 -> {
                            childType = RankChildEm.MONTHLY.type
                            view!!.findViewById<TextView>(ViewIds.tv_rank_hint).text = getResToStr(R.string.rank_monthly_hint)
                        }
                    }
                    parentAct?.rankChildType = childType
                    parentAct?.getRankData(true)
                    KLog.d("----->$position")
                    // This keeps the indicator's selected tab in step with the tap, and it works
                    // only because containerHelper is attached to the same MagicIndicator after
                    // creation.
                    containerHelper.handlePageSelected(position)

                }
            })

        containerHelper.attachMagicIndicator(view!!.findViewById<MagicIndicator>(ViewIds.magic_view))
    }

    private fun initRankAdapter() {
        rankAdapter = UserRankAdapter(rankDataList)
        view!!.findViewById<RecyclerView>(ViewIds.charm_recycler).adapter = rankAdapter
        rankAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The size check guards against a position left over from an older list. Only
                // entries whose isG is true open a detail page, and they pass their field a.
                if (rankDataList.size > position && rankDataList[position].isG) parentAct?.toUserDetailInfo(rankDataList[position].a)
            }
        })
    }

    override fun initVM(): Class<HomeVm>? = HomeVm::class.java

    override fun initLayoutUpdate(commonUI: CommonUI): Int {
        return 0
    }

    override fun initServerResponse(resp: CommonResponse<*>): Int {
        return 0
    }

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_rank_wealthy
    }

    override fun onClickView(view: View?) {
        super.onClickView(view)
        when (view?.id) {
            R.id.view_include_one -> {
                // The podium reads the full response, so slot one is index 0. The size check runs
                // before indexing, but the !! throws if rankResp is set while its list a is null.
                if (parentAct?.rankResp != null && parentAct?.rankResp?.a?.size!! > 0 && parentAct?.rankResp?.a!![0].isG) parentAct?.toUserDetailInfo(
                    parentAct?.rankResp?.a!![0].a
                )
            }

            R.id.view_include_two -> {
                if (parentAct?.rankResp != null && parentAct?.rankResp?.a?.size!! > 1 && parentAct?.rankResp?.a!![1].isG) parentAct?.toUserDetailInfo(
                    parentAct?.rankResp?.a!![1].a
                )
            }

            R.id.view_include_third -> {
                if (parentAct?.rankResp != null && parentAct?.rankResp?.a?.size!! > 2 && parentAct?.rankResp?.a!![2].isG) parentAct?.toUserDetailInfo(
                    parentAct?.rankResp?.a!![2].a
                )
            }
        }
    }

    fun refreshWealthyData(rankResp: UserRankResp) {
        binding.rank = rankResp
        binding.rankType = RankEm.WEALTHY.type
        // Each podium slot is updated only if the response has that many entries. For example,
        // with two entries only slots one and two get an online state.
        if (rankResp.a.size > 0) {
            parentAct?.refreshOnLineState(binding.viewIncludeOne.ivOnlineState, rankResp.a[0].f)
        }
        if (rankResp.a.size > 1) {
            parentAct?.refreshOnLineState(binding.viewIncludeTwo.ivOnlineState, rankResp.a[1].f)
        }
        if (rankResp.a.size > 2) {
            parentAct?.refreshOnLineState(binding.viewIncludeThird.ivOnlineState, rankResp.a[2].f)
        }
        // The adapter holds this same list object, so clearing it empties the list view when three
        // or fewer entries arrive.
        rankDataList.clear()
        if (rankResp.a?.size!! > 3) {
            view!!.findViewById<EmptyView>(ViewIds.layout_no).visibility = View.GONE
            // For 10 entries, subList(3, 10) gives the 7 entries for ranks four to ten. Because it
            // is a view, it stays backed by rankResp.a.
            rankDataList = rankResp.a.subList(3, rankResp.a.size)
            rankAdapter!!.setRankType(RankEm.WEALTHY.type)
            rankAdapter!!.setNewInstance(rankDataList)

        } else {
            // Three or fewer entries fill only the podium, so the empty view is shown in place of
            // the list.
            view!!.findViewById<EmptyView>(ViewIds.layout_no).visibility = View.VISIBLE
        }

        rankAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
