/*
 * Shows an in-app web page whose URL comes from the "myWebUrl" extra and whose starting header
 * title comes from "WebTitle", and exposes DiamondsJsBridge to the page's script under the name
 * "android". A page call to getAreaCode opens the country picker with request code 1002. When it
 * returns, onActivityResult passes the chosen phone code back to the page by calling its areaCode
 * function, so that round trip only works if the page defines areaCode. The header back button
 * steps back through web history before it closes the screen. Page titles replace the header text
 * as pages load, and onDestroy destroys the web view.
 */
package com.pridanor.chat.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.activity.user.CountrySelectActivity
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityCommonWebBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.vmodel.MainVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.KeyboardResizeHelper
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.web.ComWebView
import com.hbb20.CCPCountry

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

/*
*app内充值的web页面
*/
class DiamondsInActivity : BaseA<ActivityCommonWebBinding, MainVm>() {

    /**
     * Stays null when the extra is absent, in which case no page is loaded.
     */
    private var webUrl: String? = null
    private var webTitle: String? = null
    override fun initLayout(savedInstanceState: Bundle?): Int = R.layout.activity_common_web
    override fun initArgument() {

        webUrl = intent.getStringExtra("myWebUrl")
        webTitle = intent.getStringExtra("WebTitle")

    }

    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        return 0
    }

    override fun initFlow() {
        KeyboardResizeHelper.assist(activity)
        findViewById<HeaderView>(ViewIds.head_view).setTitle(webTitle)
        // Registered before loadUrl on purpose, because a WebView only exposes an injected object
        // to pages loaded after it is added.
        findViewById<ComWebView>(ViewIds.web_view).addJavascriptInterface(
            DiamondsJsBridge(this),
            "android"
        )

        KLog.d("加载的url链接:$webUrl")
        webUrl?.let { findViewById<ComWebView>(ViewIds.web_view).loadUrl(it) }
        findViewById<HeaderView>(ViewIds.head_view).setLeftBackBtn(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each tap undoes one step of web history. For example, after two in-page
                // navigations, two taps go back and the third tap finishes.
                if (findViewById<ComWebView>(ViewIds.web_view) != null && findViewById<ComWebView>(ViewIds.web_view).canGoBack()) {
                    findViewById<ComWebView>(ViewIds.web_view).goBack()
                } else {
                    finish()
                }
            }
        })
        // Each title the web view reports replaces the one taken from the intent.
        findViewById<ComWebView>(ViewIds.web_view).setCallBack { title ->
            if (findViewById<HeaderView>(ViewIds.head_view) != null) {
                findViewById<HeaderView>(ViewIds.head_view).setTitle(title)
            }
        }
    }

    override fun initVM(): Class<MainVm>? = MainVm::class.java

    override fun initServerResponse(response: CommonResponse<*>?): Int {
        return 0
    }

    class DiamondsJsBridge(private val activity: Activity) {
        /**
         * js调用，获取手机号区号
         */
        @JavascriptInterface
        fun getAreaCode() {
            // The bridge holds this activity, so the result comes back to onActivityResult below,
            // where 1002 must match.
            val intent = Intent(activity, CountrySelectActivity::class.java)
            intent.putExtra("logintype", "2")
            activity.startActivityForResult(intent, 1002)
        }

        /**
         * 跳转下载
         * @param link      跳转的下载地址
         */
        @JavascriptInterface
        fun DownloadLink(link: String?) {
            // The page supplies the link, and any browsable app that can view that Uri handles it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(link)
            activity.startActivity(intent)
        }
        @JavascriptInterface
        fun customer() {
            // Opens the help-center URL from UserPrefs.h5Config, titled with the localized helper
            // string.
            WebComActivity.startWebActivity(
                activity,
                UserPrefs.h5Config.helpCenter,
                activity.getString(R.string.mine_helper)
            )
        }
        @JavascriptInterface
        fun toUserInfoPage(type: Int, uid: Int) {
            // The profile page opens only when uid differs from UserPrefs.mSex, and it receives
            // type converted to Long as "userId".
            if (uid != UserPrefs.mSex) {
                activity.startActivity(Intent(activity, PersonalHomepageActivity::class.java).putExtra("userId", type.toLong()))
            }
            KLog.d("mywebpageinfo", "数据:$type   $type")
        }
        /**
         * 跳转登录注册页面
         */
        @JavascriptInterface
        fun jumpToLoginPage() {
            KLog.d("跳转登录注册页 jumpToLoginPage")
            // Hands off to AppUtils.logoutWithThrottle with false.
            AppUtils.logoutWithThrottle(activity, false)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code leaves the page unchanged.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            val country: CCPCountry =
                data?.getSerializableExtra("country_info") as CCPCountry
            KLog.i("onActivityResult", "country=$country")
            // The phone code is inserted into the script unquoted, so a phone code of 86 runs
            // javascript:areaCode(86).
            findViewById<ComWebView>(ViewIds.web_view).loadUrl("javascript:areaCode(" + country.phoneCode + ")")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view together with the activity.
        if (findViewById<ComWebView>(ViewIds.web_view) != null) {
            findViewById<ComWebView>(ViewIds.web_view).destroy()
        }
    }

}
