/*
 * Shows the task center web page and turns task taps from page script into native navigation.
 * initArgument captures the host MainActivity, and initLazyFlow hands it to TaskCenterJsBridge,
 * registered as "android" on the web view. When script calls taskClikOrder with a task tag, the
 * bridge moves to the UI thread. jumpToTarget then either switches MainActivity's tab for the
 * listed daily tags or starts the task's target activity. The page URL comes from
 * UserPrefs.h5Config2.taskCenter and is loaded by the parent screen and by pull-to-refresh.
 */
package com.pridanor.chat.fragment.data

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.CerificationResultActivity
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.contract.TaskType
import com.pridanor.chat.databinding.FragmentFemaleDataChildBinding
import com.pridanor.chat.vmodel.FemaleDataVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.widget.web.ComWebView

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class TaskCenterFragment : BaseLF<FragmentFemaleDataChildBinding, FemaleDataVm>() {

    /**
     * Set in initArgument by casting the host activity, so this fragment must be hosted by a
     * MainActivity or the cast throws.
     */
    private var parAct: MainActivity? = null

    class TaskCenterJsBridge(private val mainActivity: MainActivity) {
        @JavascriptInterface
        fun taskClikOrder(i: Int) {
            KLog.d("----调用的----->Task--->$i")
            // Bridge calls arrive off the main thread, so navigation is posted to the UI thread
            // before tabs are switched or activities started.
            mainActivity.runOnUiThread { jumpToTarget(i) }
        }

        // Daily tasks switch the main tab; other tasks open their target activity.
        fun jumpToTarget(i: Int) {
            if (null == mainActivity) {
                return
            }
            // The listed tags are TaskType.No plus the five daily tags. Every other tag goes to
            // the activity-starting branch.
            val taskType = TaskType.fromTag(i)
            if (i == TaskType.No.tag || i == TaskType.DAILY_ONLINE.tag || i == TaskType.DAILY_VIDEO_DURATION.tag ||
                i == TaskType.DAILY_RECEIVE_GIFT.tag || i == TaskType.DAILY_CHAT_USER.tag ||
                i == TaskType.DAILY_RECEIVE_CARDS.tag
            ) {
                // For the listed tags nothing happens when the position is -2. Any other position,
                // including -1, is passed to selectTab.
                if (taskType.position != -2) {
                    mainActivity.selectTab(taskType.position)
                }
            } else {
                // Any real_state other than -1 sends the certification task to the result screen
                // instead of its usual target.
                if (i == TaskType.BEGIN_CERTIFICATION.tag && UserPrefs.real_state != -1) {
                    taskType.tagClass = CerificationResultActivity::class.java
                }
                val classz: Class<*> = taskType.tagClass
                val intent = Intent(mainActivity, classz)
                // The "TAB_TYPE" extra is added only when position is positive. Zero or negative
                // positions start the activity without it.
                if (taskType.position > 0) {
                    intent.putExtra("TAB_TYPE", taskType.position)
                }
                mainActivity.startActivity(intent)
            }

        }
    }


    override fun initArgument() {
        parAct = activity as MainActivity
    }


    override fun initLayout(
        inflater: LayoutInflater?,
        group: ViewGroup?,
        bundle: Bundle?
    ): Int {
        return R.layout.fragment_female_data_child
    }

    override fun initVM(): Class<FemaleDataVm> {
        return FemaleDataVm::class.java
    }

    override fun initLazyFlow() {
        initOnRefresh(requireView().findViewById<SwipeRefreshLayout>(ViewIds.refresh_layout))
        val webView = requireView().findViewById<ComWebView>(ViewIds.web_view)
        // Relies on initArgument having run first, since parAct is null until then.
        webView.addJavascriptInterface(TaskCenterJsBridge(parAct!!), "android")
    }

    /**
     * An empty taskCenter URL is only logged, and the web view keeps whatever page it already
     * shows.
     */
    fun loadTaskCenterPage() {
        val balanceUrl = UserPrefs.h5Config2.taskCenter
        if (!TextUtils.isEmpty(balanceUrl)) {
            requireView().findViewById<ComWebView>(ViewIds.web_view).loadUrl(balanceUrl)
            KLog.d("balance url----->$balanceUrl")
        } else {
            KLog.d("balance url is null ------")
        }
    }

    override fun onRefreshData() {
        super.onRefreshData()
        if (requireView().findViewById<ComWebView>(ViewIds.web_view) != null) {
            val webView = requireView().findViewById<ComWebView>(ViewIds.web_view)
            // Follows the same rule as the balance page. A laid-out web view loads the configured
            // URL through loadTaskCenterPage, and otherwise the current page is reloaded. The
            // spinner stops immediately in both cases.
            if (webView.isLaidOut) {
                loadTaskCenterPage()
            } else {
                requireView().findViewById<ComWebView>(ViewIds.web_view).reload()
            }
            setRefreshStatus(false)
        }
    }

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
