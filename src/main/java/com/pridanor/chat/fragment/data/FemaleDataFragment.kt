/*
 * Builds a two-tab screen: a ViewPager with BalanceFragment first and TaskCenterFragment second, a
 * scaling tab indicator, and a start-live button. initLazyFlow creates the children, wires the
 * pager and indicator, and requests the user's info. When the reply of type 1 arrives,
 * initServerResponse stores its config in UserPrefs and asks each child whose view exists to load
 * its web page. onResume shows or hides the start-live button according to UserPrefs.isLive.
 */
package com.pridanor.chat.fragment.data

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.LiveRoomActivity
import com.pridanor.chat.adapter.TabViewPagerAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentFemaleDataBinding
import com.pridanor.chat.view.AppUtils as ClickUtils
import com.pridanor.chat.vmodel.FemaleDataVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.MyUserInfoResp
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.CardUtils as DataUtil
import com.pridanor.commonlib.utils.IndicatorHelper

import java.util.ArrayList

import net.lucode.hackware.magicindicator.MagicIndicator

import unnamed.UserPrefs

class FemaleDataFragment : BaseLF<FragmentFemaleDataBinding, FemaleDataVm>() {


    /**
     * The adapter takes pages in this list's order, so index 0 is the balance page and index 1 the
     * task center.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    override fun initArgument() {
    }

    override fun initLayout(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        bundle: Bundle?
    ): Int {
        return R.layout.fragment_female_data
    }

    override fun initVM(): Class<FemaleDataVm> {
        return FemaleDataVm::class.java
    }

    /**
     * These references let the response handler reach the children directly. They stay null until
     * initLazyFlow runs, which the safe calls in initServerResponse allow for.
     */
    private var balanceFragment: BalanceFragment? = null
    private var taskCenterFragment: TaskCenterFragment? = null

    override fun initLazyFlow() {
        // Moves the toolbar content down by the status bar height on KITKAT and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            requireView().findViewById<Toolbar>(ViewIds.toolbar).setPadding(
                0, AppUtils.getStatusBarHeight(
                    context
                ), 0, 0
            )
        }
        balanceFragment = BalanceFragment()
        taskCenterFragment = TaskCenterFragment()
        mFragments.add(balanceFragment!!)
        mFragments.add(taskCenterFragment!!)
        // Tab titles are resolved from string resource ids against the context. The indicator's
        // click callback moves the pager to the tapped tab index.
        val title = DataUtil.getStringsByIds(DataUtil.mineTabTextIds, context)
        IndicatorHelper.setupScaleIndicator(
            context,
            requireView().findViewById<MagicIndicator>(ViewIds.magic_view),
            requireView().findViewById<ViewPager>(ViewIds.data_view_pager),
            R.color.common_trans,
            false,
            0.8f,
            title,
            20f,
            R.color.gray,
            R.color.common_333,
            R.color.common_trans,
            true,
            0,
            0
        ) { i -> requireView().findViewById<ViewPager>(ViewIds.data_view_pager).currentItem = i }
        // Using childFragmentManager ties the two child pages to this fragment's lifecycle rather
        // than the activity's.
        requireView().findViewById<ViewPager>(ViewIds.data_view_pager)
            .setAdapter(TabViewPagerAdapter(childFragmentManager, mFragments))
        requireView().findViewById<ViewPager>(ViewIds.data_view_pager).currentItem = 0
        // The first argument 1 is the same value initServerResponse checks in response._type to
        // recognise this reply.
        viewModel.getMyUserInfo(
            1,
            false,
            MyUserInfoReq(UserPrefs.mUserId2, "glitter_google_ui4")
        )
        requireView().findViewById<View>(ViewIds.home_startlive).setOnClickListener {
            // Opening is gated by isIntervalPassed(2000). When it passes, LiveRoomActivity starts
            // for the current user with userType 1 and intoAway 1.
            if (ClickUtils.isIntervalPassed(2000)) {
                val intent = Intent(context, LiveRoomActivity::class.java)
                intent.putExtra("userId", UserPrefs.mUserId2)
                intent.putExtra("userType", 1)
                intent.putExtra("intoAway", 1)
                startActivity(intent)
            }
        }
    }


    override fun initServerResponse(response: CommonResponse<*>?): Int {
        // Expects a non-null response. Only OK replies of type 1 are handled, and their data is
        // cast to MyUserInfoResp to match the request made in initLazyFlow.
        if (response!!.isOk && response._type == 1) {
            val data = response.data as MyUserInfoResp
            UserPrefs.h5Config = data.l
            // Each child loader calls requireView(), so a child is told to load only when its
            // view exists.
            balanceFragment?.takeIf { it.view != null }?.loadBalancePage()
            taskCenterFragment?.takeIf { it.view != null }?.loadTaskCenterPage()
        }
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so the button follows any change to isLive made while
        // the screen was away.
        if (UserPrefs.isLive) {
            requireView().findViewById<View>(ViewIds.home_startlive).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(ViewIds.home_startlive).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
