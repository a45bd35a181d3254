/*
 * Hosts the home screen's pager. It builds a list of child fragments and hands it to a ViewPager2
 * whose swiping is turned off, so the HeaderMainView tabs change the page instead. The list starts
 * with a HomeFragment. A LiveViewFragment and a LiveFragment are added after it only when
 * UserPrefs.mSex2 equals GenderEm.MALE.sex. currentIndex follows the selected tab so that clicks
 * reach the shown child. The public scroll and update methods pass calls on to the kept
 * HomeFragment or LiveFragment references and do nothing while those are null.
 */
package com.pridanor.chat.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.PersonalHomepageActivity
import com.pridanor.chat.activity.UserRankActivity
import com.pridanor.chat.adapter.home.MyPagerAdapter
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentHomeBinding
import com.pridanor.chat.vmodel.HomeVm
import com.pridanor.commonlib.dialog.app.UserOptionsDialog
import com.pridanor.commonlib.entity.em.GenderEm
import com.pridanor.commonlib.entity.event.LiveAnim
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.CardUtils as DataUtil
import com.pridanor.commonlib.widget.headview.HeaderMainView
import com.pridanor.commonlib.widget.headview.HeaderRankView
import org.greenrobot.eventbus.EventBus
import unnamed.UserPrefs
import java.util.ArrayList

class BaseHomeFragment : BaseLF<FragmentHomeBinding, HomeVm>() {

    private var mAdapter: MyPagerAdapter? = null
    /**
     * Pages of the pager, in page order; indexes here must match the header tab positions.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Index of the selected tab, set in onTabSelected; it starts at 0, which is the HomeFragment.
     */
    private var currentIndex=0
    private var homeFragment : HomeFragment? = null
    private var liveFragment : LiveFragment? = null


    override fun initArgument() = Unit
    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_basehome

    override fun initVM() = HomeVm::class.java

    /**
     * After base handling, the click goes to the child at currentIndex. Each child must be a
     * BaseLF or the cast throws. An empty list, as before initLazyFlow, is skipped.
     */
    override fun onClickView(view: View?) {
        super.onClickView(view)
        if(mFragments!=null){
            if(mFragments.isNotEmpty()){
                (mFragments[currentIndex] as BaseLF<*, *>).onClickView(view)
            }
        }
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        setRefreshStatus(false)
        return 0
    }

    /**
     * Creates the pages and wires the header to the pager; the view must exist, since every lookup
     * uses view!!.
     */
    override fun initLazyFlow() {
        homeFragment = HomeFragment()
        mFragments.add(homeFragment!!)
        mAdapter = MyPagerAdapter(requireActivity(), mFragments)
        view!!.findViewById<ViewPager2>(ViewIds.home_view_pager).adapter = mAdapter
        // With swiping off, only onTabSelected moves the pager, which keeps currentIndex equal to
        // the shown page.
        view!!.findViewById<ViewPager2>(ViewIds.home_view_pager).isUserInputEnabled = false
        // For a user matching MALE the pages become [HomeFragment, LiveViewFragment,
        // LiveFragment], three in all; for anyone else there is only the HomeFragment at position
        // 0.
        if(UserPrefs.mSex2== GenderEm.MALE.sex){
            mFragments.add(LiveViewFragment())
            liveFragment = LiveFragment()
           mFragments.add(liveFragment!!)
        }

        // Binds the header's menus to the same pager, with texts from DataUtil.getGlitterTexts.
        view!!.findViewById<HeaderMainView>(ViewIds.head_view).setMenus(
            mContext,
            view!!.findViewById<ViewPager2>(ViewIds.home_view_pager),
            DataUtil.getGlitterTexts(mContext)
        )
        view!!.findViewById<HeaderMainView>(ViewIds.head_view)
            .setListener(object : HeaderRankView.OnTabSelectListener {
                override fun onTabSelected(position: Int) {
                    // Choosing tab 2 posts a LiveAnim event when mSex2 is 1 and isLiveAnim is set;
                    // the post happens before the page switch.
                    if(position==2){
                        if (UserPrefs.mSex2 == 1 && UserPrefs.isLiveAnim){
                            EventBus.getDefault().post(LiveAnim())
                        }
                    }
                    currentIndex = position
                    // 这里切换Fragment
                    view!!.findViewById<ViewPager2>(ViewIds.home_view_pager).currentItem = position
                }
            })
        view!!.findViewById<HeaderMainView>(ViewIds.head_view).setRankListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // Guests are sent to login instead of the rank screen.
                if(isGuest()){
                    guestToUserLogin()
                }else{
                    startActivity(UserRankActivity::class.java)
                }

            }
        })

        view!!.findViewById<HeaderMainView>(ViewIds.head_view).setLongClickLayout(
            object : View.OnLongClickListener {
                // A long press opens UserOptionsDialog; choosing a non-null user id opens
                // PersonalHomepageActivity with that id as "userId". Returning false reports the
                // long click as not consumed.
                override fun onLongClick(v: View?): Boolean {
                    var dialog = UserOptionsDialog(activity)
                    dialog.setListener(object : UserOptionsDialog.UserSelectListener {
                        override fun onUserSelected(userId: Long?) {
                            if (userId != null) {
                                var intent = Intent(context,PersonalHomepageActivity::class.java)
                                intent.putExtra("userId",userId.toLong())
                                startActivity(intent)
                            }
                        }

                    })

                    dialog.show(activity?.window?.decorView)

                    return false
                }
            })
    }
    /**
     * Passes the call to homeFragment; before initLazyFlow it does nothing.
     */
    fun scrollTop() {
        if (homeFragment != null) {
            if (homeFragment != null) homeFragment!!.scrollTop()
        }
    }

    /**
     * liveFragment is only created in the MALE branch, so for other users this does nothing.
     */
    fun scrollTop2() {
        if (liveFragment != null) {
            if (liveFragment != null) liveFragment!!.scrollTop()
        }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {


        return 0
    }


    // 常规Home
    fun updateBindHint(isBind: Boolean, mAccountBindHintCount: Int){
        // Passes the bind hint state to the HomeFragment page, if it exists.
        if (homeFragment != null){
            if (homeFragment != null)homeFragment!!.updateBindHint(isBind, mAccountBindHintCount)
        }
    }

    /**
     * Passes the lucky bag state to the HomeFragment page, if it exists.
     */
    fun updateLuckyBag(isOpen: Boolean){
        if (homeFragment != null){
            if (homeFragment != null) homeFragment!!.updateLuckyBag(isOpen)
        }
    }

    /**
     * homeFragment is used with !!, so this must only be called after initLazyFlow has created it.
     */
    fun visifragment():Boolean{
        if (homeFragment!!.isVisible){
            return true
        }
        return false
    }

    override fun onPause(){
        super.onPause()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
