/*
 * Shows the income page in a web view and lets that page's script open native screens.
 * initLazyFlow wires pull-to-refresh and registers BalanceJsBridge under the name "android". Page
 * script can then call chatPriceOrder to open VisualSettingActivity, or jumpHrefOrder to open a
 * link in WebComActivity. The page is loaded by loadBalancePage, which the parent tab screen calls
 * once user info arrives, and again on pull-to-refresh through onRefreshData.
 */
package com.pridanor.chat.fragment.data

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.VisualSettingActivity
import com.pridanor.chat.activity.WebComActivity
import com.pridanor.chat.base.BaseLF
import com.pridanor.chat.databinding.FragmentFemaleDataChildBinding
import com.pridanor.chat.vmodel.FemaleDataVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.widget.web.ComWebView

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class BalanceFragment : BaseLF<FragmentFemaleDataChildBinding, FemaleDataVm>() {


    class BalanceJsBridge(private val activity: Activity) {
        @JavascriptInterface
        fun chatPriceOrder() {
            KLog.d("----调用的----->chatPriceOrder--->")
            val intent = Intent(activity, VisualSettingActivity::class.java)
            activity.startActivity(intent)
        }

        @JavascriptInterface
        fun jumpHrefOrder(href: String) {
            KLog.d("----调用的----->jumpHrefOrder--->$href")
            // An empty href is ignored. Otherwise the link opens in WebComActivity, titled with
            // the income string.
            if (!TextUtils.isEmpty(href)) {
                WebComActivity.startWebActivity(
                    activity,
                    href,
                    activity.resources.getString(R.string.tv_income)
                )
            }
        }
    }

    override fun initArgument() {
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
        // Page script reaches the bridge methods as android.chatPriceOrder() and
        // android.jumpHrefOrder(url).
        webView.addJavascriptInterface(BalanceJsBridge(requireActivity()), "android")
    }

    /**
     * Reads the URL from UserPrefs.h5Config2 at call time. It needs the fragment's view to exist,
     * because requireView throws otherwise.
     */
    fun loadBalancePage() {
        requireView().findViewById<ComWebView>(ViewIds.web_view)
            .loadUrl(UserPrefs.h5Config2.incomeData)
    }

    override fun onRefreshData() {
        super.onRefreshData()
        if (requireView().findViewById<ComWebView>(ViewIds.web_view) != null) {
            val webView = requireView().findViewById<ComWebView>(ViewIds.web_view)
            // A web view that is laid out loads the URL afresh from the current config, while one
            // not yet laid out just reloads what it holds. In both cases the refresh spinner stops
            // at once, not when the page finishes.
            if (webView.isLaidOut) {
                loadBalancePage()
            } else {
                requireView().findViewById<ComWebView>(ViewIds.web_view).reload()
            }
            setRefreshStatus(false)
        }
    }

    /**
     * This child makes no requests of its own, so responses are ignored.
     */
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
