/*
 * Hosts a complaint web page in a WebView and lets that page pick a photo, upload it to object
 * storage and get the stored key back. initView sets up the WebView, registers JsBridge under the
 * name "android" and loads the URL from the intent. initFlow also requests temporary storage
 * credentials, which initServerResponse saves to UserPrefs when a type 1 response arrives. A page
 * call to openPhotoAlbum starts the picker; the result is compressed, uploaded under objectkey and
 * reported through viewModel.uploadImg. The type 2 response then hands objectkey to the page
 * through paramsToWebView.
 */
package com.pridanor.chat.web

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.pridanor.chat.R
import com.pridanor.chat.ViewIds
import com.pridanor.chat.base.BaseA
import com.pridanor.chat.databinding.ActivitySplashBinding
import com.pridanor.chat.view.AppUtils
import com.pridanor.chat.view.ConfirmCallback
import com.pridanor.chat.view.CosUploader
import com.pridanor.chat.vmodel.WebVm
import com.pridanor.commonlib.entity.req.CommonUI
import com.pridanor.commonlib.entity.req.UploadImgReq
import com.pridanor.commonlib.entity.req.UserReq
import com.pridanor.commonlib.entity.resp.CommonResponse
import com.pridanor.commonlib.entity.resp.ObsAuthResp2
import com.pridanor.commonlib.utils.ActivityHolder
import com.pridanor.commonlib.widget.headview.HeaderView
import com.pridanor.commonlib.widget.imgview.ImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import io.rong.imkit.picture.tools.ToastUtils
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ObsUploader
import unnamed.UserPrefs

class ComplaintActivityWebView : BaseA<ActivitySplashBinding, WebVm>() {

    private val TAG = "投诉页："
    private var loadUrl = ""
    private var titleBarH = 0
    private var titleTv: TextView? = null
    /**
     * Set by back() when it steps back in WebView history and reset only in initView;
     * onReceivedTitle reads it to close the screen once history reaches about:blank.
     */
    private var goBack: Boolean = false
    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_nothing_layout
    }

    override fun onBackPressed() {
        val webView = findViewById<WebView>(ViewIds.webView)
        if (webView == null || !webView.canGoBack()) super.onBackPressed()
        // back() runs even when super.onBackPressed() has already run, so with no WebView history
        // both paths end the activity.
        back()
    }

    //退出网页处理：
    private fun back() {
        val webView = findViewById<WebView>(ViewIds.webView)
        // With history, the WebView steps back and the activity stays open; otherwise the activity
        // finishes.
        if (webView != null && webView.canGoBack()) {
            goBack = true
            val webView = findViewById<WebView>(ViewIds.webView)
            if (webView != null) {
                webView.goBack()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val mWebView = findViewById<WebView>(ViewIds.webView)
        if (mWebView != null) {
            // Called after super.onDestroy(), so the WebView is released as the activity is being
            // torn down.
            mWebView.destroy()
        }
    }

    override fun onRestart() {
        super.onRestart()
        val mWebView = findViewById<WebView>(ViewIds.webView)
        if (mWebView != null) {
            // The javascript: URL runs the page's own close() function each time the activity
            // comes back from being stopped.
            mWebView.loadUrl("javascript:close()")
        }
    }

    /**
     * Registered under the name "android", so page scripts call these methods as android.close(),
     * android.openPhotoAlbum() and so on.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun close() {
        }

        @JavascriptInterface
        fun jumpToMinePage() {
            finish()
        }

        @JavascriptInterface
        fun openPhotoAlbum() {
            openPhotoAlbumFun()
        }


        @JavascriptInterface
        fun acceptUrl(imgUrl: String) {

        }

    }

    /**
     * Shared between the upload thread, onConfirm and the type 2 response branch; whichever upload
     * wrote last is the key that gets sent to the page.
     */
    var objectkey: String = ""

    private fun compressorAdnUploadImage(filePath: String) {
        // GlobalScope.launch with no dispatcher runs compression off the main thread, and the
        // upload then runs on a separate plain Thread.
        GlobalScope.launch {
            val file = File(filePath)
            val compressFile = ObsUploader.compress(
                this@ComplaintActivityWebView,
                file
            )
            if (compressFile != null) {
                Thread {
                    try {
                        // Example: user id 42 at millisecond 123456 gives
                        // client/img/report/42_123456.png, so the user and upload time make each
                        // key distinct.
                        objectkey =
                            "client/img/report/" +
                                    UserPrefs.mUserId +
                                    "_" +
                                    System.currentTimeMillis().toString() +
                                    ".png"

                        CosUploader().uploadFile(
                            this@ComplaintActivityWebView,
                            compressFile.absolutePath,
                            objectkey,
                            object : ConfirmCallback {
                                override fun onConfirm() {
                                    // The callback can arrive off the main thread, so the
                                    // view-model call is posted through handler.
                                    handler.post {
                                        viewModel.uploadImg(UploadImgReq(UserPrefs.mUserId,0, objectkey))
                                    }
                                }

                                override fun onCancel() {
                                    handler.post {
                                        // On failure a new credential request is made before the
                                        // error message, so the next attempt can use fresh values
                                        // stored by the type 1 response.
                                        viewModel.cosFederationToken(UserReq(UserPrefs.mUserId))
                                        closeLoading()
                                        showMsg(R.string.cf_upload_fail_try)
                                    }
                                }
                            })
                    } catch (e: Exception) {
                        handler.post {
                            viewModel.cosFederationToken(UserReq(UserPrefs.mUserId))
                            closeLoading()
                            showMsg(R.string.cf_upload_fail_try)
                        }
                    }
                }.start()
            }else{
                // Reached when compression returns null; nothing is uploaded in that case.
                showMsg("error")
            }
        }
    }

    private fun paramsToWebView(url: String) {

        // The page gets UserPrefs.accost_msg followed by the object key. With prefix P and key k,
        // the call is javascript:acceptUrl('Pk').
        val finalJs = UserPrefs.accost_msg + url
        val longTimeJs = "javascript:acceptUrl('" + finalJs + "')"
        val shortTimeJs = "javascript:acceptUrl('" + url + "','glitter_google_ui4')"
        val api21AndMoreJs = "javascript:acceptUrl('" + url + "','glitter_google_ui4')"
        /**
         * js 的基本方法 ： loadUrl("javascript:函数名(形参)");
         */
        ActivityHolder.mainHandler.post(Runnable {
            val webView = findViewById<WebView>(ViewIds.webView)
            if (webView != null) {
                webView.loadUrl(longTimeJs)
            }
        })
    }

    private fun paramsToWebViewCallBack(url: String) {
        val api21AndMoreJs = "acceptUrl('" + url + "','glitter_google_ui4')"
        ActivityHolder.mainHandler.post(Runnable {
            val webViewView = findViewById<WebView>(ViewIds.webView)
            if (webViewView != null) {
                // evaluateJavascript runs the call without navigating, and the page's return value
                // is ignored.
                webViewView.evaluateJavascript(api21AndMoreJs) { value ->

                }
            }
        })
    }

    private fun setWebViewClient(webView: WebView?) {
        webView?.run {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Loading is closed here, in onProgressChanged at 100 and in onReceivedError,
                    // so whichever comes first hides it; later calls repeat the close.
                    closeLoading()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Each navigation, including back steps, shows the loading indicator again.
                    showLoading()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {

                        val errorCode = error.errorCode
                        val msg = error.description?.toString()
                    }
                    // Even on a load error the indicator is closed, so the page never stays behind
                    // a spinner.
                    closeLoading()
                }

                /**
                 * webView类加载的Url时时会回调这个方法。返回true为拦截，用户传递的url被处理；返回false，则不拦截，用户传递的url将被WebView处理；
                 *
                 * */
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * 　引发页面标题的显示:
     * 　用于告诉主程序，当前页面加载的进度。
     * 　　当进度小于100的时候，就认为还没有完全加载完成。
     */
    private fun setWebChromeClient(webView: WebView?) {
        webView?.run {
            webChromeClient = object : WebChromeClient() {
                override fun onJsPrompt(
                    view: WebView,
                    url: String,
                    message: String,
                    defaultValue: String,
                    result: JsPromptResult
                ): Boolean {
                    return super.onJsPrompt(view, url, message, defaultValue, result)
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Only the value 100 closes loading; partial progress leaves the indicator
                    // showing.
                    if (newProgress == 100) {
                        closeLoading()
                    }
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Titles containing "http" or of 15 or more characters are ignored.
                    // "about:blank" has 11 characters, so it passes and, after a back step,
                    // finishes the activity.
                    if (!TextUtils.isEmpty(title) && !title.contains("http") && title.length < 15) {
                        if (goBack && "about:blank" == title) {
                            finish()
                        } else {
                            titleTv?.text = title
                        }
                    }
                }
            }
        }
    }

    fun initView() {
        goBack = false
        val headView = findViewById<HeaderView>(ViewIds.head_view)
        headView.setTitle(intent.getStringExtra(WebViewConfigurator.WEB_TITLE_KEY))
        // Settings from WebViewConfigurator are applied before the clients and bridge are attached
        // and before any URL loads.
        WebViewConfigurator.getInstance().applySettings(findViewById(ViewIds.webView))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        if (Build.VERSION.SDK_INT >= 21) {
            val webView = findViewById<WebView>(ViewIds.webView)
            // Compatibility mode lets an HTTPS page load some HTTP content instead of blocking all
            // of it.
            webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        setWebViewClient(findViewById(ViewIds.webView))
        setWebChromeClient(findViewById(ViewIds.webView))

        val jsBridge = "android"
        val webView = findViewById<WebView>(ViewIds.webView)
        // The bridge has to be added before loadUrl so the first page load can already see
        // window.android.
        webView?.addJavascriptInterface(JsBridge(), jsBridge)
        showLoading()

        // toString() on a missing extra gives the text "null", which is then passed to loadUrl.
        loadUrl = intent?.getStringExtra(WebViewConfigurator.WEB_URL_KEY).toString()

        val webViewLoad = findViewById<WebView>(ViewIds.webView)
        webViewLoad?.run {
            loadUrl(loadUrl)
        }
    }

    override fun initArgument() {
        initHandler()
    }

    override fun initFlow() {
        initView()
        // Runs after initView, so credentials are requested while the page is still loading,
        // before any upload can start.
        viewModel.cosFederationToken(UserReq(UserPrefs.mUserId))
    }

    override fun initVM(): Class<WebVm> {
        return WebVm::class.java
    }

    override fun initServerResponse(res: CommonResponse<*>?): Int {
        // The !! throws on a null response; responses that are not ok are ignored, and the method
        // always returns 0.
        if (res!!.isOk) {
            when (res._type) {
                // temporary COS credentials
                1 -> {
                    // Type 1 carries temporary credentials; each field, with start and expiry
                    // times, is stored in UserPrefs for later uploads.
                    val data = res.data as ObsAuthResp2
                    val securitytoken: String = data.token
                    UserPrefs.securitytoken = securitytoken
                    val accessSecret: String = data.tmpSecretId
                    UserPrefs.accessSecret = accessSecret
                    val accessKey: String = data.tmpSecretKey
                    UserPrefs.accessKey = accessKey
                    UserPrefs.startTime = data.startTime
                    UserPrefs.expiredTime = data.expiredTime
                }

                // image upload reported
                2 -> {
                    closeLoading()
                    // Type 2 means the upload report was accepted, so the page now receives the
                    // key stored in objectkey.
                    paramsToWebView(objectkey)
                    showMsg(res.msg)
                }
            }
        }
        return 0
    }

    override fun initLayoutUpdate(ui: CommonUI?): Int {
        return 0
    }


    override fun onResume() {
        super.onResume()
    }

    private fun openPhotoAlbumFun() {
        try {
            val mIsHuaweiQ = com.pridanor.commonlib.utils.AppUtils.isHuaweiQ()
            // Request code 188 must match the branch in onActivityResult; only one image can be
            // chosen.
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .compress(!mIsHuaweiQ) // 华为10设置false
                .enableCrop(false) // 是否裁剪 true or false
                .withAspectRatio(876, 1000) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .loadImageEngine(ImageEngine.getInstance()) // 外部传入图片加载引擎，必传项
                .forResult(188)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any error while building the picker shows a toast instead of crashing the page.
            ToastUtils.s(this, "打开相机异常")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {

                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // A cancelled or empty selection stops here, so no upload starts.
                    if (selectList.isEmpty()) return
                    val paths = AppUtils.collectMediaPaths(selectList)
                    if (paths.size < 0) {
                        return
                    }
                    // Only the first collected path is uploaded, which fits the single-selection
                    // mode of the picker.
                    compressorAdnUploadImage(paths[0])
                }
            }
        }
    }
}
