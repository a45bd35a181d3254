/*
 * Hosts a ComWebView that loads a URL and a title passed through the intent; after that, the
 * header title follows the page's own title. Pages can call into the app through a WebBridge
 * registered under the JavaScript name "android". The bridge opens a customer page in
 * WebComActivity or offers a dialog that leads to logout and login. The header back button walks
 * the web history before closing, and the web view is destroyed with the activity. The companion
 * functions build the launching intent.
 */
package com.pridanor.chat.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.pridanor.chat.R
import com.pridanor.chat.activity.WebComActivity
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivityCommonWebBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.vmodel.MainVm
import com.pridanor.commonlib.dialog.app.AppNoLoginDialog
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.utils.KeyboardResizeHelper
import com.pridanor.commonlib.widget.web.ComWebView

import com.pridanor.chat.ViewIds
import com.pridanor.commonlib.widget.headview.HeaderView

import me.goldze.mvvmhabit.utils.KLog

import unnamed.UserPrefs

class UserHelpCenterActivity : BaseA<ActivityCommonWebBinding, MainVm>() {
    private val head_view get() = findViewById<HeaderView>(ViewIds.head_view)
    private val web_view get() = findViewById<ComWebView>(ViewIds.web_view)
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    //要访问的链接
    private var webUrl: String? = null
    private var webTitle: String? = null


    override fun initArgument() {
        // The URL is read under MYWEBURL and the title under the literal "WebTitle", the same key
        // as WEBTITLE, which startWebActivity writes.
        webUrl = intent.getStringExtra(MYWEBURL)
        //接收标题
        webTitle = intent.getStringExtra("WebTitle")
    }

    override fun initFlow() {
        KeyboardResizeHelper.assist(activity)
        head_view.setTitle(webTitle)
        // Registered before loadUrl so the first page loaded can already call the bridge methods.
        web_view.addJavascriptInterface(WebBridge(this), "android")
        KLog.d("加载的url链接:$webUrl")

        // With no URL in the intent nothing is loaded.
        if (webUrl != null) {
            web_view.loadUrl(webUrl!!)
        }

        head_view.setLeftBackBtn {
            // Back steps through the web history first and closes the activity only when there is
            // no earlier page.
            if (web_view != null && web_view!!.canGoBack()) {
                web_view!!.goBack()
            } else {
                finish()
            }
        }
        web_view.setCallBack(object : ComWebView.TitleCallback {
            override fun onTitleChanged(title: String) {
                if (head_view != null) {
                    head_view.setTitle(title)
                }
            }
        })
    }

    class WebBridge(val activity: Activity) {
        /**
         * 联系客服
         */
        @JavascriptInterface
        fun customer() {
            KLog.d("customer--" + UserPrefs.h5Config.helpCenter)
            // Uses the configured help center URL when it is non-empty, otherwise falls back to
            // noLoginCustomUrl; jumpCustomerPage below does the same.
            val helpUrl = if (!TextUtils.isEmpty(
                    UserPrefs.h5Config.helpCenter
                )
            ) UserPrefs.h5Config.helpCenter else UserPrefs.noLoginCustomUrl
            WebComActivity.startWebActivity(activity, helpUrl, activity.getString(R.string.mine_helper))
        }

        /**
         * 联系客服
         */
        @JavascriptInterface
        fun jumpCustomerPage() {
            KLog.d("jumpCustomerPage--" + UserPrefs.h5Config.helpCenter)
            val helpUrl =
                if (!TextUtils.isEmpty(UserPrefs.h5Config.helpCenter)) UserPrefs.h5Config.helpCenter else UserPrefs.noLoginCustomUrl
            WebComActivity.startWebActivity(activity, helpUrl, activity.getString(R.string.mine_helper))
        }

        /**
         * 跳转登录注册界面
         */
        @JavascriptInterface
        fun toUserLogin() {
            KLog.d("跳转登录注册页 toUserLogin")
            // A dialog must be created on the main thread, so the work is posted there from the
            // bridge thread.
            activity.runOnUiThread {
                val dialog = AppNoLoginDialog(activity, null)
                dialog.setListener(object : AppNoLoginDialog.AppNoLoginListener {
                    override fun onConfirm() {
                        // Only the confirm action is handled here; it logs the user out and
                        // returns to the login flow.
                        AppUtils.logoutToLogin(activity)
                    }
                })
                dialog.show()
            }
        }
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initLayoutUpdate(commonUI: CommonUI?): Int {
        return 0
    }

    override fun initServerResponse(commonResponse: CommonResponse<*>?): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the web view along with the activity so its resources are released.
        if (web_view != null) {
            web_view!!.destroy()
        }
    }

    companion object {

        /**
         * 获得当前跳转界面 Activity
         */
        @JvmStatic
        fun getInstanceActivity(
            context: Context,
            myWebUrl: String?,
            myWebTitle: String?,
        ) {
            startWebActivity(context, myWebUrl, myWebTitle)
        }

        /**
         * 获得当前跳转界面 Activity
         */
        @JvmStatic
        fun getInstanceActivity(
            context: Context,
            myWebUrl: String?,
            myWebTitle: String?,
            isClearTop: Boolean,
        ) {
            // With isClearTop false this behaves like the overload above, except that the title is
            // stored under ComWebView.WEBTITLE instead of this class's WEBTITLE key.
            startWebActivityClearTop(context, myWebUrl, myWebTitle, isClearTop)
        }

        /**
         * 当前页面跳转Web页面
         *
         * @param myWebUrl   要打开web链接的url地址
         * @param myWebTitle web打开的标题
         */
        fun startWebActivity(mContext: Context, myWebUrl: String?, myWebTitle: String?) {
            val intent = Intent(mContext, UserHelpCenterActivity::class.java)
            intent.putExtra(MYWEBURL, myWebUrl)
            intent.putExtra(WEBTITLE, myWebTitle)
            mContext.startActivity(intent)
        }

        /**
         * 当前页面跳转Web页面
         *
         * @param myWebUrl   要打开web链接的url地址
         * @param myWebTitle web打开的标题
         */
        fun startWebActivityClearTop(
            mContext: Context,
            myWebUrl: String?,
            myWebTitle: String?,
            isClearTop: Boolean,
        ) {
            val intent = Intent(mContext, UserHelpCenterActivity::class.java)
            intent.putExtra(MYWEBURL, myWebUrl)
            intent.putExtra(ComWebView.WEBTITLE, myWebTitle)
            if (isClearTop) {
                // With CLEAR_TOP, activities above an existing instance in the task are closed
                // instead of a new copy being stacked on top.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            mContext.startActivity(intent)
        }

        private const val WEBTITLE = "WebTitle" //获取标题的键
        private const val MYWEBURL = "myWebUrl" //获取url的键
    }
}
